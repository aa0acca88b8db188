/*
 * Tests SCP096Entity's paper bag, damage handling, despawning and saving, each on its own
 * TestGame. Bags and shears go through the use helper, which puts the stack in the player's main
 * hand and calls interact. Because tests pass the same stack object again, count and damage
 * changes build up on it. Saving runs method_5652 into a class_11372 and takes its data map.
 * Loading gives a fresh ModEntities.SCP096.create entity that map through class_11368 and
 * method_5749.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModEntities;
import com.calvoza.scp096.registry.ModItems;
import com.calvoza.scp096.registry.ModSounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

/** J14 the paper bag, J15 damage, J16 save and load. */
class BagDamageSaveTest {

	private static class_1269 use(TestGame game, SCP096Entity scp, class_1799 stack) {
		game.player.equipStack(class_1304.MAINHAND, stack);
		return scp.interact(game.player, class_1268.MAIN_HAND);
	}

	@Test
	void aBagGoesOnOnlyWhileDocileAndShearsTakeItOff() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.spawn(0, -20);
		class_1799 bags = new class_1799(ModItems.PAPER_BAG, 3);
		// The first bag returns field_5812 and uses one of the three, so a later count of 2 means
		// nothing else was taken.
		assertEquals(class_1269.field_5812, use(game, scp, bags));
		assertTrue(scp.hasBag());
		assertEquals(2, bags.getCount());
		assertEquals(class_1269.PASS, use(game, scp, bags), "one bag is enough");
		class_1799 shears = new class_1799(class_1802.field_8868);
		assertEquals(class_1269.field_5812, use(game, scp, shears));
		assertFalse(scp.hasBag());
		// Cutting the bag costs the shears one point of damage and puts the bag first in
		// world.drops.
		assertEquals(1, shears.getDamage());
		assertTrue(game.world.drops.get(0).method_31574(ModItems.PAPER_BAG));
		assertEquals(class_1269.PASS, use(game, scp, shears), "no bag to cut");

		game.player.setCreative(true);
		use(game, scp, bags);
		assertEquals(2, bags.getCount(), "none is used in creative");
		game.player.setCreative(false);
		// Once triggered, SCP-096 refuses a bag with PASS and stays bare.
		SCP096Entity angry = game.triggered();
		assertEquals(class_1269.PASS, use(game, angry, bags));
		assertFalse(angry.hasBag());
	}

	@Test
	void itTakesAFifthOfTheDamageNoFallDamageAndOnlyKillWhenInvulnerable() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.spawn(0, 0);
		// 100 damage from the player leaves 480 of the 500 asserted on spawn, so a fifth of the
		// damage (20) is taken and the HURT sound is the latest played.
		scp.method_64397(game.world, scp.method_48923().method_48812(game.player), 100);
		assertEquals(480.0F, scp.method_6032(), 0.001F);
		assertEquals(ModSounds.HURT, game.world.sounds.get(game.world.sounds.size() - 1).sound());
		// The entity is lifted to y 90 and given 60 ticks to land. Its health must not drop below
		// the 480 it had.
		scp.setPos(0.5, 90, 0.5);
		game.tick(60);
		assertTrue(scp.method_24828());
		assertTrue(scp.method_6032() >= 480.0F, "no fall damage");
		use(game, scp, new class_1799(ModItems.PAPER_BAG));
		// The entity is bagged first, so the kill with genericKill and Float.MAX_VALUE can check
		// both the DEATH sound and that the bag is the first drop.
		scp.method_64397(game.world, scp.method_48923().genericKill(), Float.MAX_VALUE);
		assertFalse(scp.method_5805());
		assertEquals(ModSounds.DEATH, game.world.sounds.get(game.world.sounds.size() - 1).sound());
		assertTrue(game.world.drops.get(0).method_31574(ModItems.PAPER_BAG), "a bagged one drops its bag");

		// With invulnerable = true, player damage returns false and health stays at 500, yet
		// genericKill still kills.
		game = new TestGame("invulnerable = true");
		scp = game.spawn(0, 0);
		assertFalse(scp.method_64397(game.world, scp.method_48923().method_48812(game.player), 100));
		assertEquals(500.0F, scp.method_6032());
		scp.method_64397(game.world, scp.method_48923().genericKill(), Float.MAX_VALUE);
		assertFalse(scp.method_5805());
	}

	@Test
	void itNeverDespawns() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.spawn(0, 0);
		// Moving the player 500 blocks away on x and z and ticking 5 times must still leave the
		// entity in the world's list.
		game.player.setPos(500, 64, 500);
		game.tick(5);
		assertTrue(game.world.getEntities().contains(scp));
	}

	private static Map<String, Object> save(SCP096Entity scp) {
		class_11372 out = new class_11372();
		scp.method_5652(out);
		return out.data;
	}

	private static SCP096Entity load(class_1937 world, Map<String, Object> data) {
		SCP096Entity scp = ModEntities.SCP096.create(world);
		scp.method_5749(new class_11368(data));
		return scp;
	}

	@Test
	void saveAndLoadKeepStateTicksSittingBagAndTargets() {
		TestGame game = new TestGame();
		SCP096Entity angry = game.triggered();
		// After 7 triggered ticks, a save and load keeps the TRIGGERED state and the target list
		// in the same order.
		game.tick(7);
		SCP096Entity loaded = load(game.world, save(angry));
		assertEquals(SCP096Entity.State.TRIGGERED, loaded.getState());
		assertEquals(List.copyOf(angry.getTargets()), List.copyOf(loaded.getTargets()));
		// With the player's health at 0, three ticks later the saved map shows DOCILE, StateTicks
		// 2, sitting and bagged.
		game.player.setHealth(0);
		game.tick(3);
		use(game, angry, new class_1799(ModItems.PAPER_BAG));
		Map<String, Object> saved = save(angry);
		assertEquals(Map.of("State", "DOCILE", "StateTicks", 2, "Sitting", true, "Bagged", true), Map.of("State", saved.get("State"),
				"StateTicks", saved.get("StateTicks"), "Sitting", saved.get("Sitting"), "Bagged", saved.get("Bagged")));
		// A second round trip must reproduce the saved map exactly, apart from Targets, which both
		// maps drop before the comparison.
		Map<String, Object> again = save(load(game.world, saved));
		again.remove("Targets");
		saved.remove("Targets");
		assertEquals(saved, again);

		Map<String, Object> unknown = new HashMap<>(saved);
		// A state name that is not an enum constant loads as DOCILE instead of failing.
		unknown.put("State", "FURIOUS");
		assertEquals(SCP096Entity.State.DOCILE, load(game.world, unknown).getState());
	}
}
