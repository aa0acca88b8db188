// The game's part for one run of the mod, outside the mod jar: load it, spawn SCP-096 with the egg in front of a
// player who looks at its face, tick a minute of game time and print what happens.
package example;

import com.calvoza.scp096.SCP096Mod;
import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModSounds;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1101;
import net.minecraft.class_1144;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_7923;

/**
 * Steps the server and client side by side and prints only what changed since the previous tick,
 * so each event appears once, next to the tick it happened on.
 */
public final class PlayOneRun {
	public static void main(String[] args) {
		// Every "main" entrypoint runs before any "client" one. The egg looked up from
		// class_7923.field_41178 and the ModSounds values compared below are only there once these
		// have run.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

		class_3218 world = new class_3218();
		// The stone layer lies at y 63 from -64 to 64 on x and z. The egg is used on block (0, 63,
		// 0), so SCP-096 stands at y 64, the same height the player is put at.
		world.fill(-64, 63, -64, 64, 63, 64, class_2680.STONE);
		class_638 client = new class_638(world);
		class_1657 player = new class_1657(world);
		player.setPos(0.5, 64, 6.5);
		world.spawnEntity(player);
		class_1792 egg = class_7923.field_41178.get(SCP096Mod.id("scp096_spawn_egg"));
		player.equipStack(class_1304.MAINHAND, new class_1799(egg));
		egg.useOnBlock(world, player, class_1268.MAIN_HAND, new class_2338(0, 63, 0));
		// Index 1 works because the player was added with spawnEntity before the egg was used,
		// which leaves SCP-096 second in the list.
		SCP096Entity scp = (SCP096Entity) world.getEntities().get(1);
		player.lookAt(scp.method_33571());
		System.out.printf("tick 0: spawned SCP-096 with %.0f health; the player looks at its face from %.0f blocks%n", scp.method_6032(), scp.method_5739(player));

		SCP096Entity.State state = scp.getState();
		boolean sitting = false;
		List<class_1101> playing = List.of();
		int started = 0;
		boolean dead = false;
		// At the game's 20 ticks a second, 1200 ticks make up the minute.
		for (int tick = 1; tick <= 1200; tick++) {
			// Sounds are appended to world.sounds. Taking the size first lets the loop below scan
			// only the sounds this tick added.
			int played = world.sounds.size();
			world.tick();
			client.tick();
			for (class_1937.PlayedSound sound : world.sounds.subList(played, world.sounds.size())) {
				if (sound.sound() == ModSounds.ATTACK) {
					System.out.printf("tick %d: attack hits, the player has %.1f health%n", tick, player.method_6032());
				}
			}
			if (scp.getState() != state) {
				state = scp.getState();
				System.out.printf("tick %d: %s%n", tick, state);
			}
			if (scp.isSitting() != sitting) {
				sitting = scp.isSitting();
				System.out.printf("tick %d: %s%n", tick, sitting ? "sits down" : "stands up");
			}
			class_1144 sounds = class_310.method_1551().method_1483();
			// The started list only grows, so printing from the last seen size and then saving the
			// new size reports each started sound exactly once.
			for (class_1101 sound : sounds.started.subList(started, sounds.started.size())) {
				System.out.printf("tick %d: client starts %s at volume %.1f%n", tick, sound.sound.id(), sound.getVolume());
			}
			started = sounds.started.size();
			// A repeatable sound that was in last tick's playing list and is missing now is
			// reported as stopped. Non-repeatable sounds are never reported this way.
			for (class_1101 sound : playing) {
				if (sound.isRepeatable() && !sounds.getPlaying().contains(sound)) {
					System.out.printf("tick %d: client stops %s%n", tick, sound.sound.id());
				}
			}
			playing = sounds.getPlaying();
			// The dead flag limits the death line to one print, since the player stays dead for
			// the rest of the run.
			if (!player.method_5805() && !dead) {
				dead = true;
				System.out.printf("tick %d: the player dies%n", tick);
			}
		}
	}
}
