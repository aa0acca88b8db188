// Stand-in for Minecraft's Item (class_1792) and its Settings.
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	protected final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
		this.maxCount = settings.maxCount;
	}

	public int getMaxCount() {
		return this.maxCount;
	}

	/** A player using this item on the top of a block. */
	public class_1269 useOnBlock(class_3218 world, class_1657 player, class_1268 hand, class_2338 pos) {
		return class_1269.PASS;
	}

	public static class class_1793 {
		private int maxCount = 64;
		class_1299<?> spawnEgg;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		/** The game keeps the key for the item's id; nothing here reads it. */
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_72499(class_1299<?> type) {
			this.spawnEgg = type;
			return this;
		}
	}
}
