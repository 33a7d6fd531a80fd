/*
 * Decides whether the rabbit option is available. It returns true only when PlayerCurseTechnique
 * equals 1500, the entity has the RABBIESCAPE effect and it has none of the NUE, MAHORAGA,
 * SERPENT, TOAD or DOGS effects.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RabbitguieffectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean LOGIC = false;
		// Every condition must hold. An entity that is not living fails the RABBIESCAPE check at
		// once, because that test yields false. A missing capability falls back to a default
		// PlayerVariables for the technique check.
		if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1500
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21023_(JujutsuhopeModMobEffects.TOAD.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()) : false)) {
			// Reached only when every condition holds; otherwise LOGIC keeps its false start
			// value.
			LOGIC = true;
		}
		return LOGIC;
	}
}
