// Stand-in for Fabric API's ItemGroupEvents: callbacks that add items to a creative tab when it is filled.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	private ItemGroupEvents() {}

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
		return EVENTS.computeIfAbsent(key, k -> new Event<>());
	}

	/** Fills a tab as the game does when it is opened: every callback adds its items. */
	public static List<class_1792> fill(class_5321<class_1761> key) {
		List<class_1792> items = new ArrayList<>();
		for (ModifyEntries callback : modifyEntriesEvent(key).listeners()) {
			callback.modifyEntries(items::add);
		}
		return items;
	}

	@FunctionalInterface
	public interface ModifyEntries {
		void modifyEntries(class_1761.class_7704 entries);
	}
}
