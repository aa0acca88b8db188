// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the creative tabs.
package net.minecraft;

public final class class_7706 {
	private static final class_5321<class_2378<class_1761>> GROUPS = class_5321.ofRegistry("item_group");
	public static final class_5321<class_1761> field_40205 = class_5321.method_29179(GROUPS, class_2960.method_60655("minecraft", "spawn_eggs"));
	public static final class_5321<class_1761> field_41060 = class_5321.method_29179(GROUPS, class_2960.method_60655("minecraft", "tools_and_utilities"));

	private class_7706() {}
}
