/*
 * Steps a player's selected technique slot forward, or backward when entity.m_6144_() is true.
 * When the active technique is 2, it also names slots 4 to 11, 15 and 20 with a display name, a
 * cost and physical/passive flags. The scan walks the ring of slots 0 to 22 and offers each named
 * slot to ChangeTechniqueProcedure; a false answer ends the scan on that slot. If the scan ends on
 * slot 9, 10 or 11, or on 7 while m_6144_() is true, the slot's details go to
 * TechniqueDecideProcedure and execute returns true; otherwise it returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class GojoblueskeychangerProcedure {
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
			// The technique is read from PlayerCurseTechnique2 when SecondTechnique is set, else
			// from PlayerCurseTechnique. A missing capability falls back to a new PlayerVariables
			// and its default fields.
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
			// step is not wrapped: stepping back from 0 gives -1, which names nothing, and the
			// next step goes to -2 and then wraps to 22.
			if (!entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).noChangeTechnique)
				PlayerSelectCurseTechnique = PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1);
			// A technique of 80 or more skips the scan, so execute returns false.
			if (PlayerCurseTechnique < 80) {
				PlayerTechniqueName = "-----";
				// 35 passes are more than the 23 slots in the ring, so a full lap is tried. If no
				// offer is refused, the loop ends on whatever slot the last step reached.
				for (int index0 = 0; index0 < 35; index0++) {
					// Only the flags need clearing here. The name is always "-----" at the top of
					// a pass, because it is reset after every accepted offer and stays set only
					// when the loop breaks.
					PlayerTechniquePassive = false;
					PlayerTechniqueisPhysical = false;
					if (PlayerCurseTechnique == 2) { //제한 조건
						// Example: a saved slot of 3 with m_6144_() false steps to 4, so the first
						// pass names "Kick" with cost 50 as physical. Slots 3, 12 to 14, 16 to 19
						// and 22 are never named and are passed over.
						if (PlayerSelectCurseTechnique == 4) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Kick").getString();
							TechniqueCost = 50;
							PlayerTechniqueisPhysical = true;
						} else if (PlayerSelectCurseTechnique == 5) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Infinity").getString();
							TechniqueCost = 0;
							PlayerTechniquePassive = true;
						} else if (PlayerSelectCurseTechnique == 6) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Lapse Blue").getString();
							TechniqueCost = 200;
						} else if (PlayerSelectCurseTechnique == 7) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Reversal Red").getString();
							TechniqueCost = 500;
						} else if (PlayerSelectCurseTechnique == 8) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Blue Strike").getString();
							TechniqueCost = 200;
						} else if (PlayerSelectCurseTechnique == 9) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Run Attack").getString();
							TechniqueCost = 100;
							PlayerTechniqueisPhysical = true;
						} else if (PlayerSelectCurseTechnique == 10) {
							// Slot 10 is named only when the server player passes the
							// jujutsuhope:divided_blues check or is in creative. Otherwise it
							// stays "-----" and is skipped.
							if (((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
									&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsuhope:divided_blues")))
											.m_8193_())
									|| new Object() {
										// A ServerPlayer's game mode is compared with CREATIVE
										// directly. Any other Player whose level passes m_5776_()
										// is looked up through the Minecraft client by profile id,
										// giving false when that lookup is null.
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
								PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Divided Blue").getString();
								TechniqueCost = 300;
							}
						} else if (PlayerSelectCurseTechnique == 11) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Blue Teleportation").getString();
							TechniqueCost = 150;
						} else if (PlayerSelectCurseTechnique == 15) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Hollow Purple").getString();
							TechniqueCost = 1000;
						} else if (PlayerSelectCurseTechnique == 20) {
							PlayerTechniqueName = net.minecraft.network.chat.Component.m_237115_("Infinite Void").getString();
							TechniqueCost = 1250;
						}
					}
					// This runs after the technique-2 branch and for any technique, so slots 0 to
					// 2 and 21 are always named. Math.round(slot + 1) turns slot 0 into the key
					// jujutsu.technique.attack1, up to attack3.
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
						// A false result breaks before the step below. The selection then stays on
						// this slot, with its name, cost and flags kept for the check after the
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
				// && binds tighter than ||, so m_6144_() is required only for slot 7. Example: a
				// scan that stops on 9 sends "Run Attack" with cost 100, physical true and passive
				// false.
				if ((PlayerCurseTechnique == 2) && (PlayerSelectCurseTechnique == 7 && entity.m_6144_() || PlayerSelectCurseTechnique == 10
						|| PlayerSelectCurseTechnique == 9 || PlayerSelectCurseTechnique == 11)) {
					TechniqueDecideProcedure.execute(entity, PlayerTechniquePassive, PlayerTechniqueisPhysical, TechniqueCost, PlayerCurseTechnique, PlayerSelectCurseTechnique, PlayerTechniqueName);
					logic = true;
				}
			}
		}
		// The result is true only when TechniqueDecideProcedure was called. Non-players and
		// techniques of 80 or more give false.
		return logic;
	}
}
