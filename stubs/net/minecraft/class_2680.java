// Stand-in for Minecraft's BlockState (class_2680): air or a full solid cube with a hardness and tags.
package net.minecraft;

import java.util.Set;

public record class_2680(String name, boolean solid, float hardness, Set<class_6862<class_2680>> tags) {
	public static final class_2680 AIR = new class_2680("air", false, 0.0F, Set.of());
	public static final class_2680 DIRT = new class_2680("dirt", true, 0.5F, Set.of());
	public static final class_2680 STONE = new class_2680("stone", true, 1.5F, Set.of());
	public static final class_2680 OBSIDIAN = new class_2680("obsidian", true, 50.0F, Set.of());
	public static final class_2680 BEDROCK = new class_2680("bedrock", true, -1.0F, Set.of(class_3481.field_17754));

	public boolean method_26215() {
		return this == AIR;
	}

	public boolean method_26164(class_6862<class_2680> tag) {
		return this.tags.contains(tag);
	}

	public float method_26214(class_1937 world, class_2338 pos) {
		return this.hardness;
	}

	/**
	 * Every solid state collides as a full cube here; the game asks each block for its own shape.
	 */
	public class_265 method_26220(class_1937 world, class_2338 pos) {
		return this.solid ? class_265.FULL_CUBE : class_265.EMPTY;
	}
}
