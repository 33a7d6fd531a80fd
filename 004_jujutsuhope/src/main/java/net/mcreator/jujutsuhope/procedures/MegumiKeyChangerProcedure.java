/*
 * Moves a player's selected ability slot forward or back, wrapping within 0 to 22, until
 * ChangeTechniqueProcedure.execute returns false for a slot that has a name. Slots 0 to 2 and 21
 * have names for every technique, and technique number 6 adds its own list of names and costs.
 * When the scan stops on slot 5 or 6 of technique 6 and the player has True_Shadow, the slot's
 * name, cost and flags go to TechniqueDecideProcedure and the method returns true; otherwise it
 * returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MegumiKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String name = "";
		boolean logic = false;
		boolean physical = false;
		boolean passive = false;
		double cost = 0;
		double technique = 0;
		double selected = 0;
		if (entity instanceof Player) {
			// The active technique number comes from PlayerCurseTechnique2 when SecondTechnique is
			// set, and from PlayerCurseTechnique otherwise; an entity without the capability gets
			// a fresh default PlayerVariables.
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// Unless noChangeTechnique is set, the index moves one step before the scan starts, so
			// the slot that is already selected is not picked again: -1 when m_6144_() is true, +1
			// otherwise.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				selected = selected + (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				name = "-----";
				// Checks at most 35 positions, which is more than one full lap of the 23 slots;
				// name stays at the "-----" marker while the current position has no name.
				for (int index0 = 0; index0 < 35; index0++) {
					// Only passive and physical are cleared for each position; cost keeps its last
					// value until a named slot overwrites it.
					passive = false;
					physical = false;
					// For technique 6, positions 3, 16, 19 and 22 never get a name and are always
					// stepped over.
					if (technique == 6) {
						if (selected == 4) {
							name = Component.m_237115_("Return Shikigami").getString();
							cost = 0;
							physical = true;
						} else if (selected == 5) {
							// With True_Shadow set, slots 5 and 6 both become the same 200-cost
							// dog; without it each is its own 100-cost dog.
							if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								name = Component.m_237115_("Shadow dog").getString();
								cost = 200;
							} else if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								name = Component.m_237115_("Diving Dog White").getString();
								cost = 100;
							}
						} else if (selected == 6) {
							if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								name = Component.m_237115_("Shadow dog").getString();
								cost = 200;
							} else if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								name = Component.m_237115_("Divine Dog Black").getString();
								cost = 100;
							}
						} else if (selected == 7) {
							name = Component.m_237115_("Divine Dog Totality").getString();
							cost = 400;
						} else if (selected == 8) {
							name = Component.m_237115_("Nue").getString();
							cost = 250;
						} else if (selected == 9) {
							name = Component.m_237115_("Great Serpent").getString();
							cost = 300;
						} else if (selected == 10) {
							name = Component.m_237115_("Toad").getString();
							cost = 150;
						} else if (selected == 11) {
							name = Component.m_237115_("Max Elephant").getString();
							cost = 750;
						} else if (selected == 12) {
							name = Component.m_237115_("Rabbit Escape").getString();
							cost = 125;
						} else if (selected == 13) {
							name = Component.m_237115_("Round Deer").getString();
							cost = 600;
						} else if (selected == 14) {
							name = Component.m_237115_("Piercing Ox").getString();
							cost = 400;
						} else if (selected == 15) {
							name = Component.m_237115_("Tiger Funeral").getString();
							cost = 400;
						} else if (selected == 17) {
							name = Component.m_237115_("Merged Beast Agito").getString();
							cost = 600;
						} else if (selected == 18) {
							name = Component.m_237115_("Eight-Handled Sword Divergent Sila Divine General Mahoraga").getString();
							cost = 1000;
						} else if (selected == 20) {
							name = Component.m_237115_("Chimera Shadow Garden").getString();
							cost = 1250;
						}
					}
					// These shared checks run after the technique branch and override it; slot 0
					// resolves the key ending in attack1 through Math.round(0 + 1).
					if (selected >= 0 && selected <= 2) {
						name = Component.m_237115_("jujutsu.technique.attack" + Math.round(selected + 1)).getString();
						cost = 0;
						physical = true;
					} else if (selected == 21) {
						name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cost = 0;
						physical = true;
						passive = true;
					}
					// A named slot is offered to ChangeTechniqueProcedure. A false result stops
					// the scan with selected, name, cost and flags still describing that slot;
					// true resets the marker and the scan moves on.
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected))
							break;
						name = "-----";
					}
					selected = selected + (entity.m_6144_() ? -1 : 1);
					// Wraps in both directions: 22 stepping +1 gives 23, which becomes 0, and 0
					// stepping -1 gives -1, which becomes 22.
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Only a stop on slot 5 or 6 with True_Shadow set is handled here and reported as
				// true.
				if (technique == 6 && (selected == 6 || selected == 5)) {
					if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
						TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
						logic = true;
					}
				}
				return logic;
			}
		}
		return logic;
	}
}
