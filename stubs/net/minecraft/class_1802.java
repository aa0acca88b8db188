// Stand-in for Minecraft's Items (class_1802): the game's items the mod checks for.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8868 = new class_1792(new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_17519 = new class_1792(new class_1792.class_1793());

	private class_1802() {}
}
