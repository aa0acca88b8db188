// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, move and look controls, despawning, interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public int field_6194;
	public final class_1355 field_6201 = new class_1355();
	private final class_1335 moveControl = new class_1335(this);
	private final class_1333 lookControl = new class_1333(this);
	private final class_1408 navigation;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.navigation = method_5965(world);
		if (!world.method_8608()) {
			method_5959();
		}
	}

	protected void method_5959() {
	}

	protected class_1408 method_5965(class_1937 world) {
		return new class_1409(this, world);
	}

	public class_1408 method_5942() {
		return this.navigation;
	}

	public class_1335 method_5962() {
		return this.moveControl;
	}

	public class_1333 method_5988() {
		return this.lookControl;
	}

	/** The game's order: despawn check, goals, navigation, mobTick, then the controls. */
	@Override
	protected void tickAi(class_3218 world) {
		double nearest = Double.MAX_VALUE;
		for (class_1657 player : world.method_18456()) {
			nearest = Math.min(nearest, method_5858(player));
		}
		if (!method_17326() && nearest > 16384.0 && method_5974(nearest)) {
			discard();
			return;
		}
		this.field_6201.tick();
		this.navigation.tick();
		method_5958(world);
		this.moveControl.tick();
		this.lookControl.tick();
	}

	protected void method_5958(class_3218 world) {
	}

	public boolean method_5974(double distanceToClosestPlayer) {
		return true;
	}

	public boolean method_17326() {
		return false;
	}

	/** A player using what is in one hand on this mob. */
	public class_1269 interact(class_1657 player, class_1268 hand) {
		return method_5992(player, hand);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}
}
