/*
 * Tests what loading the mod registers and how the game then uses it. It checks the registry
 * entries for sounds, the entity type and items, the contents of two creative tabs, the spawn
 * entries per biome and the renderer. It also checks the spawn egg's placement and attributes, and
 * the natural spawn checks run through class_1317.canSpawn.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import com.calvoza.scp096.client.model.SCP096Model;
import com.calvoza.scp096.client.renderer.SCP096Renderer;
import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModEntities;
import com.calvoza.scp096.registry.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5483;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** J1, J3's registration, J4 and J5: what loading through fabric.mod.json registers, and what the game then does with it. */
class LoadTest {
	/**
	 * JUnit creates one instance per test method, so each test starts with its own TestGame and
	 * world.
	 */
	private final TestGame game = new TestGame();

	@Test
	void loadingRegistersSoundsEntityItemsTabsAndSpawns() {
		// Each of the eight sound ids must resolve in class_7923.field_41172 to a sound carrying
		// that same id.
		for (String sound : List.of("cry", "trigger", "panic", "scream", "chase", "attack", "hurt", "death")) {
			assertEquals(SCP096Mod.id("entity.scp096." + sound), class_7923.field_41172.get(SCP096Mod.id("entity.scp096." + sound)).id());
		}
		class_1299<?> type = class_7923.field_41177.get(SCP096Mod.id("scp096"));
		assertSame(ModEntities.SCP096, type);
		assertEquals(class_1311.field_6302, type.group);
		// The entity's box is 0.8 wide and 2.9 tall, with the eye at 2.55.
		assertEquals(List.of(0.8F, 2.9F, 2.55F), List.of(type.width, type.height, type.eyeHeight));
		assertSame(ModItems.SCP096_SPAWN_EGG, class_7923.field_41178.get(SCP096Mod.id("scp096_spawn_egg")));
		assertEquals(16, class_7923.field_41178.get(SCP096Mod.id("paper_bag")).getMaxCount());
		// Each tab filled through ItemGroupEvents gets exactly one of the mod's items.
		assertEquals(List.of(ModItems.SCP096_SPAWN_EGG), ItemGroupEvents.fill(class_7706.field_40205));
		assertEquals(List.of(ModItems.PAPER_BAG), ItemGroupEvents.fill(class_7706.field_41060));
		// PLAINS must carry an entry equal to one built with (ModEntities.SCP096, 1, 1, 1) in its
		// field_6302 list, while NETHER_WASTES has no entry for the type at all.
		assertTrue(class_1959.PLAINS.method_30966().method_31004(class_1311.field_6302).method_34994()
				.contains(new class_5483.class_1964(ModEntities.SCP096, 1, 1, 1)));
		assertEquals(0, class_1959.NETHER_WASTES.method_30966().method_31004(class_1311.field_6302).method_34994().stream()
				.filter(entry -> entry.type() == ModEntities.SCP096).count());
		assertEquals(SCP096Model.LAYER.toString(), "scp096:scp096#main");
		assertInstanceOf(SCP096Renderer.class, EntityRendererRegistry.get(ModEntities.SCP096).create(new class_5617.class_5618()));
	}

	@Test
	void spawnEggPutsADocileScp096WithItsAttributesOnTheBlock() {
		SCP096Entity scp = this.game.spawn(3, -2);
		// spawn(3, -2) puts SCP-096 on block (3, 64, -2), in the DOCILE state and with the 500
		// value that method_6032 returns.
		assertEquals(new class_2338(3, 64, -2), scp.method_24515());
		assertEquals(SCP096Entity.State.DOCILE, scp.getState());
		assertEquals(500.0F, scp.method_6032());
		assertEquals(List.of(500.0, 10.0, 0.25, 30.0, 1.0, 64.0, 1.0), List.of(class_5134.field_23716, class_5134.field_23724,
				class_5134.field_23719, class_5134.field_23721, class_5134.field_23718, class_5134.field_23717, class_5134.field_47761)
				.stream().map(scp::getAttributeValue).toList());
	}

	/** A random whose every roll is the given number. */
	private static class_5819 rolls(int roll) {
		// Overrides method_43048 to return roll for any bound, so every check sees the same roll.
		return new class_5819(0) {
			@Override
			public int method_43048(int bound) {
				return roll;
			}
		};
	}

	private boolean mayspawn(class_3730 reason, class_5819 random, class_2338 pos) {
		return class_1317.canSpawn(ModEntities.SCP096, this.game.world, reason, pos, random);
	}

	@Test
	void naturalSpawnRollsOneInTenNeedsAnotherMonsterAndNoScp096Within128() {
		class_2338 spot = new class_2338(0, 64, 0);
		// With PLAINS and the reason field_16459, roll 0 passes and roll 1 fails. The check also
		// fails on MUSHROOM_FIELDS and when another SCP-096 is spawned at (20, 20).
		assertTrue(mayspawn(class_3730.field_16459, rolls(0), spot));
		assertFalse(mayspawn(class_3730.field_16459, rolls(1), spot));
		this.game.world.biome = class_1959.MUSHROOM_FIELDS;
		assertFalse(mayspawn(class_3730.field_16459, rolls(0), spot), "only SCP-096 spawns here");
		this.game.world.biome = class_1959.PLAINS;
		this.game.spawn(20, 20);
		assertFalse(mayspawn(class_3730.field_16459, rolls(0), spot), "another SCP-096 is near");
		// The SPAWN_EGG reason passes even on roll 1 with another SCP-096 near. Once (0, 63, 0)
		// under the spot is air, it fails even on roll 0.
		assertTrue(mayspawn(class_3730.SPAWN_EGG, rolls(1), spot), "other reasons skip the mod's checks");
		this.game.world.setBlockState(new class_2338(0, 63, 0), class_2680.AIR);
		assertFalse(mayspawn(class_3730.SPAWN_EGG, rolls(0), spot), "the game's monster rule still applies");
	}
}
