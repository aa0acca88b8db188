// Stand-in for Minecraft's Biome (class_1959): a few biomes with their monster spawns.
package net.minecraft;

import java.util.List;

public class class_1959 {
	public static final class_1959 PLAINS = new class_1959(true, class_1299.ZOMBIE);
	/** An overworld biome where no monster spawns in the game. */
	public static final class_1959 MUSHROOM_FIELDS = new class_1959(true);
	public static final class_1959 NETHER_WASTES = new class_1959(false, class_1299.ZOMBIE);
	public static final List<class_1959> ALL = List.of(PLAINS, MUSHROOM_FIELDS, NETHER_WASTES);
	public final boolean overworld;
	private final class_5483 spawns = new class_5483();

	private class_1959(boolean overworld, class_1299<?>... monsters) {
		this.overworld = overworld;
		for (class_1299<?> monster : monsters) {
			this.spawns.add(class_1311.field_6302, new class_5483.class_1964(monster, 100, 4, 4));
		}
	}

	public class_5483 method_30966() {
		return this.spawns;
	}
}
