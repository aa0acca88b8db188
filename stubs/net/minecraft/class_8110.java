// Stand-in for Minecraft's DamageSources (class_8110): the sources the mod and the game use here.
package net.minecraft;

import java.util.Set;

public final class class_8110 {
	static final class_8110 INSTANCE = new class_8110();

	private class_8110() {}

	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282("mob", Set.of(), attacker);
	}

	/** What /kill deals. */
	public class_1282 genericKill() {
		return new class_1282("genericKill", Set.of(class_8103.field_42242), null);
	}

	public class_1282 fall() {
		return new class_1282("fall", Set.of(), null);
	}
}
