// Stand-in for Minecraft's MovingSoundInstance (class_1101), with AbstractSoundInstance's fields: a sound that ticks.
package net.minecraft;

public abstract class class_1101 implements class_1113 {
	public final class_3414 sound;
	protected double field_5439;
	protected double field_5450;
	protected double field_5449;
	protected float field_5442 = 1.0F;
	protected float pitch = 1.0F;
	protected boolean field_5446;
	protected int field_5451;
	private boolean done;

	/**
	 * Category and random are ignored here, while the game's sound instance stores both.
	 */
	protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
		this.sound = sound;
	}

	public abstract void method_16896();

	protected final void method_24876() {
		this.done = true;
	}

	public boolean isDone() {
		return this.done;
	}

	public boolean isRepeatable() {
		return this.field_5446;
	}

	public float getVolume() {
		return this.field_5442;
	}

	public class_243 getPos() {
		return new class_243(this.field_5439, this.field_5450, this.field_5449);
	}

	@Override
	public boolean method_4785() {
		return false;
	}

	@Override
	public boolean method_26273() {
		return true;
	}
}
