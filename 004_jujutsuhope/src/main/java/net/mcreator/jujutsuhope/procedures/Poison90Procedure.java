/*
 * Reports whether an entity passes the SERPENT check on LivingEntity and also holds a
 * poison_pourcentage of at least 90. Null or non-living entities, and lower values, give false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Poison90Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()) : false) {
			// A stored 90 returns true and 89 returns false.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).poison_pourcentage >= 90) {
				return true;
			}
		}
		return false;
	}
}
