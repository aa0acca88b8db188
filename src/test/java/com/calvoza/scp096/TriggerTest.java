/*
 * Checks how SCP-096 is triggered, how long each rage phase lasts and how it calms down, using
 * TestGame's tick, which runs world and client together. The triggers helper spawns it with the
 * player 10 blocks away facing its face, applies one change and reports whether it reached
 * TRIGGERED. The tests flip one condition at a time through it. The last test removes the target
 * in three ways and expects it docile and seated.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModItems;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

/** J7 seeing its face, J8 the rage timeline, J13 calming down. */
class TriggerTest {

	@Test
	void lookingAtItsFaceMakesThePlayerATargetAndItPanics() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.triggered();
		assertEquals(SCP096Entity.State.TRIGGERED, scp.getState());
		assertTrue(scp.getTargets().contains(game.player.method_5667()));
	}

	/** Spawns it with the player 10 blocks in front, changes one thing, and says whether it panicked. */
	private static boolean triggers(String config, BiConsumer<TestGame, SCP096Entity> change) {
		TestGame game = new TestGame(config);
		SCP096Entity scp = game.spawn(0, 0);
		// Unlike triggered(), the change goes in after the player looks but before any tick, and
		// four ticks allow more time than the two triggered() uses.
		game.player.lookAt(scp.getFacePosition());
		change.accept(game, scp);
		game.tick(4);
		return scp.getState() == SCP096Entity.State.TRIGGERED;
	}

	@Test
	void theFaceIsNotSeenAwayBehindAWallThroughAPumpkinInCreativeOrBagged() {
		assertFalse(triggers("", (game, scp) -> game.player.method_36456(150)), "looking 30 degrees away");
		assertFalse(triggers("", (game, scp) -> {
			game.player.setPos(0.5, 64, -9.5);
			game.player.lookAt(scp.getFacePosition());
		}), "behind it");
		assertFalse(triggers("", (game, scp) -> game.world.fill(-3, 64, 5, 3, 68, 5, class_2680.STONE)), "behind a wall");
		BiConsumer<TestGame, SCP096Entity> pumpkin = (game, scp) -> game.player.equipStack(class_1304.field_6169, new class_1799(class_1802.field_17519));
		assertFalse(triggers("", pumpkin), "a carved pumpkin on the head");
		assertTrue(triggers("carvedPumpkinProtects = false", pumpkin));
		assertFalse(triggers("", (game, scp) -> game.player.setCreative(true)), "in creative");
		assertFalse(triggers("", (game, scp) -> {
			game.player.equipStack(class_1304.MAINHAND, new class_1799(ModItems.PAPER_BAG));
			scp.interact(game.player, class_1268.MAIN_HAND);
		}), "bagged");
		// The player stands 10 blocks off, so a viewRange of 8 falls short and 12 reaches.
		assertFalse(triggers("viewRange = 8", (game, scp) -> {}), "beyond viewRange");
		assertTrue(triggers("viewRange = 12", (game, scp) -> {}));
	}

	@Test
	void itPanicsForTheConfiguredTimeScreamsThirtyTicksThenRages() {
		TestGame game = new TestGame("triggerDurationSeconds = 1.5");
		SCP096Entity scp = game.triggered();
		assertEquals(SCP096Entity.State.TRIGGERED, scp.getState());
		// triggerDurationSeconds 1.5 is 30 ticks at 20 a second, so the switch to SCREAMING comes
		// on the 30th tick after triggered() returns. The scream then lasts 30 more.
		game.tick(29);
		assertEquals(SCP096Entity.State.TRIGGERED, scp.getState());
		game.tick(1);
		assertEquals(SCP096Entity.State.SCREAMING, scp.getState());
		game.tick(29);
		assertEquals(SCP096Entity.State.SCREAMING, scp.getState());
		game.tick(1);
		assertEquals(SCP096Entity.State.ENRAGED, scp.getState());
	}

	@Test
	void itCalmsDownAndSitsWhenItsLastTargetDiesGoesSpectatorOrLeaves() {
		// The three ways the last target leaves are dying, turning spectator and being removed,
		// and each runs in its own fresh game.
		for (Consumer<TestGame> gone : List.<Consumer<TestGame>>of(g -> g.player.setHealth(0), g -> g.player.setSpectator(true),
				g -> g.player.discard())) {
			TestGame game = new TestGame();
			SCP096Entity scp = game.triggered();
			game.player.method_33574(new class_243(0.5, 64, 25.5));
			gone.accept(game);
			game.tick(1);
			assertEquals(SCP096Entity.State.DOCILE, scp.getState());
			assertTrue(scp.isSitting());
			assertTrue(scp.getTargets().isEmpty());
		}
	}
}
