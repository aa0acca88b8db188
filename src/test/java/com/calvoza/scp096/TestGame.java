package com.calvoza.scp096;

import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModItems;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_638;

/** The game's part in a test: the mod loaded through fabric.mod.json, a stone floor at y 63, a player and a client. */
public final class TestGame {
	private static boolean loaded;
	public final class_3218 world = new class_3218();
	public final class_638 client = new class_638(this.world);
	public final class_1657 player = new class_1657(this.world);

	/** Writes the defaults and these lines to config/scp096-common.toml, then loads the mod (once a JVM) or the config again. */
	public TestGame(String... config) {
		try {
			Files.createDirectories(Path.of("config"));
			// The defaults first, so an earlier test's values don't carry over; the later line wins.
			Files.writeString(Path.of("config", "scp096-common.toml"), "triggerDurationSeconds = 6\nviewRange = 64\ncarvedPumpkinProtects = true\n"
					+ "enragedSpeed = 0.525\nattackDamage = 30\nbreakBlocks = true\nmaxBreakHardness = 25\ninvulnerable = false\n" + String.join("\n", config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (!loaded) {
			loaded = true;
			FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		} else {
			SCP096Config.load();
		}
		this.world.fill(-30, 63, -30, 30, 63, 30, class_2680.STONE);
		this.player.setPos(0.5, 64, 10.5);
		this.world.spawnEntity(this.player);
	}

	/** The player uses a spawn egg on the floor block at x, z. */
	public SCP096Entity spawn(int x, int z) {
		class_1799 held = this.player.method_6118(class_1304.MAINHAND);
		this.player.equipStack(class_1304.MAINHAND, new class_1799(ModItems.SCP096_SPAWN_EGG));
		ModItems.SCP096_SPAWN_EGG.useOnBlock(this.world, this.player, class_1268.MAIN_HAND, new class_2338(x, 63, z));
		this.player.equipStack(class_1304.MAINHAND, held);
		return (SCP096Entity) this.world.getEntities().get(this.world.getEntities().size() - 1);
	}

	/** Spawns SCP-096 at the origin with the player 10 blocks in front looking at its face, and ticks until it panics. */
	public SCP096Entity triggered() {
		SCP096Entity scp = spawn(0, 0);
		this.player.lookAt(scp.getFacePosition());
		tick(2);
		return scp;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			this.world.tick();
			this.client.tick();
		}
	}

	public SCP096Entity twin(SCP096Entity scp) {
		return (SCP096Entity) this.client.twin(scp);
	}
}
