/*
 * Steps a player's technique slot forward or back and, for technique 40, passes certain gated
 * slots to TechniqueDecideProcedure. The active technique and current slot come from the
 * jujutsucraft player capability. The loop walks slots 0 to 22 with wrap-around, names each slot
 * this technique offers, and hands it to ChangeTechniqueProcedure. The walk stops at the first
 * slot that call rejects, and true is returned only when that slot is 4, 9 or 10.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class InoKeyChangerProcedure {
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
			// SecondTechnique picks PlayerCurseTechnique2 over PlayerCurseTechnique, and a missing
			// capability yields a fresh default PlayerVariables for each read.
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
				// This step is skipped when noChangeTechnique is set, so the current slot is
				// examined first; otherwise m_6144_() true steps -1 and false steps +1.
				technique_selected += (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				tech_name = "-----";
				// At most 35 steps are taken, more than the 23 slots. The flags reset on each
				// step, so slots 6 and 8, which never set physical, keep it false.
				for (int index0 = 0; index0 < (int) (35); index0++) {
					cancel = false;
					physical = false;
					if (technique == 40) {
						if (technique_selected == 4) {
							tech_name = Component.m_237115_("4 consecutives hit").getString();
							cost = 100;
							physical = true;
						} else if (technique_selected == 5) {
							tech_name = Component.m_237115_("No.1 Kaichi").getString();
							cost = 120;
							physical = false;
						} else if (technique_selected == 6) {
							tech_name = Component.m_237115_("No.2 Reiki").getString();
							cost = 200;
						} else if (technique_selected == 7) {
							tech_name = Component.m_237115_("No.3 Kirin").getString();
							cost = 200;
							physical = false;
						} else if (technique_selected == 8) {
							tech_name = Component.m_237115_("No.4 Ryu").getString();
							cost = 200;
						} else if (technique_selected == 9 && (entity instanceof ServerPlayer _plr0
								&& _plr0.m_9236_() instanceof ServerLevel
								&& _plr0.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")) != null
								&& _plr0.m_8960_()
										.m_135996_(_plr0.f_8924_.m_129889_()
												.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")))
										.m_8193_()
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										}
										if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entity))) {
							// && binds tighter than ||, so slot 9 opens when the ServerPlayer
							// chain on jujutsucraft:sorcerer_grade_1 ends in m_8193_() true, or
							// when checkGamemode alone returns true.
							tech_name = Component.m_237115_("Aspucious Blast").getString();
							cost = 500;
							physical = false;
						} else if (technique_selected == 10 && (entity
								.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new JujutsuhopeModVariables.PlayerVariables())).Ino_Cancel) {
							// Slot 10 needs Ino_Cancel in the jujutsuhope capability, and it sets
							// cancel.
							tech_name = Component.m_237115_("Cancel Effect").getString();
							cost = 200;
							physical = true;
							cancel = true;
						} else if (technique_selected == 20) {
							tech_name = Component.m_237115_("Territory Of The Beast").getString();
							cost = 200;
							physical = true;
						}
					}
					// These shared slots apply for every technique: slot 1 gives the key
					// jujutsu.technique.attack2 via Math.round(1 + 1), and slot 21 is the domain
					// cancel.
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
						// A false result breaks with tech_name, cost and flags still describing
						// this slot; a true result clears the name and the walk continues.
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, technique_selected)) {
							break;
						}
						tech_name = "-----";
					}
					technique_selected += (entity.m_6144_() ? -1 : 1);
					// Wraps the slot: 22 + 1 = 23 becomes 0, and 0 - 1 = -1 becomes 22.
					if (technique_selected < 0) {
						technique_selected = 22;
					} else if (technique_selected > 22) {
						technique_selected = 0;
					}
				}
				if (technique == 40) {
					// Every path that does not break resets tech_name to -----, so a name here
					// means the walk broke and technique_selected is that slot.
					if ((technique_selected == 9 || technique_selected == 10 || technique_selected == 4) && !tech_name.equals("-----")) {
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
