// Stand-in for Minecraft's SoundEvents (class_3417): the game's sounds the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14742 = of("entity.zombie.break_wooden_door");
	public static final class_3414 field_14975 = of("entity.sheep.shear");
	public static final class_3414 field_17481 = of("item.book.page_turn");

	private class_3417() {}

	private static class_3414 of(String path) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}
}
