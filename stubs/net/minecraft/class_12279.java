// Stand-in for Minecraft's GameRule (class_12279, 1.21.11): a rule with its default value.
package net.minecraft;

public record class_12279<T>(String name, T fallback) {}
