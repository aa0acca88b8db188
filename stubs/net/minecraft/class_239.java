// Stand-in for Minecraft's HitResult (class_239).
package net.minecraft;

public record class_239(class_240 type, class_243 pos) {

	public class_240 method_17783() {
		return this.type;
	}

	public enum class_240 { field_1333, BLOCK }
}
