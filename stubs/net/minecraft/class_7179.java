// Stand-in for Minecraft's Transformation (class_7179): one animated channel of a part, as keyframes.
package net.minecraft;

public record class_7179(class_7183 target, class_7186... keyframes) {

	public enum class_7183 {
		/** Translate and rotate; the clips scale nothing. */
		field_37886,
		field_37887
	}

	public enum class_7181 {
		field_37884
	}
}
