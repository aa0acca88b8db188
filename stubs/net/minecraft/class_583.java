// Stand-in for Minecraft's EntityModel (class_583): a part tree posed from a render state each frame.
package net.minecraft;

public abstract class class_583<S> {

	protected final class_630 root;

	protected class_583(class_630 root) {
		this.root = root;
	}

	public class_630 getRootPart() {
		return this.root;
	}

	public void method_2819(S state) {
		this.root.resetPose();
	}
}
