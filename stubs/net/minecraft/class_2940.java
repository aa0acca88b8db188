// Stand-in for Minecraft's TrackedData (class_2940): the key of one synced value.
package net.minecraft;

public final class class_2940<T> {}
