// Stand-in for Minecraft's GameEvent (class_5712); nothing listens to game events here.
package net.minecraft;

public enum class_5712 { field_28730, field_28739 }
