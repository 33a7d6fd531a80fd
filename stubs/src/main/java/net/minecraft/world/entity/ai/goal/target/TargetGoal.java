// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.TargetGoal (not served here): stored, never run.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	public TargetGoal(Mob mob) {
		this.mob = mob;
	}
}
