// Stand-in for Minecraft's WanderAroundFarGoal (class_1394): now and then walks to a random spot nearby.
package net.minecraft;

public class class_1394 extends class_1352 {
	private final class_1314 mob;
	private final double speed;
	private class_2338 target;

	public class_1394(class_1314 mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}

	/** One chance in 120 a tick, then ten tries at a spot within 10 blocks where the mob can stand. */
	@Override
	public boolean method_6264() {
		class_5819 random = this.mob.method_59922();
		if (random.method_43048(120) != 0) {
			return false;
		}
		for (int i = 0; i < 10; i++) {
			class_2338 pos = this.mob.method_24515().method_10069(random.method_43048(21) - 10, random.method_43048(3) - 1, random.method_43048(21) - 10);
			if (this.mob.method_5942().canStand(pos)) {
				this.target = pos;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_6266() {
		return !this.mob.method_5942().method_6357();
	}

	@Override
	public void start() {
		this.mob.method_5942().moveTo(this.target, this.speed);
	}

	@Override
	public void stop() {
		this.mob.method_5942().method_6340();
	}
}
