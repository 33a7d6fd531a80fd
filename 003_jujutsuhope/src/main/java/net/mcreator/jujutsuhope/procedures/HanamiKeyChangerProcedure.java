/*
 * Steps a player's selected technique slot forward, or backward when entity.m_6144_() is true, and
 * for technique 14 names the slots it passes. Slots 5 to 8 are open to anyone. Slots 10, 15 and 20
 * also need the sorcerer_grade_1 check or creative, and slot 15 further needs Hanami gear. Each
 * named slot is offered to ChangeTechniqueProcedure, and a false answer ends the ring scan over 0
 * to 22 on that slot. Stopping on slot 7, 8 or 15 hands the slot's details to
 * TechniqueDecideProcedure and makes execute return true.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class HanamiKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String PlayerTechniqueName = "";
		boolean logic;
		boolean PlayerTechniqueisPhysical = false;
		boolean PlayerTechniquePassive = false;
		double TechniqueCost = 0;
		double PlayerCurseTechnique = 0;
		double PlayerSelectCurseTechnique = 0;
		logic = false;
		if (entity instanceof Player) {
			// The technique comes from PlayerCurseTechnique2 when SecondTechnique is set, else
			// from PlayerCurseTechnique, with a new PlayerVariables used as the fallback.
			PlayerCurseTechnique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).SecondTechnique
							? entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2
							: entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique);
			PlayerSelectCurseTechnique = entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechnique;
			logic = false;
			// With noChangeTechnique set, the scan starts on the saved slot itself. This first
			// step is not wrapped, so -1 or 23 can occur; either names nothing and is wrapped by
			// the next step.
			if (!entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).noChangeTechnique)
				PlayerSelectCurseTechnique = PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1);
			// A technique of 80 or more skips everything and returns false.
			if (PlayerCurseTechnique < 80) {
				PlayerTechniqueName = "-----";
				// 35 passes cover the 23-slot ring fully. Flags are cleared each pass, while the
				// name is already "-----" here because it is reset after every accepted offer.
				for (int index0 = 0; index0 < 35; index0++) {
					PlayerTechniquePassive = false;
					PlayerTechniqueisPhysical = false;
					// Example: a saved slot of 4 with m_6144_() false steps to 5, so the first
					// pass names "Roots" with cost 120, not physical.
					if (PlayerCurseTechnique == 14) {
						if (PlayerSelectCurseTechnique == 5) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Roots").getString();
							TechniqueCost = 120;
							PlayerTechniqueisPhysical = false;
						} else if (PlayerSelectCurseTechnique == 6) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Wooden Balls").getString();
							TechniqueCost = 200;
						} else if (PlayerSelectCurseTechnique == 7) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Flower Garden").getString();
							TechniqueCost = 200;
							PlayerTechniqueisPhysical = false;
						} else if (PlayerSelectCurseTechnique != 8 && ((entity instanceof ServerPlayer
								&& ((ServerPlayer) entity).m_9236_() instanceof ServerLevel
								&& ((ServerPlayer) entity).f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")) != null
								&& ((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1"))).m_8193_())
								|| new Object() {
									// A ServerPlayer's game mode is compared with CREATIVE. A
									// Player whose level passes m_5776_() is looked up by profile
									// id through the Minecraft client, giving false when that
									// lookup is null.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entity))) {
							// Reached only with sorcerer_grade_1 or in creative. Huge
							// Roots, Flower Offering and Ceremonial Sea Of Light are only named
							// here, and any other slot stays "-----".
							if (PlayerSelectCurseTechnique == 10) {
								PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Huge Roots").getString();
								TechniqueCost = 500;
								PlayerTechniqueisPhysical = true;
							} else if (PlayerSelectCurseTechnique == 15) {
								// Flower Offering also needs HANAMI_ARMOR_CHESTPLATE in the chest
								// slot, or HANAMI_HAND as the stack from m_21205_() or m_21206_().
								// Without one of these, slot 15 stays "-----" even with the grade
								// or in creative.
								if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.m_41720_() == JujutsuhopeModItems.HANAMI_ARMOR_CHESTPLATE.get())
										|| (entity instanceof LivingEntity _livEnt
												&& (_livEnt instanceof LivingEntity ? ((LivingEntity) _livEnt).m_21205_() : ItemStack.f_41583_)
														.m_41720_() == JujutsucraftModItems.HANAMI_HAND.get())
										|| (entity instanceof LivingEntity _livEnt
												&& (((_livEnt instanceof LivingEntity ? ((LivingEntity) _livEnt).m_21205_() : ItemStack.f_41583_)
														.m_41720_() == JujutsucraftModItems.HANAMI_HAND.get())
														|| (_livEnt instanceof LivingEntity ? ((LivingEntity) _livEnt).m_21206_() : ItemStack.f_41583_)
																.m_41720_() == JujutsucraftModItems.HANAMI_HAND.get())))) {
									PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Flower Offering").getString();
									TechniqueCost = 200;
									PlayerTechniqueisPhysical = true;
								}
							} else if (PlayerSelectCurseTechnique == 20) {
								PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Ceremonial Sea Of Light").getString();
								TechniqueCost = 200;
								PlayerTechniqueisPhysical = true;
							}
						} else if (PlayerSelectCurseTechnique == 8) {
							// The branch above excludes 8 before its grade check, so slot 8 always
							// lands here. A slot such as 10 that fails the grade check matches no
							// branch and stays "-----".
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Protective Flower").getString();
							TechniqueCost = 200;
						}
					}
					// Slots 0 to 2 and 21 are named for every technique.
					if ((PlayerSelectCurseTechnique >= 0) && (PlayerSelectCurseTechnique <= 2)) {
						PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("jujutsu.technique.attack" + Math.round(PlayerSelectCurseTechnique + 1)).getString();
						TechniqueCost = 0;
						PlayerTechniqueisPhysical = true;
					} else if (PlayerSelectCurseTechnique == 21) {
						PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						TechniqueCost = 0;
						PlayerTechniqueisPhysical = true;
						PlayerTechniquePassive = true;
					}
					if (!PlayerTechniqueName.equals("-----")) {
						// A false result breaks before the step below, so the selection stays on
						// this slot and its name, cost and flags survive for the check after the
						// loop.
						if (!(ChangeTechniqueProcedure.execute(world, x, y, z, entity, PlayerCurseTechnique, PlayerSelectCurseTechnique))) {
							break;
						} else {
							PlayerTechniqueName = "-----";
						}
					}
					PlayerSelectCurseTechnique = (PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1));
					// The wrap keeps the slot in 0 to 22: stepping back from 0 gives 22, and
					// stepping forward from 22 gives 0.
					if (PlayerSelectCurseTechnique < 0) {
						PlayerSelectCurseTechnique = 22;
					} else if (PlayerSelectCurseTechnique > 22) {
						PlayerSelectCurseTechnique = 0;
					}
				}
				// A name other than "-----" here can only come from a break, so a scan that runs
				// all 35 passes never calls TechniqueDecideProcedure. Stopping on 5, 6, 10, 20, 0
				// to 2 or 21 returns false. Example: a slot stepping from 6 to 7 and refused there
				// sends "Flower Garden" with cost 200, not physical.
				if ((PlayerCurseTechnique == 14)
						&& (PlayerSelectCurseTechnique == 7 || PlayerSelectCurseTechnique == 8 || PlayerSelectCurseTechnique == 15) && !PlayerTechniqueName.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, PlayerTechniquePassive, PlayerTechniqueisPhysical, TechniqueCost, PlayerCurseTechnique, PlayerSelectCurseTechnique, PlayerTechniqueName);
					logic = true;
				}
			}
		}
		// The result is true only when TechniqueDecideProcedure was called.
		return logic;
	}
}
