// Stand-in for Fabric API's BiomeModifications: adds a spawn entry to the biomes a selector picks.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_5483;

public final class BiomeModifications {
	private BiomeModifications() {}

	public static void addSpawn(Predicate<class_1959> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		for (class_1959 biome : class_1959.ALL) {
			if (selector.test(biome)) {
				biome.method_30966().add(group, new class_5483.class_1964(type, weight, minGroupSize, maxGroupSize));
			}
		}
	}
}
