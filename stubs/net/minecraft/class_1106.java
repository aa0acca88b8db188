// Stand-in for Minecraft's EntityTrackingSoundInstance (class_1106): a sound that follows an entity.
package net.minecraft;

public class class_1106 extends class_1101 {
	private final class_1297 entity;

	public class_1106(class_3414 sound, class_3419 category, float volume, float pitch, class_1297 entity, long seed) {
		super(sound, category, new class_5819(seed));
		this.field_5442 = volume;
		this.pitch = pitch;
		this.entity = entity;
		method_16896();
	}

	@Override
	public void method_16896() {
		if (this.entity.method_31481()) {
			method_24876();
			return;
		}
		this.field_5439 = this.entity.method_23317();
		this.field_5450 = this.entity.method_23318();
		this.field_5449 = this.entity.method_23321();
	}
}
