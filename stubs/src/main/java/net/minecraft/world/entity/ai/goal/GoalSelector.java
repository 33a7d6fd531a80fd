// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector (not served here): keeps the goals added, with their priorities; does not run them.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
	/** The goals added, in order, with their priorities. */
	public final Map<Goal, Integer> goals = new LinkedHashMap<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		goals.put(goal, priority);
	}
}
