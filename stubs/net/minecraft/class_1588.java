// Stand-in for Minecraft's HostileEntity (class_1588): hostile attributes and the monster spawn rule.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26918() {
		return new class_5132.class_5133();
	}

	/** The game's monster rule, kept plain: a solid block under the spot (light is not modelled). */
	public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		return !world.method_8320(pos.down()).method_26220(null, pos.down()).method_1110();
	}
}
