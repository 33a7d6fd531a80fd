// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl (not served here): remembers where to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	protected double wantedX, wantedY, wantedZ;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity target, float yMax, float xMax) {
		m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
	}

	public void m_24946_(double x, double y, double z) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
	}

}
