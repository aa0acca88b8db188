// Stand-in for Minecraft's VoxelShape (class_265): one box, or empty (null).
package net.minecraft;

import javax.annotation.Nullable;

public record class_265(@Nullable class_238 box) {
	public static final class_265 EMPTY = new class_265(null);
	public static final class_265 FULL_CUBE = new class_265(new class_238(0, 0, 0, 1, 1, 1));

	public boolean method_1110() {
		return this.box == null;
	}

	public double method_1105(class_2350.class_2351 axis) {
		// An empty shape throws here; the game gives negative infinity.
		return axis == class_2350.class_2351.X ? this.box.field_1320 : axis == class_2350.class_2351.Z ? this.box.field_1324 : this.box.field_1325;
	}
}
