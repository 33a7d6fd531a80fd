/*
 * Clears the entity's no-gravity flag and resets its fall distance when floating ends.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;

public class InfinityFloatingEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(false);
		entity.f_19789_ = 0;
	}
}
