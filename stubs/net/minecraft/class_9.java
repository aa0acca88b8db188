// Stand-in for Minecraft's PathNode (class_9): a cell a path goes through.
package net.minecraft;

public class class_9 {
	public final int x;
	public final int field_39;
	public final int z;

	public class_9(class_2338 pos) {
		this.x = pos.method_10263();
		this.field_39 = pos.getY();
		this.z = pos.method_10260();
	}

	public class_2338 method_22879() {
		return new class_2338(this.x, this.field_39, this.z);
	}
}
