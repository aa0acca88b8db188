// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1959;

public final class BiomeSelectors {
	private BiomeSelectors() {}

	public static Predicate<class_1959> foundInOverworld() {
		return biome -> biome.overworld;
	}
}
