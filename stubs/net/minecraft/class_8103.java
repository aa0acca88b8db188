// Stand-in for Minecraft's DamageTypeTags (class_8103).
package net.minecraft;

public final class class_8103 {
	/** What /kill deals is in this tag. */
	public static final class_6862<class_1282> field_42242 = new class_6862<>(class_2960.method_60655("minecraft", "bypasses_invulnerability"));

	private class_8103() {}
}
