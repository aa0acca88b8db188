// Stand-in for Minecraft's TrackedDataHandler (class_2941): the type of a synced value.
package net.minecraft;

public final class class_2941<T> {}
