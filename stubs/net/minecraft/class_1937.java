// Stand-in for Minecraft's World (class_1937): blocks, entities, collisions, ray casts, and what was played and dropped.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class class_1937 {
	private final boolean client;
	private final Long2ObjectOpenHashMap<class_2680> blocks = new Long2ObjectOpenHashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	public class_1959 biome = class_1959.PLAINS;
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<class_1799> drops = new ArrayList<>();
	/** Entity statuses sent to the client and not yet delivered. */
	public final List<Map.Entry<class_1297, Byte>> statuses = new ArrayList<>();

	public record PlayedSound(class_1297 source, class_3414 sound, float volume, float pitch) {}

	protected class_1937(boolean client) {
		this.client = client;
	}

	public boolean method_8608() {
		return this.client;
	}

	public class_2680 method_8320(class_2338 pos) {
		return this.blocks.getOrDefault(class_2338.method_10064(pos.method_10263(), pos.getY(), pos.method_10260()), class_2680.AIR);
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		this.blocks.put(class_2338.method_10064(pos.method_10263(), pos.getY(), pos.method_10260()), state);
	}

	public void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2680 state) {
		for (class_2338 pos : class_2338.method_10094(x1, y1, z1, x2, y2, z2)) {
			setBlockState(pos, state);
		}
	}

	/**
	 * Unlike the game, drop and breaker are ignored: nothing goes into drops and no break effect
	 * is played.
	 */
	public boolean method_8651(class_2338 pos, boolean drop, @Nullable class_1297 breaker) {
		if (method_8320(pos).method_26215()) {
			return false;
		}
		setBlockState(pos, class_2680.AIR);
		return true;
	}

	/** The collision shapes, placed in the world, of the blocks that meet the box. */
	public List<class_265> method_20812(@Nullable class_1297 entity, class_238 box) {
		List<class_265> shapes = new ArrayList<>();
		for (class_2338 pos : class_2338.method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321),
				class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324))) {
			class_265 shape = method_8320(pos).method_26220(this, pos);
			if (!shape.method_1110()) {
				class_238 placed = shape.box().method_989(pos.method_10263(), pos.getY(), pos.method_10260());
				if (placed.method_1009(-1.0E-7, -1.0E-7, -1.0E-7).method_994(box)) {
					shapes.add(new class_265(placed));
				}
			}
		}
		return shapes;
	}

	public boolean method_18026(class_238 box) {
		return method_20812(null, box).isEmpty();
	}

	/**
	 * The entity is ignored and only block shapes count; the game's check also looks at entity
	 * collisions.
	 */
	public boolean method_8587(@Nullable class_1297 entity, class_238 box) {
		return method_18026(box);
	}

	/** Walks the segment in steps of 0.05 and stops in the first block with a collision shape. */
	public class_239 method_17742(class_3959 context) {
		// The game traces block by block exactly, but these 0.05 samples can pass a block corner,
		// and the hit position is the sample point, not the face.
		class_243 d = context.end().method_1020(context.start());
		int steps = Math.max(1, class_3532.method_15384(d.method_1033() / 0.05));
		for (int i = 0; i <= steps; i++) {
			class_243 p = context.start().method_1019(d.method_1021((double) i / steps));
			class_2338 pos = class_2338.ofFloored(p);
			if (!method_8320(pos).method_26220(this, pos).method_1110()) {
				return new class_239(class_239.class_240.BLOCK, p);
			}
		}
		return new class_239(class_239.class_240.field_1333, context.end());
	}

	public void method_8421(class_1297 entity, byte status) {
		if (!this.client) {
			this.statuses.add(Map.entry(entity, status));
		}
	}

	public void spawnEntity(class_1297 entity) {
		this.entities.add(entity);
	}

	public List<class_1297> getEntities() {
		return List.copyOf(this.entities);
	}

	public List<class_1657> method_18456() {
		List<class_1657> players = new ArrayList<>();
		for (class_1297 entity : this.entities) {
			if (entity instanceof class_1657 player) {
				players.add(player);
			}
		}
		return players;
	}

	public @Nullable class_1657 method_18470(UUID id) {
		for (class_1657 player : method_18456()) {
			if (player.method_5667().equals(id)) {
				return player;
			}
		}
		return null;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : this.entities) {
			if (type.isInstance(entity) && !entity.method_7325() && entity.method_5829().method_994(box)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/**
	 * The position is ignored: the whole world has the one biome field, while the game looks the
	 * biome up per position.
	 */
	public class_6880<class_1959> method_23753(class_2338 pos) {
		return new class_6880<>(this.biome);
	}

	/** One game tick: every entity ticks, then the removed ones leave the world. */
	public void tick() {
		for (class_1297 entity : List.copyOf(this.entities)) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		this.entities.removeIf(class_1297::method_31481);
	}
}
