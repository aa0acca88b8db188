// Stand-in for Minecraft's LivingEntity (class_1309): attributes, health, damage, death, equipment and movement.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);
	public float field_6241;
	public float field_6283;
	private final class_5132 attributes;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private class_243 moveInput;
	private double fallDistance;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = FabricDefaultAttributeRegistry.get(type);
		setHealth((float) method_6063());
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		builder.method_56912(HEALTH, 1.0F);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!method_73183().method_8608() && method_5805()) {
			tickAi((class_3218) method_73183());
			travel();
		}
	}

	/** The game saves more of a living entity; nothing here needs it. */
	public void method_5652(class_11372 output) {
	}

	public void method_5749(class_11368 input) {
	}

	/** The server-side AI of a mob; nothing for other living entities. */
	protected void tickAi(class_3218 world) {
	}

	public double getAttributeValue(class_1320 attribute) {
		return this.attributes.getValue(attribute);
	}

	public float method_6032() {
		return this.field_6011.method_12789(HEALTH);
	}

	public void setHealth(float health) {
		this.field_6011.method_12778(HEALTH, class_3532.method_15363(health, 0.0F, (float) method_6063()));
	}

	public double method_6063() {
		return getAttributeValue(class_5134.field_23716);
	}

	public void method_6025(float amount) {
		if (method_6032() > 0) {
			setHealth(method_6032() + amount);
		}
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && method_6032() > 0;
	}

	public float method_5791() {
		return this.field_6241;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		// Each call subtracts the full amount; Minecraft's hurt cooldown, invulnerability checks
		// and shield blocking are absent here, so hits a few ticks apart all count.
		setHealth(method_6032() - method_6132(source, amount));
		if (method_6032() > 0) {
			method_5783(method_6011(source), 1.0F, 1.0F);
		} else {
			method_6099(world, source, true);
			method_5783(method_6002(), 1.0F, 1.0F);
			if (!(this instanceof class_1657)) {
				// Removed at once; in Minecraft a dead mob stays through its 20-tick death
				// animation before removal.
				discard();
			}
		}
		return true;
	}

	/** Armour is not modelled here, so the damage passes unchanged. */
	protected float method_6132(class_1282 source, float amount) {
		return amount;
	}

	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}

	protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
	}

	/** How long a hit disables a shield; shields are not modelled here. */
	public float method_67125() {
		return 0.0F;
	}

	public boolean method_5747(double fallDistance, float multiplier, class_1282 source) {
		// The safe distance is fixed at 3 blocks; Minecraft reads it from the safe-fall-distance
		// attribute and also applies the fall-damage-multiplier attribute.
		int damage = class_3532.method_15384((fallDistance - 3.0) * multiplier);
		return damage > 0 && method_64397((class_3218) method_73183(), source, damage);
	}

	public void method_38785() {
		this.fallDistance = 0;
	}

	public void method_6005(double strength, double x, double z) {
		// Minecraft swaps a near-zero (x, z) for a small random direction before normalizing; this
		// stub pushes along the given direction as it is.
		strength *= 1.0 - getAttributeValue(class_5134.field_23718);
		if (strength > 0) {
			class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
			this.velocity = new class_243(this.velocity.field_1352 / 2 - push.field_1352,
					this.onGround ? Math.min(0.4, this.velocity.field_1351 / 2 + strength) : this.velocity.field_1351,
					this.velocity.field_1350 / 2 - push.field_1350);
		}
	}

	public boolean method_6057(class_1297 other) {
		// No world or range check here; Minecraft returns false for another world or for eyes more
		// than 128 blocks apart before casting the ray.
		return method_73183().method_17742(new class_3959(method_33571(), other.method_33571(), class_3959.class_3960.field_17558,
				class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
	}

	public class_1799 method_6118(class_1304 slot) {
		return this.equipment.getOrDefault(slot, class_1799.EMPTY);
	}

	public void equipStack(class_1304 slot, class_1799 stack) {
		this.equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand.method_73186());
	}

	/** Sets the horizontal velocity for this tick; the move control calls it. */
	void setMoveInput(double x, double z) {
		this.moveInput = new class_243(x, 0, z);
	}

	/** One tick of movement: walk or fly by the velocity against the blocks, then gravity and friction. */
	private void travel() {
		class_243 v = this.moveInput == null ? this.velocity : new class_243(this.moveInput.field_1352, this.velocity.field_1351, this.moveInput.field_1350);
		this.moveInput = null;
		class_243 moved = move(v);
		if (moved.field_1352 != v.field_1352 || moved.field_1350 != v.field_1350) {
			v = new class_243(moved.field_1352, v.field_1351, moved.field_1350);
		}
		this.onGround = v.field_1351 < 0 && moved.field_1351 != v.field_1351;
		if (moved.field_1351 < 0) {
			this.fallDistance -= moved.field_1351;
		}
		if (this.onGround) {
			if (this.fallDistance > 0) {
				method_5747(this.fallDistance, 1.0F, method_48923().fall());
			}
			this.fallDistance = 0;
		}
		// Fixed at the default block's slipperiness times 0.91 (0.6 × 0.91 = 0.546); Minecraft
		// uses the slipperiness of the block underfoot.
		float friction = this.onGround ? 0.546F : 0.91F;
		this.velocity = new class_243(v.field_1352 * friction, ((moved.field_1351 != v.field_1351 ? 0 : v.field_1351) - 0.08) * 0.98, v.field_1350 * friction);
	}

	/** Moves by v against block collisions axis by axis, stepping up by the step height; returns the movement done. */
	private class_243 move(class_243 v) {
		class_238 box = method_5829();
		class_243 done = collide(box, v);
		double step = getAttributeValue(class_5134.field_47761);
		boolean blocked = done.field_1352 != v.field_1352 || done.field_1350 != v.field_1350;
		if (blocked && step > 0 && (this.onGround || done.field_1351 != v.field_1351 && v.field_1351 < 0)) {
			class_243 up = collide(box, new class_243(0, step, 0));
			class_243 across = collide(box.method_997(up), new class_243(v.field_1352, 0, v.field_1350));
			class_243 down = collide(box.method_997(up).method_997(across), new class_243(0, -step + Math.min(0, v.field_1351), 0));
			if (across.method_37268() > done.method_37268()) {
				done = up.method_1019(across).method_1019(down);
			}
		}
		method_33574(method_73189().method_1019(done));
		return done;
	}

	private class_243 collide(class_238 box, class_243 v) {
		List<class_238> blocks = new ArrayList<>();
		for (class_265 shape : method_73183().method_20812(this, box.method_1012(v.field_1352, v.field_1351, v.field_1350))) {
			blocks.add(shape.box());
		}
		double dy = clip(blocks, box, 1, v.field_1351);
		box = box.method_989(0, dy, 0);
		double dx = clip(blocks, box, 0, v.field_1352);
		box = box.method_989(dx, 0, 0);
		return new class_243(dx, dy, clip(blocks, box, 2, v.field_1350));
	}

	/** How far the box can move along one axis (0 x, 1 y, 2 z) before it meets one of the blocks. */
	private static double clip(List<class_238> blocks, class_238 box, int axis, double d) {
		for (class_238 b : blocks) {
			if (!overlaps(b, box, (axis + 1) % 3) || !overlaps(b, box, (axis + 2) % 3)) {
				continue;
			}
			if (d > 0 && max(box, axis) <= min(b, axis) + 1.0E-7) {
				d = Math.min(d, min(b, axis) - max(box, axis));
			} else if (d < 0 && min(box, axis) >= max(b, axis) - 1.0E-7) {
				d = Math.max(d, max(b, axis) - min(box, axis));
			}
		}
		return d;
	}

	private static boolean overlaps(class_238 a, class_238 b, int axis) {
		return max(a, axis) > min(b, axis) + 1.0E-7 && min(a, axis) < max(b, axis) - 1.0E-7;
	}

	private static double min(class_238 b, int axis) {
		return axis == 0 ? b.field_1323 : axis == 1 ? b.field_1322 : b.field_1321;
	}

	private static double max(class_238 b, int axis) {
		return axis == 0 ? b.field_1320 : axis == 1 ? b.field_1325 : b.field_1324;
	}

	@Override
	void syncFrom(class_1297 server, boolean all) {
		super.syncFrom(server, all);
		this.field_6241 = ((class_1309) server).field_6241;
		this.field_6283 = ((class_1309) server).field_6283;
	}
}
