// Stand-in for Minecraft's ModelPart (class_630): a posed node of the model tree with named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_630 {

	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	public boolean field_3665 = true;
	private final class_5603 defaultPose;
	private final Map<String, class_630> children;

	public class_630(class_5603 defaultPose, Map<String, class_630> children) {
		this.defaultPose = defaultPose;
		this.children = new LinkedHashMap<>(children);
		this.resetPose();
	}

	public class_630 method_32086(String name) {
		class_630 child = this.children.get(name);
		if (child == null) {
			throw new IllegalArgumentException("Can't find part " + name);
		}
		return child;
	}

	// Stand-in helper: puts this part and all below it back to the baked pose and makes them visible.
	public final void resetPose() {
		this.field_3657 = this.defaultPose.x();
		this.field_3656 = this.defaultPose.y();
		this.field_3655 = this.defaultPose.z();
		this.field_3654 = this.defaultPose.pitch();
		this.field_3675 = this.defaultPose.yaw();
		this.field_3674 = this.defaultPose.roll();
		this.field_3665 = true;
		for (class_630 child : this.children.values()) {
			child.resetPose();
		}
	}

	// Stand-in helper: the first part with this name anywhere below this one, or null.
	public class_630 findDescendant(String name) {
		for (Map.Entry<String, class_630> entry : this.children.entrySet()) {
			class_630 found = entry.getKey().equals(name) ? entry.getValue() : entry.getValue().findDescendant(name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
