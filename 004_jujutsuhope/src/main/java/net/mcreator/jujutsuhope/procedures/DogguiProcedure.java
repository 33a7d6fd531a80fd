/*
 * Decides whether one entity meets a condition built around the DOGS effect and returns the answer
 * as a boolean. It reads the curse technique value from the jujutsucraft player-variables
 * capability and requires it to equal 1500. When the capability is absent, it reads the value from
 * a fresh PlayerVariables instead. The result is true only when that value matches, the entity
 * passes the DOGS check, and it fails all of the NUE, MAX_ELEPHANT, SERPENT, TOAD, RABBIESCAPE and
 * MAHORAGA checks.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DogguiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// LOGIC starts false and is set only in the innermost branch, so a failed check at any
		// level returns false.
		boolean LOGIC = false;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500) {
			// An entity that is not a LivingEntity fails this test, so it gets false even when its
			// technique value matches.
			if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_((MobEffect) JujutsuhopeModMobEffects.DOGS.get())) {
				if (!(entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()))) {
					if (!(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))) {
						if (!(entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21023_((MobEffect) JujutsuhopeModMobEffects.SERPENT.get()))) {
							if (!(entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_((MobEffect) JujutsuhopeModMobEffects.TOAD.get()))) {
								if (!(entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21023_((MobEffect) JujutsuhopeModMobEffects.RABBIESCAPE.get()))) {
									if (!(entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()))) {
										if (!(entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()))) {
											if (!(entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()))) {
												if (!(entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21023_((MobEffect) JujutsuhopeModMobEffects.NUE.get()))) {
													if (!(entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21023_((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get()))) {
														LOGIC = true;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return LOGIC;
	}
}
