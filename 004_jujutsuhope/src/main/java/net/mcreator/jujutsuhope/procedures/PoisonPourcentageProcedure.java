/*
 * Returns true only for a living entity that passes the SERPENT check and has a poison_pourcentage
 * of 10 or more. Null, non-living entities and lower values return false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PoisonPourcentageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()) : false) {
			// Without the capability, a fresh PlayerVariables is read instead, so its starting
			// value decides the result. A stored 10 passes and 9 fails.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).poison_pourcentage >= 10) {
				return true;
			}
		}
		return false;
	}
}
