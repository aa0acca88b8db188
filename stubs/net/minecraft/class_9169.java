// Stand-in for Minecraft's SpawnLocationTypes (class_9169).
package net.minecraft;

public enum class_9169 { field_48745 }
