/*
 * Decides whether an entity with curse technique 1500 has NUE active while no other listed effect
 * is. The technique is read from the jujutsucraft player capability or a default PlayerVariables.
 * Every effect test needs a LivingEntity, so any other entity yields false because the NUE test
 * fails.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NueGuiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean LOGIC = false;
		// All three parts must hold: technique 1500, NUE active, and none of RABBIESCAPE,
		// MAX_ELEPHANT, SERPENT, TOAD, DOGS or MAHORAGA. NUE alone gives true, while NUE with DOGS
		// gives false. PIERCING_OX is not checked, so it does not affect the result.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.NUE.get()) : false)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()) : false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())
								: false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.SERPENT.get())
								: false)
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.TOAD.get()) : false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())
								: false)
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhopeModMobEffects.DOGS.get()) : false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())
								: false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())
								: false)
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())
								: false))) {
			LOGIC = true;
		}
		return LOGIC;
	}
}
