/*
 * On each floating tick, this stops the entity's motion and turns gravity off, so it hangs in
 * place.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class InfinityFloatingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0, 0));
		entity.m_20242_(true);
		if (entity.m_6144_() || !entity.m_20096_()) {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
	}
}
