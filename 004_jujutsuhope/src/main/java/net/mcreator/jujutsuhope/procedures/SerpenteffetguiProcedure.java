/*
 * Returns true only for an entity whose PlayerCurseTechnique is 1500, the value
 * SelectHopeyukaProcedure sets, that also has the SERPENT effect and none of NUE, MAX_ELEPHANT,
 * TOAD, RABBIESCAPE, DOGS or MAHORAGA.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SerpenteffetguiProcedure {
	/**
	 * A null entity gives false, and so does a non-living one, because its SERPENT test yields
	 * false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean bln = false;
		// When the capability is missing, orElse supplies a fresh PlayerVariables, so the
		// comparison runs on that default object instead of failing. The && chain stops at the
		// first condition that fails.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()) : false) && !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()) : false) && !(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(JujutsuhopeModMobEffects.TOAD.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()) : false)) {
			bln = true;
		}
		return bln;
	}
}
