/*
 * Cycles a player's selected technique slot forward, or backward while sneaking, across slots 0 to
 * 22. It skips slots that have no name for the current technique and slots for which
 * ChangeTechniqueProcedure returns true. Names come from fixed entries for technique 19 plus the
 * shared attack and cancel-domain slots. TechniqueDecideProcedure is called, and true returned,
 * only for technique 19 when the search ends on a named slot 4 or 6.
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
			JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
			// The active technique comes from the second slot when SecondTechnique is set,
			// otherwise from the first.
			technique = _vars.SecondTechnique ? _vars.PlayerCurseTechnique2 : (_vars.PlayerCurseTechnique);
			selected = ((JujutsucraftModVariables.PlayerVariables) entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique;
			logic = false;
			if (!((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)) {
				// This first step moves off the current slot and is not wrapped, so it can give -1
				// or 23. Those have no name and get wrapped by the step at the loop's end: slot 0
				// while sneaking goes to -1, then -2, which wraps to 22. With noChangeTechnique
				// set, the search starts on the current slot.
				selected = selected + (entity.m_6144_() ? -1 : 1);
			}
			// Techniques of 80 and above skip the whole search, and the method returns false.
			if (technique < 80) {
				name = "-----";
				// step through the slots (backwards while sneaking) until one is named
				for (int index0 = 0; index0 < 35; index0++) {
					physical = false;
					passive = false;
					if (technique == 19) {
						if (selected == 4) {
							name = Component.m_237115_("Speed Attack").getString();
							cost = 50;
							physical = true;
						} else if (selected == 5) {
							name = Component.m_237115_("Projection sorcery").getString();
							cost = 0;
							passive = false;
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
					// Slots 0 to 2 map to attack1 to attack3 through selected + 1, and slot 21 to
					// cancel domain, for every technique.
					if (selected >= 0 && selected <= 2) {
						name = Component.m_237115_("jujutsu.technique.attack" + Math.round((selected + 1))).getString();
						cost = 0;
						physical = true;
					} else if (selected == 21) {
						name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cost = 0;
						physical = true;
						passive = true;
					}
					if (!name.equals("-----")) {
						// A named slot is offered to ChangeTechniqueProcedure. True clears the
						// name and the search moves on; false keeps this slot and ends the loop.
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected)) {
							name = "-----";
						} else {
							break;
						}
					}
					selected = selected + (entity.m_6144_() ? -1 : 1);
					// Wrapping keeps the slot in 0 to 22: 23 becomes 0, and anything below 0
					// becomes 22.
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// If all 35 iterations pass without a break, the name is "-----" and nothing is
				// decided. Otherwise the name, cost and flags passed are those of the slot the
				// loop stopped on.
				if (technique == 19 && (selected == 4 || selected == 6) && !name.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
			}
		}
		return logic;
	}
}
