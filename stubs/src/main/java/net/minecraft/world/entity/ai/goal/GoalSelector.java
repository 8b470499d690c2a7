// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs goals by priority: a goal starts when it can be used and no running goal of the same or a better priority holds one of its flags (a worse one is stopped); a running goal ticks while it can continue, else it stops. */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
	}

	public void tick() {
		for (Entry e : goals)
			if (e.running && !e.goal.m_8045_()) {
				e.running = false;
				e.goal.stop();
			}
		for (Entry e : goals)
			if (!e.running && free(e) && e.goal.m_8036_()) {
				for (Entry r : goals)
					if (r.running && !Collections.disjoint(r.goal.flags, e.goal.flags)) {
						r.running = false;
						r.goal.stop();
					}
				e.running = true;
				e.goal.m_8056_();
			}
		for (Entry e : goals)
			if (e.running)
				e.goal.m_8037_();
	}

	private boolean free(Entry e) {
		for (Entry r : goals)
			if (r.running && r.priority <= e.priority && !Collections.disjoint(r.goal.flags, e.goal.flags))
				return false;
		return true;
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
