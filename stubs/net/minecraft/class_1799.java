// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and wear.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return this.item == null || this.count <= 0;
	}

	public class_1792 getItem() {
		return this.item;
	}

	public int getCount() {
		return this.count;
	}

	public int getDamage() {
		return this.damage;
	}

	public boolean method_31574(class_1792 item) {
		return !isEmpty() && this.item == item;
	}

	private static boolean creative(class_1309 entity) {
		return entity instanceof class_1657 player && player.method_68878();
	}

	public void method_57008(int amount, class_1309 entity) {
		if (!creative(entity)) {
			this.count -= amount;
		}
	}

	/**
	 * Unlike the game, wear only accumulates: slot and unbreaking are ignored and the stack never
	 * breaks.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (!creative(entity)) {
			this.damage += amount;
		}
	}
}
