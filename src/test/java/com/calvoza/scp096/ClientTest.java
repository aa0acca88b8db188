/*
 * Tests what the client shows of SCP-096. This covers the sounds the sound manager from
 * class_310.method_1551 starts and keeps playing, and the clip weights, clip times and bag blend
 * reported by game.twin(scp). It also covers the poses a renderer built through
 * EntityRendererRegistry puts on its model parts. Sound checks read only the sounds started after
 * this instance recorded the started count, which leaves out sounds from earlier tests. Most tests
 * shorten triggerDurationSeconds through TestGame config lines, so the state sequence fits in a
 * few dozen ticks.
 */
package com.calvoza.scp096;

import static org.junit.jupiter.api.Assertions.*;

import com.calvoza.scp096.client.model.SCP096Animations;
import com.calvoza.scp096.client.model.SCP096Model;
import com.calvoza.scp096.client.renderer.SCP096RenderState;
import com.calvoza.scp096.client.renderer.SCP096Renderer;
import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.entity.SCP096Entity.Clip;
import com.calvoza.scp096.registry.ModEntities;
import com.calvoza.scp096.registry.ModItems;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1101;
import net.minecraft.class_1144;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_630;

import org.junit.jupiter.api.Test;

/** J17 client sounds, J18 animation clips, J19 the render, and J3's renderer baked from the registry. */
class ClientTest {
	private final class_1144 sounds = class_310.method_1551().method_1483();
	/**
	 * JUnit creates a new instance for each test method, so this count is taken afresh at the
	 * start of every test.
	 */
	private final int before = this.sounds.started.size();

	/** The sounds started in this test that still play, by path, with their volume. */
	private Map<String, Float> playing() {
		List<class_1101> mine = this.sounds.started.subList(this.before, this.sounds.started.size());
		Map<String, Float> playing = new TreeMap<>();
		// getPlaying is filtered down to this test's slice of started sounds. The TreeMap is keyed
		// by path, so two playing sounds with one path show as a single entry holding the volume
		// of the last one in getPlaying's order.
		this.sounds.getPlaying().stream().filter(mine::contains).forEach(s -> playing.put(s.sound.id().path(), s.getVolume()));
		return playing;
	}

	private long startedCount(String path) {
		// Counts starts, not current plays, so a sound that started and has already finished still
		// counts.
		return this.sounds.started.subList(this.before, this.sounds.started.size()).stream().filter(s -> s.sound.id().path().equals(path)).count();
	}

	private static void use(TestGame game, SCP096Entity scp, class_1799 stack) {
		game.player.equipStack(class_1304.MAINHAND, stack);
		scp.interact(game.player, class_1268.MAIN_HAND);
	}

	@Test
	void eachStateHasItsLoopsAndTheyStopWhenItDies() {
		// With a 1 s trigger, the sequence runs as follows. The cry plays at 1.0 and the bag
		// lowers it to 0.5. Shears and a look trigger SCP-096, so panic plays and trigger starts
		// once. 20 ticks later the scream replaces panic, and 30 more reach ENRAGED with the chase
		// at 0.7 alongside that same scream.
		TestGame game = new TestGame("triggerDurationSeconds = 1", "attackDamage = 1");
		SCP096Entity scp = game.spawn(0, 0);
		game.tick(2);
		assertEquals(Map.of("entity.scp096.cry", 1.0F), playing());
		use(game, scp, new class_1799(ModItems.PAPER_BAG));
		game.tick(1);
		assertEquals(Map.of("entity.scp096.cry", 0.5F), playing());
		use(game, scp, new class_1799(class_1802.field_8868));
		game.player.lookAt(scp.getFacePosition());
		game.tick(2);
		assertEquals(SCP096Entity.State.TRIGGERED, scp.getState());
		assertEquals(Map.of("entity.scp096.panic", 1.0F), playing());
		assertEquals(1, startedCount("entity.scp096.trigger"));
		game.tick(20);
		assertEquals(Map.of("entity.scp096.scream", 1.0F), playing());
		game.tick(30);
		assertEquals(SCP096Entity.State.ENRAGED, scp.getState());
		assertEquals(Map.of("entity.scp096.scream", 1.0F, "entity.scp096.chase", 0.7F), playing());
		assertEquals(1, startedCount("entity.scp096.scream"), "one scream loop through SCREAMING and ENRAGED");
		// After the kill, a single tick is enough for every loop started in this test to stop.
		scp.method_64397(game.world, scp.method_48923().genericKill(), Float.MAX_VALUE);
		game.tick(1);
		assertEquals(Map.of(), playing());
	}

	@Test
	void aClientThatFirstSeesItTriggeredPlaysNoTriggerSound() {
		TestGame game = new TestGame();
		SCP096Entity scp = game.spawn(0, 0);
		game.player.lookAt(scp.getFacePosition());
		// Two world ticks pass before any client tick, so the client's first look already finds
		// SCP-096 triggered. Panic plays, but trigger never starts.
		game.world.tick();
		game.world.tick();
		game.client.tick();
		assertEquals(Map.of("entity.scp096.panic", 1.0F), playing());
		assertEquals(0, startedCount("entity.scp096.trigger"));
	}

	@Test
	void clipsFollowTheStateAndFadeInFourTicksOrFourteenAroundSitting() {
		TestGame game = new TestGame("triggerDurationSeconds = 0.5", "attackDamage = 1");
		SCP096Entity scp = game.triggered();
		SCP096Entity twin = game.twin(scp);
		// Clip weights fade in over 4 ticks: TRIGGERED is at 0.25 right after triggering and at
		// 1.0 three ticks later, by which time DOCILE has fallen to 0.
		assertEquals(0.25F, twin.clipWeight(Clip.TRIGGERED, 1.0F));
		game.tick(3);
		assertEquals(1.0F, twin.clipWeight(Clip.TRIGGERED, 1.0F));
		assertEquals(0.0F, twin.clipWeight(Clip.DOCILE, 1.0F));
		game.tick(1);
		assertFalse(twin.clipStarted(Clip.DOCILE), "reset once both weights are 0");
		// Ticks at most 80 times until the twin reports the ATTACK clip started, then checks that
		// it fades to full weight 3 ticks later.
		for (int i = 0; i < 80 && !twin.clipStarted(Clip.ATTACK); i++) {
			game.tick(1);
		}
		assertTrue(twin.clipStarted(Clip.ATTACK), "status 4 starts the attack clip");
		game.tick(3);
		assertEquals(1.0F, twin.clipWeight(Clip.ATTACK, 1.0F));

		game.player.setHealth(0);
		game.tick(1);
		assertTrue(scp.isSitting());
		// Sitting fades in over 14 ticks, reaching 1/14 after the first and 1.0 after 13 more. The
		// bag blend below takes 6 ticks and is 0.5 after 3.
		assertEquals(1.0F / 14, twin.clipWeight(Clip.DOCILE_SIT, 1.0F), 1.0E-6F);
		game.tick(13);
		assertEquals(1.0F, twin.clipWeight(Clip.DOCILE_SIT, 1.0F), 1.0E-6F);

		use(game, scp, new class_1799(ModItems.PAPER_BAG));
		game.tick(3);
		assertEquals(0.5F, twin.bagBlend(1.0F), 1.0E-6F);
		game.tick(3);
		assertEquals(1.0F, twin.bagBlend(1.0F));
	}

	@Test
	void theRunClipPlaysAtTheMeasuredSpeed() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = game.triggered();
		game.player.setPos(0.5, 64, 29.5);
		game.tick(45);
		SCP096Entity twin = game.twin(scp);
		assertTrue(twin.isMoving());
		// clipTime at partial tick 1.0 minus clipTime at 0.0 is the clip advance over one tick, in
		// milliseconds. 50 ms times 0.525 / 0.33 comes to about 79.5, and the check allows a
		// difference of 1.
		long ran = twin.clipTime(Clip.ENRAGED, 1.0F) - twin.clipTime(Clip.ENRAGED, 0.0F);
		assertEquals(50 * 0.525 / 0.33, ran, 1.0, "0.525 a tick against 0.33 for speed 1");
	}

	private static SCP096Renderer renderer() {
		// Builds a fresh renderer on every call, through the registry's factory with a new
		// class_5617.class_5618 context.
		return (SCP096Renderer) EntityRendererRegistry.get(ModEntities.SCP096).create(new class_5617.class_5618());
	}

	@Test
	void theRendererBakesTheLayerIntoTheGeometrysPartTree() {
		class_630 head = renderer().getModel().getRootPart().method_32086("root").method_32086("body").method_32086("chest")
				.method_32086("neck").method_32086("head");
		assertNotNull(head.method_32086("jaw"));
		assertNotNull(head.method_32086("bag"));
		assertEquals(-0.5236F, head.field_3654);
		assertEquals(SCP096Model.LAYER.toString(), "scp096:scp096#main");
	}

	@Test
	void theOneShotClipsLastTheirTicksAndClimbOverEndsFortyEightPixelsUpAndSixteenForward() {
		// Clip lengths are in seconds while clipTime counts milliseconds, so 2600 puts CLIMB_OVER
		// on its last keyframe, (0, 48, -16). There the root's field_3656 comes out at 24 − 48 and
		// its field_3655 at -16.
		assertEquals(List.of(1.5F, 0.9F, 2.6F), List.of(SCP096Animations.SCREAM.length(), SCP096Animations.ATTACK.length(), SCP096Animations.CLIMB_OVER.length()));
		SCP096Model model = renderer().getModel();
		SCP096RenderState state = new SCP096RenderState();
		state.clipStarted[Clip.CLIMB_OVER.ordinal()] = true;
		state.clipTime[Clip.CLIMB_OVER.ordinal()] = 2600;
		state.clipWeight[Clip.CLIMB_OVER.ordinal()] = 1.0F;
		state.climbRise = 3.0F;
		model.method_2819(state);
		class_630 root = model.getRootPart().method_32086("root");
		assertEquals(List.of(24.0F - 48.0F, -16.0F), List.of(root.field_3656, root.field_3655));
	}

	@Test
	void aFrameShowsTheBagTiltsTheArmsAndPlaysTheScream() {
		TestGame game = new TestGame("triggerDurationSeconds = 0");
		SCP096Entity scp = game.spawn(0, 0);
		game.player.method_36456(180);
		game.tick(2);
		SCP096Renderer renderer = renderer();
		class_630 chest = renderer.getModel().getRootPart().method_32086("root").method_32086("body").method_32086("chest");
		class_630 bag = chest.method_32086("neck").method_32086("head").method_32086("bag");
		class_630 jaw = chest.method_32086("neck").method_32086("head").method_32086("jaw");
		// The chest, bag and jaw fetched above are the renderer's own model parts. render poses
		// them in place, so they show each frame's result without being fetched again.
		SCP096RenderState state = renderer.render(game.twin(scp), 1.0F);
		assertFalse(state.bagged || bag.field_3665);
		float jawPitch = jaw.field_3654;

		use(game, scp, new class_1799(ModItems.PAPER_BAG));
		// Six ticks bring the bag blend to 1, as the clip test showed, so the bag is fully shown.
		game.tick(6);
		SCP096RenderState bagged = renderer.render(game.twin(scp), 1.0F);
		assertTrue(bag.field_3665);
		float tilted = chest.method_32086("right_arm").field_3654;
		// Posing the same state again with bagBlend 0 isolates the bag's effect. The right arm's
		// field_3654 differs by 1.4 times 0.017453292 (π/180).
		bagged.bagBlend = 0.0F;
		renderer.getModel().method_2819(bagged);
		assertEquals(1.4F * 0.017453292F, tilted - chest.method_32086("right_arm").field_3654, 1.0E-5F, "tilted by the bag");

		game = new TestGame("triggerDurationSeconds = 0");
		scp = game.triggered();
		// With no trigger delay, SCP-096 is SCREAMING 12 ticks after triggering, and its jaw must
		// open more than 0.3 past the pitch seen in the first frame.
		game.tick(12);
		assertEquals(SCP096Entity.State.SCREAMING, scp.getState());
		renderer.render(game.twin(scp), 1.0F);
		assertTrue(jaw.field_3654 > jawPitch + 0.3F, "the jaw opens in the scream");
		// This state is the first frame's, rendered before the bag went on.
		assertEquals("scp096:textures/entity/scp096.png", renderer.method_3885(state).toString());
		assertNotNull(ClientTest.class.getResource("/assets/scp096/textures/entity/scp096.png"));
	}

	@Test
	void duringAndAfterAClimbOverTheRootFollowsTheRiseAndDrift() {
		TestGame game = new TestGame("triggerDurationSeconds = 0", "attackDamage = 1");
		SCP096Entity scp = game.triggered();
		// The stone block, three high from y 64 to 66 across z 3 to 30, stands between SCP-096 and
		// the player on top at y 67, so SCP-096 has to climb it.
		game.world.fill(-30, 64, 3, 30, 66, 30, class_2680.STONE);
		game.player.setPos(0.5, 67, 6.5);
		SCP096Renderer renderer = renderer();
		class_630 root = renderer.getModel().getRootPart().method_32086("root");
		double last = Double.NaN;
		boolean over = false;
		// Stops once SCP-096 reaches y 67 or after 200 ticks. Rendering every tick lets each root
		// height be compared with the one before.
		for (int i = 0; i < 200 && scp.method_23318() < 67; i++) {
			game.tick(1);
			SCP096Entity twin = game.twin(scp);
			renderer.render(twin, 1.0F);
			over |= twin.clipStarted(Clip.CLIMB_OVER);
			// Where the root stands in the world, in pixels: the entity's height less the root's offset.
			double rootY = twin.method_23318() * 16 + 24 - root.field_3656;
			assertTrue(Double.isNaN(last) || Math.abs(rootY - last) < 6, "no jump when it is placed on the ledge: " + last + " to " + rootY);
			last = rootY;
		}
		assertTrue(over);
		assertEquals(67, scp.method_23318(), 0.01);
	}
}
