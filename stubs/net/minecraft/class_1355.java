// Stand-in for Minecraft's GoalSelector (class_1355): runs one goal at a time, the first by priority that can start.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class class_1355 {
	private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
	private class_1352 running;

	public void method_6277(int priority, class_1352 goal) {
		this.goals.add(Map.entry(priority, goal));
		this.goals.sort(Comparator.comparing(Map.Entry::getKey));
	}

	/** Stops the running goal when it can't go on, lets a goal of higher priority take over, then ticks it. */
	public void tick() {
		if (this.running != null && !this.running.method_6266()) {
			this.running.stop();
			this.running = null;
		}
		for (Map.Entry<Integer, class_1352> entry : this.goals) {
			class_1352 goal = entry.getValue();
			if (goal == this.running) {
				break;
			}
			if (goal.method_6264()) {
				if (this.running != null) {
					this.running.stop();
				}
				this.running = goal;
				goal.start();
				break;
			}
		}
		if (this.running != null) {
			this.running.tick();
		}
	}
}
