/*
 * Steps a player's technique slot forward or back for technique 41 and its shared slots, then
 * hands slot 6 or 7 to TechniqueDecideProcedure when the walk stops there. The current technique
 * and slot are read from the jujutsucraft capability. Candidate slots are offered in order to
 * ChangeTechniqueProcedure, and the first rejection ends the walk. The result is true only in that
 * slot 6 or 7 case.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class KaoriKeychangerProcedure {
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
			// The second technique replaces the first whenever SecondTechnique is set.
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
				// This step is not applied under noChangeTechnique, which makes the current slot
				// the first candidate.
				technique_selected += (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				tech_name = "-----";
				for (int index0 = 0; index0 < (int) (35); index0++) {
					cancel = false;
					// Flags restart at false on each step; no technique 41 slot sets physical or
					// cancel, so only the shared slots change them.
					physical = false;
					if (technique == 41) {
						if (technique_selected == 5) {
							tech_name = Component.m_237115_("Antigravity System: Lapse").getString();
							cost = 75;
						} else if (technique_selected == 6 && (entity instanceof ServerPlayer _plr0
								&& _plr0.m_9236_() instanceof ServerLevel
								&& _plr0.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3")) != null
								&& _plr0.m_8960_()
										.m_135996_(_plr0.f_8924_.m_129889_()
												.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3")))
										.m_8193_()
								|| new Object() {
									// checkGamemode compares against GameType.CREATIVE. A
									// ServerPlayer uses its f_8941_ value; otherwise, when
									// m_5776_() is true for the level, the entry m_104949_ returns
									// for the player's profile id is used, and a null entry gives
									// false.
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
							// Slot 6 needs the ServerPlayer chain on jujutsucraft:sorcerer_grade_3
							// to end in m_8193_() true, or checkGamemode to return true; the two
							// tests are joined by ||.
							tech_name = Component.m_237115_("Antigravity System: Gravity Zone").getString();
							cost = 200;
						} else if (technique_selected == 7 && (entity instanceof ServerPlayer _plr1
								&& _plr1.m_9236_() instanceof ServerLevel
								&& _plr1.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")) != null
								&& _plr1.m_8960_()
										.m_135996_(_plr1.f_8924_.m_129889_()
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
							// Slot 7 is gated the same way, on jujutsucraft:sorcerer_grade_1
							// instead.
							tech_name = Component.m_237115_("Antigravity System: Gravity Coat").getString();
							cost = 100;
						} else if (technique_selected == 10) {
							tech_name = Component.m_237115_("Antigravity System: Reversed").getString();
							cost = 150;
						} else if (technique_selected == 20) {
							tech_name = Component.m_237115_("Domain Expansion").getString();
							cost = 1250;
						}
					}
					// Slots 0 to 2 become jujutsu.technique.attack1 to attack3; slot 0, for
					// example, gives Math.round(0 + 1) = 1. Slot 21 is the domain cancel.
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
						// The first slot this call rejects ends the walk with its name and cost
						// kept.
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, technique_selected)) {
							break;
						}
						tech_name = "-----";
					}
					technique_selected += (entity.m_6144_() ? -1 : 1);
					// Keeps the slot in 0 to 22: -1 becomes 22 and 23 becomes 0.
					if (technique_selected < 0) {
						technique_selected = 22;
					} else if (technique_selected > 22) {
						technique_selected = 0;
					}
				}
				if (technique == 41) {
					// A name survives only after a break, so this fires when the rejected slot was
					// 6 or 7. The ungated slots 5, 10 and 20 never reach TechniqueDecideProcedure
					// here.
					if ((technique_selected == 6 || technique_selected == 7) && !tech_name.equals("-----")) {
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
