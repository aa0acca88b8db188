// Stand-in for Minecraft's PlayerEntity (class_1657): a player that a test or the example places and points.
package net.minecraft;

public class class_1657 extends class_1309 {
	private boolean creative;
	private boolean spectator;

	public class_1657(class_1937 world) {
		super(class_1299.PLAYER, world);
	}

	public boolean method_68878() {
		return this.creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	@Override
	public boolean method_7325() {
		return this.spectator;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}
}
