// Stand-in for Minecraft's LandPathNodeMaker (class_14): how walkable a cell is.
package net.minecraft;

public final class class_14 {
	private class_14() {}

	/** Blocked if the cell is solid, walkable if the block below is solid, open otherwise. */
	public static class_7 method_23476(class_9316 context, class_2338.class_2339 pos) {
		if (!context.world().method_8320(pos).method_26220(context.world(), pos).method_1110()) {
			return class_7.BLOCKED;
		}
		class_2338 below = pos.down();
		return context.world().method_8320(below).method_26220(context.world(), below).method_1110() ? class_7.field_7 : class_7.field_12;
	}
}
