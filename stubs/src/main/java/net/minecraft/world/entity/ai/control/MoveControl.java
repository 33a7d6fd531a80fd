// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl (not served here): accepts the wanted position; nothing moves here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	public MoveControl(Mob mob) {
	}

	/** setWantedPosition */
	public void m_6849_(double x, double y, double z, double speed) {
	}
}
