/*
 * Returns true only when all of these hold: the entity's curse technique, read from its capability
 * or a fresh default, is 1500; it has the ROUNDDEER effect; and it has none of NUE, MAHORAGA,
 * SERPENT, TOAD or DOGS.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RoundDeerguiEffectProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean logic = false;
		// Each effect check falls back to false for an entity that is not living, so such an
		// entity fails the ROUNDDEER test and the result is false. Example: technique 1500 with
		// ROUNDDEER and DOGS gives false, while the same entity without DOGS gives true.
		if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.ROUNDDEER.get()) : false)
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.SERPENT.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.TOAD.get()) : false))
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.DOGS.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.DOGS.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()) : false))
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()) : false)) && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()) : false))))) {
			logic = true;
		}
		return logic;
	}

}
