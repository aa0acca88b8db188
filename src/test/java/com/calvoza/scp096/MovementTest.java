/*
 * Checks SCP-096's movement by ticking only the world, never the client: docile wandering and
 * healing, calming at a floor edge, path skipping, the chase round a wall, the attack's timing,
 * breaking out of a box and climbing. Each test starts a fresh TestGame whose config lines go on
 * top of its defaults. The enraged helper triggers it, builds the test's blocks and waits for
 * ENRAGED, and brokenOut wraps enraged to count broken blocks.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.entity.SCP096Navigation;
import com.calvoza.scp096.registry.ModSounds;

import java.util.Map;

import net.minecraft.class_11;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

/** J6 docile life, J9 the chase, J10 the attack, J11 breaking through, J12 climbing. */
class MovementTest {

	@Test
	void leftAloneItWandersHealsWhileHurtAndSitsNowAndThen() {
		TestGame game = new TestGame();
		game.player.setPos(0.5, 64, -25.5);
		game.player.method_36456(180);
		SCP096Entity scp = game.spawn(0, 0);
		scp.method_64397(game.world, scp.method_48923().method_48812(game.player), 100);
		double farthest = 0;
		int ticks = 0;
		// Exactly 100 ticks, 5 seconds at 20 a second, so healing at 0.4 a second adds 2 to the
		// health the call above left.
		for (; ticks < 100; ticks++) {
			game.world.tick();
		}
		assertEquals(482.0F, scp.method_6032(), 0.01F, "0.4 a second for 5 seconds");
		boolean sat = false;
		// Runs until it has both sat and gone past the threshold, capped at 30000 ticks so a
		// missing behaviour fails the asserts.
		for (; !(sat && farthest > 16) && ticks < 30000; ticks++) {
			game.world.tick();
			farthest = Math.max(farthest, scp.method_73189().method_37268());
			sat |= scp.isSitting();
		}
		assertTrue(sat);
		assertTrue(farthest > 16, "it wandered 4 blocks off its spot");
	}

	@Test
	void calmingDownAtAnEdgeItWalksToGroundAllRoundBeforeItSits() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.triggered();
		// x 30.95 is near the outer side of the floor's last column, which spans 30 to 31. Killing
		// the player, its only target, makes it calm down.
		scp.method_33574(new class_243(30.95, 64, 0.5));
		game.player.setHealth(0);
		for (int i = 0; i < 80 && !scp.isSitting(); i++) {
			game.world.tick();
		}
		assertTrue(scp.isSitting());
		// 30.5 is that column's centre, so it moved in from the edge before sitting.
		assertEquals(30.5, scp.method_23317(), 0.15);
	}

	@Test
	void navigationSkipsAheadAlongAStraightStretchOnOneFloor() {
		TestGame game = new TestGame();
		game.player.setPos(0.5, 64, 20.5);
		game.world.fill(-30, 64, 8, 30, 64, 30, class_2680.STONE);
		SCP096Entity scp = game.spawn(0, 0);
		game.world.tick();
		game.world.tick();
		SCP096Navigation navigation = (SCP096Navigation) scp.method_5942();
		class_11 path = navigation.method_6349(game.player, 0);
		navigation.method_6334(path, 1.0);
		game.world.tick();
		// With the path running straight along z from the origin, node 7 is at z 7, just before
		// the stone starting at z 8. Being there after one tick means the nodes between were
		// skipped.
		assertEquals(7, path.method_39(), "the last node before the step up");
	}

	/** SCP-096 at the origin, triggered by the player; then the blocks are placed and the player stands where asked; ticks until it rages. */
	private static SCP096Entity enraged(TestGame game, Runnable build, double x, double y, double z) {
		SCP096Entity scp = game.triggered();
		// Back to the middle of its block, in case it took a step before it saw the player.
		scp.setPos(0.5, 64, 0.5);
		build.run();
		game.player.setPos(x, y, z);
		// Every caller sets triggerDurationSeconds to 0, which leaves only the 30-tick scream that
		// TriggerTest times, inside this 40-tick cap.
		for (int i = 0; i < 40 && scp.getState() != SCP096Entity.State.ENRAGED; i++) {
			game.world.tick();
		}
		assertEquals(SCP096Entity.State.ENRAGED, scp.getState());
		return scp;
	}

	@Test
	void enragedItRunsRoundAWallToThePlayerAtAboutEnragedSpeed() {
		// attackDamage 1 keeps a hit from killing the player, whose health is 20 in the attack
		// test. Losing its only target would calm it, and the default is 30.
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = enraged(game, () -> game.world.fill(-4, 64, 10, 4, 67, 10, class_2680.STONE), 0.5, 64, 20.5);
		int ticks = 0;
		for (; scp.method_5739(game.player) > 2.5 && ticks < 200; ticks++) {
			game.world.tick();
		}
		// At the default enragedSpeed of 0.525, 60 ticks cover 31.5 blocks, which is slack over
		// the detour round the wall.
		assertTrue(ticks < 60, "about 24 blocks round the wall at 0.525 a tick");
	}

	@Test
	void inReachItAttacksAndTheHitLandsOnTheEighthTick() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 5");
		SCP096Entity scp = enraged(game, () -> {}, 0.5, 64, 2.5);
		game.world.statuses.clear();
		game.world.tick();
		assertEquals(Map.entry(scp, (byte) 4), game.world.statuses.get(0));
		// One tick plus these six makes seven with health still 20. The eighth takes the
		// configured 5, leaving 15.
		for (int i = 0; i < 6; i++) {
			game.world.tick();
		}
		assertEquals(20.0F, game.player.method_6032());
		game.world.tick();
		assertEquals(15.0F, game.player.method_6032());
		assertTrue(game.player.getVelocity().field_1350 > 1.0, "knocked back away from it");
		assertEquals(ModSounds.ATTACK, game.world.sounds.get(game.world.sounds.size() - 1).sound());
	}

	/** Walls SCP-096 in with a block and returns how many blocks of it are gone after the ticks. */
	private static int brokenOut(String config, class_2680 wall, boolean griefing, int ticks) {
		TestGame game = new TestGame("triggerDurationSeconds = 0", config);
		game.world.method_64395().setValue(class_1928.field_19388, griefing);
		enraged(game, () -> {
			// A solid 5 by 4 by 5 box round the origin, with a 3-high column hollowed at 0,0 for
			// it to stand in.
			game.world.fill(-2, 64, -2, 2, 67, 2, wall);
			game.world.fill(0, 64, 0, 0, 66, 0, class_2680.AIR);
		}, 0.5, 64, 8.5);
		for (int i = 0; i < ticks; i++) {
			game.world.tick();
		}
		int broken = 0;
		for (class_2338 pos : class_2338.method_10094(-2, 64, -2, 2, 67, 2)) {
			broken += game.world.method_8320(pos).method_26215() ? 1 : 0;
		}
		// The box has 100 cells. Taking away the 3 hollowed ones leaves only the blocks it broke.
		return broken - 3;
	}

	@Test
	void walledInItBreaksUpToSixBlocksATryOnlyWhenAllowed() {
		int firstTry = 0;
		// Each call builds a fresh game and runs one tick more than the last, so firstTry is the
		// count from the first run in which anything broke.
		for (int ticks = 1; firstTry == 0; ticks++) {
			firstTry = brokenOut("", class_2680.DIRT, true, ticks);
		}
		assertTrue(firstTry > 0 && firstTry <= 6);
		assertEquals(6, brokenOut("", class_2680.STONE, true, 300), "it digs through toward the player");
		// Obsidian and bedrock are tried under the default maxBreakHardness of 25. The last two
		// runs turn off the config flag and then the game rule passed as griefing.
		assertEquals(0, brokenOut("", class_2680.OBSIDIAN, true, 300));
		assertEquals(0, brokenOut("", class_2680.BEDROCK, true, 300));
		assertEquals(0, brokenOut("breakBlocks = false", class_2680.DIRT, true, 300));
		assertEquals(0, brokenOut("", class_2680.DIRT, false, 300));
	}

	@Test
	void itClimbsOverALedgeUpToThreeHigh() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = enraged(game, () -> game.world.fill(-30, 64, 3, 30, 66, 30, class_2680.STONE), 0.5, 67, 6.5);
		boolean over = false;
		for (int i = 0; i < 200 && scp.method_23318() < 67; i++) {
			game.world.tick();
			over |= scp.getClimb() == SCP096Entity.Climb.CLIMBING_OVER;
		}
		assertTrue(over);
		assertEquals(67, scp.method_23318(), 0.01);
	}

	@Test
	void itClimbsAShaftToAPlayerAtItsTop() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = enraged(game, () -> {
			// A 3 by 3 pillar from y 64 to 74 with its middle hollowed makes an 11-deep shaft,
			// with the player on its rim at y 75. At 0.25 a tick that is 44 climbing ticks.
			game.world.fill(-1, 64, -1, 1, 74, 1, class_2680.STONE);
			game.world.fill(0, 64, 0, 0, 74, 0, class_2680.AIR);
		}, 0.7, 75, 1.5);
		double climbed = 0;
		for (int i = 0; i < 300 && scp.method_23318() < 75; i++) {
			double y = scp.method_23318();
			game.world.tick();
			if (scp.getClimb() == SCP096Entity.Climb.CLIMBING) {
				climbed = Math.max(climbed, scp.method_23318() - y);
			}
		}
		assertEquals(75, scp.method_23318(), 0.01);
		assertEquals(0.25, climbed, 0.001, "0.25 a tick");
	}

	@Test
	void aWallItCantTopStallsTheClimbWhichWaitsSixtyTicks() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = enraged(game, () -> {
			// A 10-high wall face at z 3, with an obsidian strip at y 67 jutting one block out at
			// z 2 over the face it climbs.
			game.world.fill(-30, 64, 3, 30, 73, 30, class_2680.STONE);
			game.world.fill(-30, 67, 2, 30, 67, 2, class_2680.OBSIDIAN);
		}, 0.5, 74, 4.5);
		while (!scp.isClimbing()) {
			game.world.tick();
		}
		int stalled = 0;
		while (scp.isClimbing()) {
			game.world.tick();
			stalled++;
		}
		assertEquals(41, stalled);
		// The cooldown counts down at the start of each tick, so the 60th tick may climb again.
		for (int t = 0; t < 59; t++) {
			game.world.tick();
			assertFalse(scp.isClimbing(), "cooling down");
		}
	}
}
