// Stand-in for Minecraft's Path (class_11): nodes, the one being walked to, and whether it reaches the target.
package net.minecraft;

import java.util.List;

import javax.annotation.Nullable;

public class class_11 {
	private final List<class_9> nodes;
	private final boolean reachesTarget;
	private int current;

	public class_11(List<class_9> nodes, boolean reachesTarget) {
		this.nodes = nodes;
		this.reachesTarget = reachesTarget;
	}

	public int method_38() {
		return this.nodes.size();
	}

	public int method_39() {
		return this.current;
	}

	public void method_42(int index) {
		this.current = index;
	}

	public class_9 method_40(int index) {
		return this.nodes.get(index);
	}

	public @Nullable class_9 method_45() {
		return this.nodes.isEmpty() ? null : this.nodes.get(this.nodes.size() - 1);
	}

	public boolean method_21655() {
		return this.reachesTarget;
	}

	public boolean isFinished() {
		return this.current >= this.nodes.size();
	}

	/** Where the entity stands on a node: the bottom centre of its cell. */
	public class_243 method_47(class_1297 entity, int index) {
		return class_243.method_24955(this.nodes.get(index).method_22879());
	}
}
