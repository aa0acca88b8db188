// Stand-in for Minecraft's EntityAttribute (class_1320): a name and the value an entity has without it.
package net.minecraft;

public record class_1320(String name, double fallback) {}
