// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation (not served here): remembers whether a move was asked; no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	private boolean inProgress;

	protected PathNavigation(Mob mob, Level level) {
	}

	/** moveTo(entity, speed) */
	public boolean m_5624_(Entity target, double speed) {
		inProgress = target != null;
		return inProgress;
	}

	/** stop */
	public void m_26573_() {
		inProgress = false;
	}

	/** isInProgress */
	public boolean m_26572_() {
		return inProgress;
	}
}
