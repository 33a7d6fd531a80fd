/*
 * For technique 9, moves the player's selected slot forward or back and offers each named slot to
 * ChangeTechniqueProcedure. It commits through TechniqueDecideProcedure, and returns true, only
 * when the scan stops on slot 7. The name, cost and flags of the stopping slot feed the commit.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class YukiKeyChangerProcedure {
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
			if (technique < 80) {
				name = "-----";
				// Step through the slots until a usable technique is accepted
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					physical = false;
					// For technique 9, slots 4 to 7, 10 and 20 are named. Slots 3, 8, 9 and 11 to
					// 19 stay unnamed and are passed over.
					if (technique == 9) {
						if (selected == 4) {
							name = Component.m_237115_(" Overhead Attack").getString();
							cost = 100;
							physical = true;
						} else if (selected == 5) {
							name = Component.m_237115_("Kick").getString();
							cost = 50;
							physical = true;
						} else if (selected == 6) {
							name = Component.m_237115_("Garuda").getString();
							cost = 200;
						} else if (selected == 7) {
							name = Component.m_237115_("Earthquake").getString();
							cost = 100;
							physical = true;
						} else if (selected == 10) {
							name = Component.m_237115_("Star Rage").getString();
							cost = 200;
							physical = false;
						} else if (selected == 20) {
							name = Component.m_237115_("Midnight\u2019s Morning Star").getString();
							cost = 200;
							physical = true;
						}
					}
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
					// and moves on to the next slot.
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected))
							break;
						else
							name = "-----";
					}
					selected = selected + (entity.m_6144_() ? -1 : 1);
					// Wraps across the 23 slots: stepping back from 0 lands on 22, and stepping
					// forward from 22 lands on 0.
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Example: a selection of 6 with a forward step starts on 7 (Earthquake, cost 100,
				// physical). A false answer there ends the scan, and this commit runs.
				if (technique == 9 && selected == 7 && !name.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
			}
		}
		return logic;
	}
}
