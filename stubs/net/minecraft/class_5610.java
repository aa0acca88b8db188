// Stand-in for Minecraft's ModelPartData (class_5610): an unbaked part with its transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {

	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(class_5603 transform) {
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(transform);
		this.children.put(name, child);
		return child;
	}

	// Stand-in helper: bakes this part and everything below it into a class_630 tree.
	class_630 createPart() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		this.children.forEach((name, child) -> parts.put(name, child.createPart()));
		return new class_630(this.transform, parts);
	}
}
