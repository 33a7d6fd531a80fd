/*
 * Moves a player's selected technique slot one step up or down. It then walks the slots until
 * ChangeTechniqueProcedure.execute returns false for a named slot, collecting that slot's display
 * name and cooldown on the way. For technique 2, slots 5 to 9, 15 and 20 have names, and slots 0
 * to 2 and 21 have names for any technique below 80. Only when technique 2 ends on slot 9 are the
 * collected values passed to TechniqueDecideProcedure and true returned; every other path returns
 * false.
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

public class GojoblueskeychangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String text = "";
		boolean onlycancel = false;
		boolean oot = false;
		boolean sure = false;
		double cooldown = 0;
		double tech = 0;
		double sur = 0;
		if (entity instanceof Player) {
			// The second technique is used when SecondTechnique is set; otherwise the primary one
			// is used.
			tech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			sur = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			onlycancel = false;
			if (!((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)) {
				// The direction comes from m_6144_(): true steps the slot down by one and false
				// steps it up, both here and on each loop step.
				if (entity.m_6144_()) {
					sur = sur + -1;
				} else {
					sur = sur + 1;
				}
			}
			if ((tech) < 80) {
				text = "-----";
				// step through the slots until one is found that the technique change accepts
				for (int index0 = 0; index0 < 35; index0++) {
					// oot and sure are reset for each slot, but text is not. Text goes back to
					// "-----" only after a call that returned true.
					oot = false;
					sure = false;
					if ((tech) == 2) {
						if ((sur) == 5) {
							text = Component.m_237115_("Infinity").getString();
							cooldown = 0;
						} else if ((sur) == 6) {
							text = Component.m_237115_("Lapse Blue").getString();
							cooldown = 200;
						} else if ((sur) == 7) {
							text = Component.m_237115_("Reversal Red").getString();
							cooldown = 500;
						} else if ((sur) == 8) {
							text = Component.m_237115_("Blue Strike").getString();
							cooldown = 200;
						} else if ((sur) == 9
								&& (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
										&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:divided_blues"))).m_8193_()
										|| new Object() {
											// Slot 9 is named only when the server player has
											// completed the jujutsuhope:divided_blues advancement
											// or this helper reports creative mode. The helper
											// reads the game mode from the server player or, on
											// the client, from the player list entry.
											public boolean checkGamemode(Entity ent) {
												if (ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
												return false;
											}
										}.checkGamemode(entity))) {
							text = Component.m_237115_("Divided Blue").getString();
							cooldown = 500;
						} else if ((sur) == 15) {
							text = Component.m_237115_("Hollow Purple").getString();
							cooldown = 1000;
						} else if ((sur) == 20) {
							text = Component.m_237115_("Infinite Void").getString();
							cooldown = 1250;
						}
					}
					// Slots 0 to 2 map to the keys jujutsu.technique.attack1 to attack3; for
					// example, slot 1 gives attack2.
					if ((sur) >= 0 && (sur) <= 2) {
						text = Component.m_237115_("jujutsu.technique.attack" + Math.round((sur) + 1)).getString();
						cooldown = 0;
						oot = true;
					} else if ((sur) == 21) {
						text = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cooldown = 0;
						oot = true;
						sure = true;
					}
					// A slot with no name leaves text at "-----" and is skipped. A named slot is
					// tried, and the loop stops on it when the call returns false, leaving sur on
					// that slot.
					if (!(text).equals("-----")) {
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, tech, sur)) {
							text = "-----";
						} else {
							break;
						}
					}
					if (entity.m_6144_()) {
						sur = sur + -1;
					} else {
						sur = sur + 1;
					}
					// Slots wrap within 0 to 22, giving 23 slots, so the 35 steps cover a full
					// lap; for example, stepping down from 0 gives 22.
					if (sur < 0) {
						sur = 22;
					} else if (sur > 22) {
						sur = 0;
					}
				}
				// For example, technique 2 on slot 8 stepping up reaches 9. If Divided Blue is
				// available and the call returns false, the loop breaks with cooldown 500, and the
				// values reach TechniqueDecideProcedure with oot and sure false.
				if (((tech) == 2) && (sur) == 9) {
					TechniqueDecideProcedure.execute(entity, sure, oot, cooldown, tech, sur, text);
					onlycancel = true;
				}
			}
		}
		return onlycancel;
	}
}
