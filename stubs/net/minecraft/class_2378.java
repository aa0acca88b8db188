// Stand-in for Minecraft's Registry (class_2378): entries by id; an id registers once.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.id(), entry);
	}

	/**
	 * Unlike the game's registries, this one never freezes, so late registration still succeeds.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.putIfAbsent(id, entry) != null) {
			throw new IllegalStateException("Duplicate registration for " + id);
		}
		return entry;
	}

	public @Nullable T get(class_2960 id) {
		return this.entries.get(id);
	}
}
