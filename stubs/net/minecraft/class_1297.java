// Stand-in for Minecraft's Entity (class_1297): position, box, rotation, synced data, sounds and the base tick.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	public final class_5819 field_5974 = new class_5819(this.uuid.getLeastSignificantBits());
	public final class_2945 field_6011;
	public int field_6012;
	public boolean field_6037;
	public double field_6014;
	public double prevY;
	public double field_5969;
	private class_243 pos = class_243.field_1353;
	protected class_243 velocity = class_243.field_1353;
	private float yaw;
	private float pitch;
	protected boolean onGround;
	private boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		this.field_6011 = builder.build();
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	/** The base tick: remembers where the entity was and ages it. */
	public void method_5773() {
		if (!this.world.method_8608()) {
			this.field_6014 = this.pos.field_1352;
			this.prevY = this.pos.field_1351;
			this.field_5969 = this.pos.field_1350;
		}
		this.field_6012++;
	}

	public void method_5711(byte status) {
	}

	public class_1937 method_73183() {
		return this.world;
	}

	public UUID method_5667() {
		return this.uuid;
	}

	public class_243 method_73189() {
		return this.pos;
	}

	public double method_23317() {
		return this.pos.field_1352;
	}

	public double method_23318() {
		return this.pos.field_1351;
	}

	public double method_23321() {
		return this.pos.field_1350;
	}

	public void method_33574(class_243 pos) {
		this.pos = pos;
	}

	/** Places the entity without it counting as movement. */
	public void setPos(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
		this.field_6014 = x;
		this.prevY = y;
		this.field_5969 = z;
	}

	public class_243 method_30950(float tickDelta) {
		return new class_243(class_3532.method_16436(tickDelta, this.field_6014, this.pos.field_1352),
				class_3532.method_16436(tickDelta, this.prevY, this.pos.field_1351), class_3532.method_16436(tickDelta, this.field_5969, this.pos.field_1350));
	}

	public class_2338 method_24515() {
		return class_2338.ofFloored(this.pos);
	}

	public class_238 method_5829() {
		double half = this.type.width / 2;
		return new class_238(this.pos.field_1352 - half, this.pos.field_1351, this.pos.field_1350 - half,
				this.pos.field_1352 + half, this.pos.field_1351 + this.type.height, this.pos.field_1350 + half);
	}

	public class_243 method_33571() {
		return this.pos.method_1031(0, this.type.eyeHeight, 0);
	}

	public float method_36454() {
		return this.yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return this.pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	/** Turns the entity so that its eyes look at a point. */
	public void lookAt(class_243 target) {
		class_243 d = target.method_1020(method_33571());
		this.yaw = yawOf(d);
		this.pitch = pitchOf(d);
	}

	/** The yaw that faces along a direction; yaw 0 is +Z. */
	static float yawOf(class_243 d) {
		return (float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0F;
	}

	/** The pitch that faces along a direction; looking up is negative. */
	static float pitchOf(class_243 d) {
		return (float) -Math.toDegrees(Math.atan2(d.field_1351, d.method_37267()));
	}

	public class_243 method_5828(float tickDelta) {
		// Ignores tickDelta and uses the current pitch and yaw; Minecraft interpolates both from
		// their previous values by tickDelta.
		return class_243.method_1030(this.pitch, this.yaw);
	}

	public class_243 getVelocity() {
		return this.velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public boolean method_24828() {
		return this.onGround;
	}

	public double method_5858(class_1297 other) {
		return method_5707(other.pos);
	}

	public double method_5707(class_243 point) {
		return this.pos.method_1020(point).method_1027();
	}

	public float method_5739(class_1297 other) {
		return (float) Math.sqrt(method_5858(other));
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public boolean method_31481() {
		return this.removed;
	}

	public void discard() {
		this.removed = true;
	}

	public boolean method_7325() {
		return false;
	}

	/**
	 * Always false in this stub, so every non-null sound is recorded; Minecraft reads the entity's
	 * silent flag from its synced data.
	 */
	public boolean method_5701() {
		return false;
	}

	public class_5819 method_59922() {
		return this.field_5974;
	}

	public class_8110 method_48923() {
		return class_8110.INSTANCE;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		if (sound != null && !method_5701()) {
			this.world.sounds.add(new class_1937.PlayedSound(this, sound, volume, pitch));
		}
	}

	/**
	 * Only records the stack in the world's drop list; Minecraft spawns an item entity raised by
	 * yOffset and skips empty stacks, and both are ignored here.
	 */
	public void method_5699(class_3218 world, class_1799 stack, float yOffset) {
		world.drops.add(stack);
	}

	/**
	 * An empty body in this stub; Minecraft emits the game event in the world at this entity's
	 * position.
	 */
	public void method_32875(class_5712 event, class_1297 emitter) {
	}

	/** Copies what the server sends each tick onto this client twin. */
	void syncFrom(class_1297 server, boolean all) {
		this.field_6014 = server.field_6014;
		this.prevY = server.prevY;
		this.field_5969 = server.field_5969;
		this.pos = server.pos;
		this.yaw = server.yaw;
		this.pitch = server.pitch;
		this.onGround = server.onGround;
		server.field_6011.sendTo(this.field_6011, all);
	}
}
