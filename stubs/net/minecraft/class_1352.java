// Stand-in for Minecraft's Goal (class_1352).
package net.minecraft;

public abstract class class_1352 {
	public abstract boolean method_6264();

	public boolean method_6266() {
		return method_6264();
	}

	public void start() {
	}

	public void stop() {
	}

	public void tick() {
	}
}
