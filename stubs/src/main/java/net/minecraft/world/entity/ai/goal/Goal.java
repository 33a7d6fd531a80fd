// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal (not served here): goals are stored, not run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
