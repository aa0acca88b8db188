// Stand-in for Minecraft's Direction (class_2350): the six block faces.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
	DOWN(0, 0, 0), UP(0, 0, 0), NORTH(0, -1, 180), SOUTH(0, 1, 0), WEST(-1, 0, 90), EAST(1, 0, 270);

	private final int offsetX;
	private final int offsetZ;
	private final float rotation;

	class_2350(int offsetX, int offsetZ, float rotation) {
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
		this.rotation = rotation;
	}

	public int method_10148() {
		return this.offsetX;
	}

	public int method_10165() {
		return this.offsetZ;
	}

	/** The yaw that faces this way. */
	public float method_10144() {
		return this.rotation;
	}

	public enum class_2351 { X, field_11052, Z }

	public enum class_2353 implements Iterable<class_2350> {
		/** North, east, south, west, in the game's order. */
		field_11062;

		@Override
		public Iterator<class_2350> iterator() {
			return List.of(NORTH, EAST, SOUTH, WEST).iterator();
		}
	}
}
