// Stand-in for Minecraft's BlockPos (class_2338): an integer block position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 {
	protected int x;
	protected int y;
	protected int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_2338 ofFloored(class_243 v) {
		return new class_2338(class_3532.method_15357(v.field_1352), class_3532.method_15357(v.field_1351), class_3532.method_15357(v.field_1350));
	}

	public static long method_10064(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
	}

	/**
	 * The game's version reuses one mutable position while iterating, so a kept position must be
	 * copied with method_10062 there; here each position is a new object, so code that forgets the
	 * copy still works in this stub.
	 */
	public static Iterable<class_2338> method_10094(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<class_2338> all = new ArrayList<>();
		for (int y = y1; y <= y2; y++) {
			for (int z = z1; z <= z2; z++) {
				for (int x = x1; x <= x2; x++) {
					all.add(new class_2338(x, y, z));
				}
			}
		}
		return all;
	}

	public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
		return method_10094(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	public int method_10263() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int method_10260() {
		return this.z;
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(this.x + dx, this.y + dy, this.z + dz);
	}

	public class_2338 up() {
		return method_10069(0, 1, 0);
	}

	public class_2338 down() {
		return method_10069(0, -1, 0);
	}

	public class_2338 method_10062() {
		return new class_2338(this.x, this.y, this.z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 p && p.x == this.x && p.y == this.y && p.z == this.z;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(method_10064(this.x, this.y, this.z));
	}

	@Override
	public String toString() {
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10103(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
