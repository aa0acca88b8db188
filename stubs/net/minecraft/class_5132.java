// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): attribute values of a type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
	public static final class_5132 EMPTY = new class_5133().build();
	private final Map<class_1320, Double> values;

	private class_5132(Map<class_1320, Double> values) {
		this.values = values;
	}

	public double getValue(class_1320 attribute) {
		// An attribute that was not set gives its fallback here; the game throws instead.
		return this.values.getOrDefault(attribute, attribute.fallback());
	}

	public static final class class_5133 {
		private final Map<class_1320, Double> values = new HashMap<>();

		public class_5133 method_26868(class_1320 attribute, double value) {
			this.values.put(attribute, value);
			return this;
		}

		public class_5132 build() {
			return new class_5132(Map.copyOf(this.values));
		}
	}
}
