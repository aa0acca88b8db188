// Stand-in for Minecraft's Random (class_5819), on java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * In the game this is an interface.
 */
public class class_5819 {
	private final Random random;

	public class_5819(long seed) {
		this.random = new Random(seed);
	}

	public int method_43048(int bound) {
		return this.random.nextInt(bound);
	}

	public long method_43055() {
		return this.random.nextLong();
	}

	public float method_43057() {
		return this.random.nextFloat();
	}
}
