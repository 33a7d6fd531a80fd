/*
 * Runs the same slot search as the technique-41 key changer, but with the names and costs set for
 * technique 6, and returns whether a special action ran. The active technique comes from
 * PlayerCurseTechnique2 or PlayerCurseTechnique depending on SecondTechnique, and nothing happens
 * for values of 80 or more. Each named slot is offered to ChangeTechniqueProcedure until it
 * returns false. If SelectTech is left on slot 5 of technique 6 and the jujutsuhope True_Shadow
 * flag is set, TechniqueDecideProcedure receives the last name, cost and flags and the method
 * returns true.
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
		String techniquename = "";
		boolean ActionLogic = false;
		boolean IsPhysical = false;
		boolean isAttack = false;
		double Cursecost = 0;
		double Technique = 0;
		double SelectTech = 0;
		if (entity instanceof Player) {
			Technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			SelectTech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			ActionLogic = false;
			// Unless noChangeTechnique is set, the search begins one slot away from the saved
			// selection, backward when m_6144_ is true.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)
				SelectTech = SelectTech + (entity.m_6144_() ? -1 : 1);
			if (Technique < 80) {
				techniquename = "-----";
				// Bounded at 35 steps, which is more than one full pass over slots 0 to 22.
				for (int index0 = 0; index0 < 35; index0++) {
					isAttack = false;
					IsPhysical = false;
					// Slots 3, 16, 19 and 22 get no name for technique 6, so the loop steps over
					// them without calling ChangeTechniqueProcedure.
					if (Technique == 6) {
						if (SelectTech == 4) {
							techniquename = Component.m_237115_("Return Shikigami").getString();
							Cursecost = 0;
							IsPhysical = true;
						} else if (SelectTech == 5) {
							// Slot 5 takes one of two names from the jujutsuhope True_Shadow flag:
							// set gives the 200-cost name, unset the 100-cost one.
							if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								{
									techniquename = Component.m_237115_("Shadow dog").getString();
								}
								Cursecost = 200;
							} else if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
								{
									techniquename = Component.m_237115_("Diving Dog White").getString();
								}
								Cursecost = 100;
							}
						} else if (SelectTech == 6) {
							techniquename = Component.m_237115_("Divine Dog Black").getString();
							Cursecost = 100;
						} else if (SelectTech == 7) {
							techniquename = Component.m_237115_("Divine Dog Totality").getString();
							Cursecost = 400;
						} else if (SelectTech == 8) {
							techniquename = Component.m_237115_("Nue").getString();
							Cursecost = 250;
						} else if (SelectTech == 9) {
							techniquename = Component.m_237115_("Great Serpent").getString();
							Cursecost = 300;
						} else if (SelectTech == 10) {
							techniquename = Component.m_237115_("Toad").getString();
							Cursecost = 150;
						} else if (SelectTech == 11) {
							techniquename = Component.m_237115_("Max Elephant").getString();
							Cursecost = 750;
						} else if (SelectTech == 12) {
							techniquename = Component.m_237115_("Rabbit Escape").getString();
							Cursecost = 125;
						} else if (SelectTech == 13) {
							techniquename = Component.m_237115_("Round Deer").getString();
							Cursecost = 600;
						} else if (SelectTech == 14) {
							techniquename = Component.m_237115_("Piercing Ox").getString();
							Cursecost = 400;
						} else if (SelectTech == 15) {
							techniquename = Component.m_237115_("Tiger Funeral").getString();
							Cursecost = 400;
						} else if (SelectTech == 17) {
							techniquename = Component.m_237115_("Agito").getString();
							Cursecost = 600;
						} else if (SelectTech == 18) {
							techniquename = Component.m_237115_("Eight-Handled Sword Divergent Sila Divine General Mahoraga").getString();
							Cursecost = 1000;
						} else if (SelectTech == 20) {
							techniquename = Component.m_237115_("Chimera Shadow Garden").getString();
							Cursecost = 1250;
						}
					}
					// Slots 0 to 2 map to attack keys 1 to 3 via Math.round(SelectTech + 1), so
					// slot 2 gives jujutsu.technique.attack3; slot 21 is the cancel-domain entry
					// and the only one marked isAttack.
					if (SelectTech >= 0 && SelectTech <= 2) {
						techniquename = Component.m_237115_("jujutsu.technique.attack" + Math.round(SelectTech + 1)).getString();
						Cursecost = 0;
						IsPhysical = true;
					} else if (SelectTech == 21) {
						techniquename = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						Cursecost = 0;
						IsPhysical = true;
						isAttack = true;
					}
					if (!techniquename.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, Technique, SelectTech))
							break;
						techniquename = "-----";
					}
					// step to the next slot, wrapping around between 0 and 22
					SelectTech = SelectTech + (entity.m_6144_() ? -1 : 1);
					// Worked wrap: slot 0 stepping back gives -1, which becomes 22; slot 22
					// stepping forward gives 23, which becomes 0.
					if (SelectTech < 0) {
						SelectTech = 22;
					} else if (SelectTech > 22) {
						SelectTech = 0;
					}
				}
				// Runs on the values the loop left behind, so the name and cost match slot 5 only
				// when ChangeTechniqueProcedure returned false there; without True_Shadow a slot-5
				// result still returns false.
				if (Technique == 6 && SelectTech == 5) {
					if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
						TechniqueDecideProcedure.execute(entity, isAttack, IsPhysical, Cursecost, Technique, SelectTech, techniquename);
						ActionLogic = true;
					}
				}
			}
		}
		return ActionLogic;
	}
}
