// Stand-in for Minecraft's SpawnSettings (class_5483): a biome's spawn entries by group.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_5483 {
	private final Map<class_1311, List<class_1964>> entries = new EnumMap<>(class_1311.class);

	public class_6012<class_1964> method_31004(class_1311 group) {
		return new class_6012<>(List.copyOf(this.entries.getOrDefault(group, List.of())));
	}

	/**
	 * This stub adds entries directly, while in the game a builder fills these settings.
	 */
	public void add(class_1311 group, class_1964 entry) {
		this.entries.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
	}

	public record class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}
}
