/*
 * Returns true only when the entity's jujutsucraft player variables give curse technique 1500, it
 * has the MAHORAGA effect, and it has none of the NUE, DOGS, SERPENT or TOAD effects. Otherwise it
 * returns false. It only reads state and changes nothing.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MahoragaGuiEffectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// If the entity lacks the capability, orElse reads a freshly built default PlayerVariables
		// instead, so the call does not throw.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500) {
			// A non-living entity fails this first instanceof test, so the result stays false
			// whatever its technique is.
			if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect((JujutsuhopeModMobEffects.MAHORAGA.get())))
					&& !(entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))
					&& !(entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect((JujutsuhopeModMobEffects.SERPENT.get())))
					&& !(entity instanceof LivingEntity _livEnt15 && _livEnt15.hasEffect((JujutsuhopeModMobEffects.TOAD.get())))
					&& !(entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))
					&& !(entity instanceof LivingEntity _livEnt21 && _livEnt21.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))
					&& !(entity instanceof LivingEntity _livEnt23 && _livEnt23.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt25 && _livEnt25.hasEffect((JujutsuhopeModMobEffects.NUE.get())))
					&& !(entity instanceof LivingEntity _livEnt27 && _livEnt27.hasEffect((JujutsuhopeModMobEffects.DOGS.get())))) {
				logic = true;
			}
		}
		// False covers a null entity, another technique, a missing MAHORAGA effect, or any one of
		// the excluded effects being present.
		return logic;
	}
}
