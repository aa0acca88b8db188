// Stand-in for Minecraft's EntityNavigation (class_1408): finds paths over walkable cells and follows them.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import javax.annotation.Nullable;

public abstract class class_1408 {
	private static final int MAX_VISITED = 8192;
	protected final class_1308 field_6684;
	protected final class_1937 field_6677;
	protected @Nullable class_11 field_6681;
	private double speed;

	protected class_1408(class_1308 mob, class_1937 world) {
		this.field_6684 = mob;
		this.field_6677 = world;
	}

	public @Nullable class_11 method_6349(class_1297 target, int distance) {
		return findPath(target.method_24515());
	}

	public void moveTo(class_2338 pos, double speed) {
		method_6334(findPath(pos), speed);
	}

	public boolean method_6334(@Nullable class_11 path, double speed) {
		this.field_6681 = path;
		this.speed = speed;
		return path != null;
	}

	public @Nullable class_11 getCurrentPath() {
		return this.field_6681;
	}

	public boolean method_6357() {
		return this.field_6681 == null || this.field_6681.isFinished();
	}

	public void method_6340() {
		this.field_6681 = null;
	}

	/** Each tick: advance along the path, then aim the move control at the current node. */
	public void tick() {
		if (method_6357()) {
			return;
		}
		method_6339();
		if (!method_6357()) {
			class_243 node = this.field_6681.method_47(this.field_6684, this.field_6681.method_39());
			this.field_6684.method_5962().method_6239(node.field_1352, node.field_1351, node.field_1350, this.speed);
		}
	}

	/** Moves on to the next node once the mob stands close enough to the current one. */
	protected void method_6339() {
		class_243 node = this.field_6681.method_47(this.field_6684, this.field_6681.method_39());
		float width = this.field_6684.type.width;
		double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
		class_243 d = this.field_6684.method_73189().method_1020(node);
		if (Math.abs(d.field_1352) < reach && Math.abs(d.field_1350) < reach && Math.abs(d.field_1351) < 1.0) {
			this.field_6681.method_42(this.field_6681.method_39() + 1);
		}
	}

	/** Whether the mob can stand in a cell: walkable, with room for its body. */
	public boolean canStand(class_2338 pos) {
		class_9316 context = new class_9316(this.field_6677, this.field_6684);
		double half = this.field_6684.type.width / 2.0;
		class_243 c = class_243.method_24955(pos);
		return class_14.method_23476(context, new class_2338.class_2339().method_10103(pos.method_10263(), pos.getY(), pos.method_10260())) == class_7.field_12
				&& this.field_6677.method_18026(new class_238(c.field_1352 - half, c.field_1351, c.field_1350 - half, c.field_1352 + half, c.field_1351 + this.field_6684.type.height, c.field_1350 + half));
	}

	/**
	 * A* over standable cells, one block across and at most one up or down, within the follow range.
	 * When the goal can't be reached, the path leads to the cell found closest to it.
	 */
	private class_11 findPath(class_2338 goal) {
		class_2338 start = this.field_6684.method_24515();
		int range = (int) this.field_6684.getAttributeValue(class_5134.field_23717);
		Map<class_2338, class_2338> cameFrom = new HashMap<>();
		Map<class_2338, Integer> cost = new HashMap<>();
		PriorityQueue<class_2338> open = new PriorityQueue<>(Comparator.comparingDouble(p -> cost.get(p) + distance(p, goal)));
		cost.put(start, 0);
		open.add(start);
		class_2338 best = start;
		while (!open.isEmpty() && cost.size() < MAX_VISITED) {
			class_2338 pos = open.poll();
			if (distance(pos, goal) < distance(best, goal)) {
				best = pos;
			}
			if (pos.equals(goal)) {
				break;
			}
			for (class_2350 dir : class_2350.class_2353.field_11062) {
				for (int dy = -1; dy <= 1; dy++) {
					class_2338 next = pos.method_10069(dir.method_10148(), dy, dir.method_10165());
					if (!cost.containsKey(next) && distance(next, start) <= range && canStand(next)) {
						cost.put(next, cost.get(pos) + 1);
						cameFrom.put(next, pos);
						open.add(next);
					}
				}
			}
		}
		List<class_9> nodes = new ArrayList<>();
		for (class_2338 pos = best; pos != null; pos = cameFrom.get(pos)) {
			nodes.add(0, new class_9(pos));
		}
		return new class_11(nodes, best.equals(goal));
	}

	private static double distance(class_2338 a, class_2338 b) {
		return Math.sqrt(Math.pow(a.method_10263() - b.method_10263(), 2) + Math.pow(a.getY() - b.getY(), 2) + Math.pow(a.method_10260() - b.method_10260(), 2));
	}
}
