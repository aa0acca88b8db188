// Stand-in for Minecraft's LivingEntityRenderState (class_10042): what a frame knows of a living entity.
package net.minecraft;

public class class_10042 {
	public float field_53446;
}
