/*
 * Returns true only when the entity's jujutsucraft curse technique is 1500, it has the
 * MAX_ELEPHANT effect, and it has none of the NUE, MAHORAGA, SERPENT, TOAD, RABBIESCAPE or DOGS
 * effects. It only reads state.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MaxelepahntguieffectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// A missing capability falls back to a fresh default PlayerVariables, so the read never
		// throws.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500) {
			// A non-living entity fails this first test, so the result stays false.
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect((JujutsuhopeModMobEffects.MAX_ELEPHANT.get())))
					&& !(entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect((JujutsuhopeModMobEffects.MAHORAGA.get())))
					&& !(entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect((JujutsuhopeModMobEffects.SERPENT.get())))
					&& !(entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect((JujutsuhopeModMobEffects.TOAD.get())))
					&& !(entity instanceof LivingEntity _livEnt16 && _livEnt16.hasEffect((JujutsuhopeModMobEffects.RABBIESCAPE.get())))
					&& !(entity instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))
					&& !(entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))
					&& !(entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt24 && _livEnt24.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect((JujutsuhopeModMobEffects.MAHORAGA.get())))) {
				logic = true;
			}
		}
		// False covers a null entity, another technique, no MAX_ELEPHANT effect, or the presence
		// of any excluded effect.
		return logic;
	}
}
