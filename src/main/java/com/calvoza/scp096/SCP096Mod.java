package com.calvoza.scp096;

import com.calvoza.scp096.registry.ModEntities;
import com.calvoza.scp096.registry.ModItems;
import com.calvoza.scp096.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_7706;

import org.slf4j.Logger;

/**
 * SCP-096 "The Shy Guy". Loads the config, registers sounds, entities and items, and adds the
 * spawn egg and the paper bag to their creative tabs.
 */
public class SCP096Mod implements ModInitializer {

	public static final String MODID = "scp096";
	public static final Logger LOGGER = LogUtils.getLogger();

	@Override
	public void onInitialize() {
		// The config loads first, so anything read during registration already comes from the
		// file.
		SCP096Config.load();
		ModSounds.register();
		ModEntities.register();
		ModItems.register();

		// These callbacks use the ModItems fields, so they must be registered after
		// ModItems.register() above.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
				.register(entries -> entries.method_45421(ModItems.SCP096_SPAWN_EGG));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(ModItems.PAPER_BAG));
	}

	/**
	 * Builds an identifier in the mod's namespace, e.g. id("scp096") is scp096:scp096.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MODID, path);
	}
}
