/*
 * Steps a player's technique slot for technique 6, a list of shikigami, and the shared slots,
 * offering each named slot in turn to ChangeTechniqueProcedure until one is rejected. Names and
 * costs for slots 5 and 6 depend on the jujutsuhope True_Shadow flag, and slots 20 and 21 depend
 * on the DOMAIN_EXPANSION effect. TechniqueDecideProcedure is called, and true returned, only when
 * the walk stops on slot 5 or 6 with True_Shadow set.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MegumiKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		double technique = 0;
		double technique_selected = 0;
		double cost = 0;
		boolean physical = false;
		boolean cancel = false;
		String tech_name = "";
		boolean success = false;
		// Non-player entities skip everything and get false.
		if (entity instanceof Player) {
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
							? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
							: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			technique_selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			success = false;
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				// With noChangeTechnique set this step is skipped, so the current slot is the
				// first candidate.
				technique_selected += (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				tech_name = "-----";
				for (int index0 = 0; index0 < (int) (35); index0++) {
					cancel = false;
					// Flags restart at false on each step. Within technique 6 only slot 4 sets
					// physical, and no slot sets cancel except the shared slot 21.
					physical = false;
					// Technique 6 names slots 4 to 15, 17, 18 and 20; slots 3, 16, 19 and 22 stay
					// ----- and are skipped.
					if (technique == 6) {
						if (technique_selected == 4) {
							tech_name = Component.m_237115_("Return Shikigami").getString();
							cost = 0;
							physical = true;
						} else if (technique_selected == 5) {
							// Under True_Shadow both slots 5 and 6 are named Shadow dog at cost
							// 200. Without it, slot 5 is Diving Dog White and slot 6 is Divine Dog
							// Black, each at cost 100.
							if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								tech_name = Component.m_237115_("Shadow dog").getString();
								cost = 200;
							} else if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								tech_name = Component.m_237115_("Diving Dog White").getString();
								cost = 100;
							}
						} else if (technique_selected == 6) {
							if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								tech_name = Component.m_237115_("Shadow dog").getString();
								cost = 200;
							} else if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								tech_name = Component.m_237115_("Divine Dog Black").getString();
								cost = 100;
							}
						} else if (technique_selected == 7) {
							tech_name = Component.m_237115_("Divine Dog Totality").getString();
							cost = 400;
						} else if (technique_selected == 8) {
							tech_name = Component.m_237115_("Nue").getString();
							cost = 250;
						} else if (technique_selected == 9) {
							tech_name = Component.m_237115_("Great Serpent").getString();
							cost = 300;
						} else if (technique_selected == 10) {
							tech_name = Component.m_237115_("Toad").getString();
							cost = 150;
						} else if (technique_selected == 11) {
							tech_name = Component.m_237115_("Max Elephant").getString();
							cost = 750;
						} else if (technique_selected == 12) {
							tech_name = Component.m_237115_("Rabbit Escape").getString();
							cost = 125;
						} else if (technique_selected == 13) {
							tech_name = Component.m_237115_("Round Deer").getString();
							cost = 600;
						} else if (technique_selected == 14) {
							tech_name = Component.m_237115_("Piercing Ox").getString();
							cost = 400;
						} else if (technique_selected == 15) {
							tech_name = Component.m_237115_("Tiger Funeral").getString();
							cost = 400;
						} else if (technique_selected == 17) {
							tech_name = Component.m_237115_("Merged Beast Agito").getString();
							cost = 600;
						} else if (technique_selected == 18) {
							tech_name = Component.m_237115_(
									"Eight-Handled Sword Divergent Sila Divine General Mahoraga")
									.getString();
							cost = 1000;
						} else if (technique_selected == 20
								&& !((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(
										(MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())))) {
							// Slot 20 is named only when m_21023_ does not report
							// JujutsucraftModMobEffects.DOMAIN_EXPANSION on the entity.
							tech_name = Component.m_237115_("Chimera Shadow Garden").getString();
							cost = 1250;
						}
					}
					// Shared slots 0 to 2 give the keys attack1 to attack3; slot 2, for example,
					// gives Math.round(2 + 1) = 3.
					if (technique_selected >= 0 && technique_selected <= 2) {
						tech_name = Component
								.m_237115_(
										("jujutsu.technique.attack" + Math.round(technique_selected + 1)))
								.getString();
						cost = 0;
						physical = true;
					} else if (technique_selected == 21) {
						// Slot 21 uses the opposite test. With the effect present the walk offers
						// slot 21 but not 20, and without it slot 20 but not 21.
						if ((entity instanceof LivingEntity _livEnt0 && _livEnt0
								.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
							tech_name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
							cost = 0;
							physical = true;
							cancel = true;
						}
					}
					if (!tech_name.equals("-----")) {
						// A false result ends the walk with this slot's name, cost and flags
						// intact. The increment below is then skipped, so technique_selected stays
						// on this slot.
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, technique_selected)) {
							break;
						}
						tech_name = "-----";
					}
					technique_selected += (entity.m_6144_() ? -1 : 1);
					// Wraps to 22 below 0 and to 0 above 22.
					if (technique_selected < 0) {
						technique_selected = 22;
					} else if (technique_selected > 22) {
						technique_selected = 0;
					}
				}
				if (technique == 6) {
					// Every step that does not break resets tech_name, so a name here means the
					// walk broke on slot 5 or 6. A second True_Shadow check then decides, so the
					// non-True_Shadow dogs are never passed on and false is returned.
					if ((technique_selected == 6 || technique_selected == 5) && !tech_name.equals("-----")) {
						if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
							TechniqueDecideProcedure.execute(entity, cancel, physical, cost, technique,
									technique_selected, tech_name);
							success = true;
						}
					}
				}
			}
		}
		return success;
	}
}
