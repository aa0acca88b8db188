// Stand-in for Minecraft's Hand (class_1268).
package net.minecraft;

public enum class_1268 {
	MAIN_HAND, OFF_HAND;

	public class_1304 method_73186() {
		return this == MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND;
	}
}
