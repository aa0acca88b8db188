// Stand-in for Minecraft's LookControl (class_1333): turns the head toward what the mob looks at this tick.
package net.minecraft;

public class class_1333 {
	private final class_1308 mob;
	private class_243 target;
	private float maxYaw;
	private float maxPitch;

	public class_1333(class_1308 mob) {
		this.mob = mob;
	}

	public void method_6226(class_1297 entity, float maxYaw, float maxPitch) {
		lookAt(entity.method_33571(), maxYaw, maxPitch);
	}

	public void lookAt(class_243 point, float maxYaw, float maxPitch) {
		this.target = point;
		this.maxYaw = maxYaw;
		this.maxPitch = maxPitch;
	}

	/** Looking at nothing, the head turns back to the body. */
	public void tick() {
		if (this.target == null) {
			this.mob.field_6241 = class_3532.method_15388(this.mob.field_6241, this.mob.field_6283, 10.0F);
			return;
		}
		class_243 d = this.target.method_1020(this.mob.method_33571());
		this.target = null;
		this.mob.field_6241 = class_3532.method_15388(this.mob.field_6241, class_1297.yawOf(d), this.maxYaw);
		this.mob.setPitch(class_3532.method_15388(this.mob.getPitch(), class_1297.pitchOf(d), this.maxPitch));
	}
}
