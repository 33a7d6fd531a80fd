// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl (not served here): accepts where to look; nothing turns here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	public LookControl(Mob mob) {
	}

	/** setLookAt(entity, yMax, xMax) */
	public void m_24960_(Entity target, float yMax, float xMax) {
	}
}
