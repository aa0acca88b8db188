// Stand-in for Minecraft's MoveControl (class_1335): walks the mob toward the spot asked for this tick.
package net.minecraft;

public class class_1335 {
	private final class_1308 mob;
	private class_243 target;
	private double speed;

	public class_1335(class_1308 mob) {
		this.mob = mob;
	}

	public void method_6239(double x, double y, double z, double speed) {
		this.target = new class_243(x, y, z);
		this.speed = speed;
	}

	/** Turns the body toward the spot and moves at speed x the movement-speed attribute, without passing it. */
	public void tick() {
		if (this.target == null) {
			return;
		}
		class_243 d = this.target.method_1020(this.mob.method_73189());
		this.target = null;
		double distance = d.method_37267();
		if (distance < 1.0E-4) {
			return;
		}
		this.mob.method_36456(class_3532.method_15388(this.mob.method_36454(), class_1297.yawOf(d), 90.0F));
		this.mob.field_6283 = this.mob.method_36454();
		double step = Math.min(distance, this.speed * this.mob.getAttributeValue(class_5134.field_23719));
		this.mob.setMoveInput(d.field_1352 / distance * step, d.field_1350 / distance * step);
	}
}
