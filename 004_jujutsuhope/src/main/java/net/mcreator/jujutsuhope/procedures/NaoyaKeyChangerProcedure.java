/*
 * Moves a player's selected ability slot one step at a time, wrapping within 0 to 22, and stops at
 * the first named slot for which ChangeTechniqueProcedure.execute returns false. Technique number
 * 19 names slots 5, 6, 7, 10 and 20, alongside the shared attack slots 0 to 2 and cancel slot 21.
 * Only a stop on slot 6 of technique 19 is handled here through TechniqueDecideProcedure and
 * returns true; every other result returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NaoyaKeyChangerProcedure {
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
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// Unless noChangeTechnique is set, the index first moves one step: -1 when m_6144_()
			// is true, +1 otherwise.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				selected = selected + (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				name = "-----";
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					physical = false;
					// Only slot 6 is marked physical, and slot 5 leaves both flags false. cost is
					// not cleared between positions, so each value holds until the next named slot
					// sets it.
					if (technique == 19) {
						if (selected == 5) {
							name = Component.m_237115_("Projection sorcery").getString();
							cost = 0;
							passive = false;
						} else if (selected == 6) {
							name = Component.m_237115_("Speed Attack").getString();
							cost = 50;
							physical = true;
						} else if (selected == 7) {
							name = Component.m_237115_("Top Speed Punch").getString();
							cost = 500;
						} else if (selected == 10) {
							name = Component.m_237115_("Multi-Frame Punch").getString();
							cost = 150;
						} else if (selected == 20) {
							name = Component.m_237115_("Time Cell Moon Palace").getString();
							cost = 1250;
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
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected))
							break;
						name = "-----";
					}
					// Wraps the same way in both directions: 22 stepping +1 becomes 0, and 0
					// stepping -1 becomes 22.
					selected = selected + (entity.m_6144_() ? -1 : 1);
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Other technique-19 slots return false here even when the scan stopped on them.
				// The name, cost and flags passed on are the ones left at the stop.
				if (technique == 19 && selected == 6) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
				return logic;
			}
		}
		return logic;
	}
}
