/*
 * Steps a player's technique slot for technique 31 and the shared slots, offering each named slot
 * to ChangeTechniqueProcedure until one is rejected. Only when the rejected slot is 8 is it passed
 * to TechniqueDecideProcedure and true returned. Any other outcome, a non-player entity, or a
 * technique of 80 or more gives false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class KusakabeKeyChangerProcedure {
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
				// This step is skipped under noChangeTechnique; otherwise m_6144_() picks -1 or
				// +1.
				technique_selected += (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				tech_name = "-----";
				for (int index0 = 0; index0 < (int) (35); index0++) {
					cancel = false;
					physical = false;
					// Technique 31 names only slots 5, 7 and 8; the other slots from 3 to 20, and
					// 22, stay ----- and are passed over.
					if (technique == 31) {
						if (technique_selected == 5) {
							tech_name = Component.m_237115_("New Shadow Style: Simple Domain").getString();
							cost = 200;
							physical = false;
						} else if (technique_selected == 7) {
							tech_name = Component.m_237115_("Evening Moon Sword Drawing").getString();
							cost = 200;
							physical = false;
						} else if (technique_selected == 8) {
							tech_name = Component.m_237115_("New Shadow Style: Maculation").getString();
							cost = 200;
							physical = true;
						}
					}
					// In the shared slots, 0 to 2 map to attack1 to attack3, and 21 maps to the
					// domain cancel.
					if (technique_selected >= 0 && technique_selected <= 2) {
						tech_name = Component
								.m_237115_(
										("jujutsu.technique.attack" + Math.round(technique_selected + 1)))
								.getString();
						cost = 0;
						physical = true;
					} else if (technique_selected == 21) {
						tech_name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cost = 0;
						physical = true;
						cancel = true;
					}
					if (!tech_name.equals("-----")) {
						// Breaking here leaves tech_name set; a true result clears it so later
						// slots start from -----.
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, technique_selected)) {
							break;
						}
						tech_name = "-----";
					}
					technique_selected += (entity.m_6144_() ? -1 : 1);
					// Wraps within 0 to 22 in both directions.
					if (technique_selected < 0) {
						technique_selected = 22;
					} else if (technique_selected > 22) {
						technique_selected = 0;
					}
				}
				if (technique == 31) {
					// Slot 8 is the only one passed on, carrying physical true as set above.
					if (technique_selected == 8 && !tech_name.equals("-----")) {
						TechniqueDecideProcedure.execute(entity, cancel, physical, cost, technique, technique_selected,
								tech_name);
						success = true;
					}
				}
			}
		}
		return success;
	}
}
