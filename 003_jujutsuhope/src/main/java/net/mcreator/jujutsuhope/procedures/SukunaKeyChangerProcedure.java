/*
 * For technique 1, moves the player's selected slot one step forward or back and offers each named
 * slot to ChangeTechniqueProcedure. It commits through TechniqueDecideProcedure, and returns true,
 * only when the scan stops on slot 8. Values from the player capability start the scan, and the
 * name, cost and flags of the slot where it stops feed the final check.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SukunaKeyChangerProcedure {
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
			// SecondTechnique decides which of the two stored techniques the slots are checked
			// against.
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			logic = false;
			// Unless noChangeTechnique is set, the scan starts one slot past the current one. When
			// m_6144_() is true it steps back; otherwise it steps forward.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				selected = selected + (entity.m_6144_() ? -1 : 1);
			}
			// A technique of 80 or more skips the scan and returns false.
			if (technique < 80) {
				name = "-----";
				// Step through the slots until a usable technique is accepted
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					physical = false;
					if (technique == 1) {
						if (selected == 5) {
							name = Component.m_237115_("Dismantle").getString();
							cost = 100;
						} else if (selected == 6) {
							name = Component.m_237115_("Cleave").getString();
							cost = 200;
						} else if (selected == 7) {
							name = Component.m_237115_("Flame Arrow").getString();
							cost = 500;
						} else if (selected == 8) {
							name = Component.m_237115_("Move...").getString();
							cost = 220;
							physical = true;
						} else if (selected == 11) {
							name = Component.m_237115_("Dismantle Combo 1").getString();
							cost = 100;
							physical = true;
						} else if (selected == 12) {
							name = Component.m_237115_("Dismantle Combo 2").getString();
							cost = 100;
							physical = true;
						} else if (selected == 13) {
							name = Component.m_237115_("Dismantle Combo 3").getString();
							cost = 200;
							physical = true;
						} else if (selected == 20) {
							name = Component.m_237115_("Infinite Void").getString();
							cost = 1250;
						}
					}
					// Slots 0 to 2 and 21 get names for any technique. For example, slot 1 maps to
					// jujutsu.technique.attack2 through round(1 + 1).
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
					// A false answer stops the scan with name still set. A true answer clears name
					// and moves on, so unnamed slots such as 9 and 10 are passed over.
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected))
							break;
						else
							name = "-----";
					}
					selected = selected + (entity.m_6144_() ? -1 : 1);
					// Wraps across the 23 slots: stepping back from 0 lands on 22, and stepping
					// forward from 22 lands on 0. The 35 passes cover more than one full cycle.
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Example: a selection of 7 with a forward step starts on 8 (Move..., cost 220).
				// If ChangeTechniqueProcedure returns false there, this commit runs. A stop
				// anywhere else returns false.
				if (technique == 1 && selected == 8 && !name.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
			}
		}
		return logic;
	}
}
