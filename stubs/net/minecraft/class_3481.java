// Stand-in for Minecraft's BlockTags (class_3481).
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2680> field_17754 = new class_6862<>(class_2960.method_60655("minecraft", "wither_immune"));

	private class_3481() {}
}
