/*
 * Decides whether the Tiger Funeral indicator is shown for an entity. It returns true only when
 * the entity's jujutsucraft curse technique number is 1500, the entity is living and has the
 * TIGER_FUNERAL effect, and it has none of the NUE, MAHORAGA, SERPENT, TOAD or DOGS effects.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TigerFuneralguieffectProcedure {
	public static boolean execute(Entity entity) {
		// A null entity never shows the indicator.
		if (entity == null)
			return false;
		boolean Display = false;
		// Without the player-variables capability, the technique number is read from a new
		// PlayerVariables object instead. A non-living entity fails the first instanceof match, so
		// the whole condition is false and the indicator stays hidden.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500
				&& entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
				&& !(entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
				&& !(entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()))
				&& !(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
				&& !(entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
				&& !(entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()))
				&& !(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
				&& !(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
				&& !(entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
				&& !(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
				&& !(entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()))) {
			Display = true;
		}
		return Display;
	}
}
