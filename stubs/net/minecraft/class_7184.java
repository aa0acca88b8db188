// Stand-in for Minecraft's Animation (class_7184): a clip's length, looping flag and channels by part name.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float length, boolean looping, Map<String, List<class_7179>> channels) {

	public class_11509 method_71979(class_630 root) {
		return new class_11509(this, root);
	}

	public static class class_7185 {

		private final float length;
		private boolean looping;
		private final Map<String, List<class_7179>> channels = new LinkedHashMap<>();

		private class_7185(float length) {
			this.length = length;
		}

		public static class_7185 method_41818(float lengthSeconds) {
			return new class_7185(lengthSeconds);
		}

		public class_7185 method_41817() {
			this.looping = true;
			return this;
		}

		public class_7185 method_41820(String partName, class_7179 channel) {
			this.channels.computeIfAbsent(partName, name -> new ArrayList<>()).add(channel);
			return this;
		}

		public class_7184 method_41821() {
			return new class_7184(this.length, this.looping, this.channels);
		}
	}
}
