// Stand-in for Minecraft's LookAroundGoal (class_1376): now and then looks in a random direction for a while.
package net.minecraft;

public class class_1376 extends class_1352 {
	private final class_1308 mob;
	private double dx;
	private double dz;
	private int lookTime;

	public class_1376(class_1308 mob) {
		this.mob = mob;
	}

	@Override
	public boolean method_6264() {
		return this.mob.method_59922().method_43057() < 0.02F;
	}

	@Override
	public boolean method_6266() {
		return this.lookTime >= 0;
	}

	@Override
	public void start() {
		// The angle comes from a float draw here, where the game draws a double.
		double angle = Math.PI * 2 * this.mob.method_59922().method_43057();
		this.dx = Math.cos(angle);
		this.dz = Math.sin(angle);
		this.lookTime = 20 + this.mob.method_59922().method_43048(20);
	}

	@Override
	public void tick() {
		this.lookTime--;
		this.mob.method_5988().lookAt(this.mob.method_33571().method_1031(this.dx, 0, this.dz), 10.0F, 40.0F);
	}
}
