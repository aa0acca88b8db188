// Stand-in for Minecraft's DataTracker (class_2945): an entity's synced values; changed ones go to the client.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class class_2945 {
	private final Map<class_2940<?>, Object> values = new HashMap<>();
	private final Set<class_2940<?>> changed = new HashSet<>();

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
		return new class_2940<>();
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		return (T) this.values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!Objects.equals(this.values.put(key, value), value)) {
			this.changed.add(key);
		}
	}

	/** Sends the values changed since the last send (or all of them) to a client twin. */
	void sendTo(class_2945 client, boolean all) {
		for (class_2940<?> key : all ? this.values.keySet() : this.changed) {
			client.values.put(key, this.values.get(key));
		}
		this.changed.clear();
	}

	public static class class_9222 {
		private final class_2945 tracker = new class_2945();

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			this.tracker.values.put(key, value);
			return this;
		}

		class_2945 build() {
			return this.tracker;
		}
	}
}
