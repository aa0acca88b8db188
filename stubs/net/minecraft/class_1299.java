// Stand-in for Minecraft's EntityType (class_1299): factory, group, size and id of a kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> PLAYER = new class_1299<>((type, world) -> new class_1657(world), null, 0.6F, 1.8F, 1.62F, null);
	/**
	 * No factory, so create on this type throws a NullPointerException; Minecraft's zombie type
	 * builds a zombie.
	 */
	public static final class_1299<class_1297> ZOMBIE = new class_1299<>(null, class_1311.field_6302, 0.6F, 1.95F, 1.74F, null);
	private final class_4049<T> factory;
	public final class_1311 group;
	public final float width;
	public final float height;
	public final float eyeHeight;
	public final class_5321<class_1299<?>> key;

	private class_1299(class_4049<T> factory, class_1311 group, float width, float height, float eyeHeight, class_5321<class_1299<?>> key) {
		this.factory = factory;
		this.group = group;
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
		this.key = key;
	}

	public T create(class_1937 world) {
		return this.factory.create(this, world);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 group;
		private float width = 0.6F;
		private float height = 1.8F;
		private float eyeHeight = 1.53F;

		private class_1300(class_4049<T> factory, class_1311 group) {
			this.factory = factory;
			this.group = group;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory, group);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1300<T> method_55687(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		/** How far clients are sent the entity; not modelled here. */
		public class_1300<T> method_27299(int chunks) {
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(this.factory, this.group, this.width, this.height, this.eyeHeight, key);
		}
	}
}
