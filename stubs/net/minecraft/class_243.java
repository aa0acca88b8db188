// Stand-in for Minecraft's Vec3d (class_243): an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public static class_243 method_24955(class_2338 pos) {
		return new class_243(pos.method_10263() + 0.5, pos.getY(), pos.method_10260() + 0.5);
	}

	/** The unit vector a yaw and pitch in degrees point along; yaw 0 is +Z. */
	public static class_243 method_1030(float pitch, float yaw) {
		float f = class_3532.method_15362(-yaw * 0.017453292F - (float) Math.PI);
		float g = class_3532.method_15374(-yaw * 0.017453292F - (float) Math.PI);
		float h = -class_3532.method_15362(-pitch * 0.017453292F);
		return new class_243(g * h, class_3532.method_15374(-pitch * 0.017453292F), f * h);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
	}

	public class_243 method_1019(class_243 v) {
		return method_1031(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1020(class_243 v) {
		return method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
	}

	public class_243 method_1021(double f) {
		return new class_243(this.field_1352 * f, this.field_1351 * f, this.field_1350 * f);
	}

	public double method_1026(class_243 v) {
		return this.field_1352 * v.field_1352 + this.field_1351 * v.field_1351 + this.field_1350 * v.field_1350;
	}

	public double method_1027() {
		return method_1026(this);
	}

	public double method_1033() {
		return Math.sqrt(method_1027());
	}

	public double method_1022(class_243 v) {
		return method_1020(v).method_1033();
	}

	public class_243 method_1029() {
		double length = method_1033();
		return length < 1.0E-5 ? field_1353 : method_1021(1.0 / length);
	}

	public double method_37268() {
		return this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350;
	}

	public double method_37267() {
		return Math.sqrt(method_37268());
	}

	@Override
	public String toString() {
		// Rounds each component to two decimals, unlike Minecraft's Vec3d, whose text shows the
		// full double values.
		return String.format("(%.2f, %.2f, %.2f)", this.field_1352, this.field_1351, this.field_1350);
	}
}
