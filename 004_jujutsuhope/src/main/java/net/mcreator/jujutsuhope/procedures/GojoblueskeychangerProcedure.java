/*
 * Walks a player's technique slots from the current selection, one step at a time with wrapping in
 * 0 to 22, looking for a slot that should stay selected. Each named slot is offered to
 * ChangeTechniqueProcedure: true moves the search on, false stops it there. Names come from a
 * table for technique id 2, plus attack slots 0 to 2 and slot 21. Only some stopping slots are
 * passed to TechniqueDecideProcedure, and the return value tells whether that happened.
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
		boolean whule = false;
		String Tecname = "";
		boolean Passive = false;
		boolean Physical = false;
		double Cost = 0;
		double PlayerC = 0;
		double i = 0;
		if (entity instanceof Player) {
			Tecname = "-----";
			whule = false;
			// The id comes from PlayerCurseTechnique2 when SecondTechnique is set, otherwise from
			// PlayerCurseTechnique. A missing capability falls back to a new PlayerVariables.
			PlayerC = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			i = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// Under noChangeTechnique the first step is skipped, so the current slot is tested
			// first; m_6144_() true steps down, false steps up.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)
				i = i + (entity.m_6144_() ? -1 : 1);
			if (PlayerC < 80) {
				// At most 35 candidates are tried; if none stops the search, i ends on the slot
				// after the last one tried.
				for (int index0 = 0; index0 < 35; index0++) {
					Passive = false;
					Physical = false;
					if (PlayerC == 2) {
						if (i == 5) {
							Tecname = Component.m_237115_("Infinity").getString();
							Cost = 0;
							Passive = false;
						} else if (i == 6) {
							Tecname = Component.m_237115_("Lapse Blue").getString();
							Cost = 200;
						} else if (i == 7) {
							Tecname = Component.m_237115_("Reversal Red").getString();
							Cost = 500;
						} else if (i == 8) {
							Tecname = Component.m_237115_("Blue Strike").getString();
							Cost = 200;
						} else if (i == 9) {
							// Divided Blue is offered only after the jujutsuhope:divided_blues
							// advancement or in creative; otherwise slot 9 stays unnamed and is
							// passed over.
							if (((entity instanceof ServerPlayer _plr ? (_plr.m_9236_() instanceof ServerLevel
									&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:divided_blues"))).m_8193_()) : false)
									|| new Object() {
										// For a ServerPlayer the game type is read directly; for
										// another Player it is fetched through
										// Minecraft.m_91087_() by profile id, where a null entry
										// gives false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																.m_105325_() == GameType.CREATIVE;
											return false;
										}
									}.checkGamemode(entity))) {
								Tecname = Component.m_237115_("Divided Blue").getString();
								Cost = 300;
							}
						} else if (i == 10) {
							Tecname = Component.m_237115_("Blue Teleportation").getString();
							Cost = 150;
						} else if (i == 15) {
							Tecname = Component.m_237115_("Hollow Purple").getString();
							Cost = 1000;
						} else if (i == 20) {
							Tecname = Component.m_237115_("Infinite Void").getString();
							Cost = 1250;
						}
					}
					// Attack slots are named for every id below 80: i = 1 gives the key
					// jujutsu.technique.attack2 through Math.round(i + 1).
					if (i >= 0 && i <= 2) {
						Tecname = Component.m_237115_(
								"jujutsu.technique.attack" + Math.round(i + 1)).getString();
						Cost = 0;
						Physical = true;
					} else if (i == 21) {
						Tecname = Component.m_237115_(
								"jujutsu.technique.cancel_domain").getString();
						Cost = 0;
						Physical = true;
						Passive = true;
					}
					// The break comes before i is stepped, so i stays on the slot where
					// ChangeTechniqueProcedure returned false.
					if (!Tecname.equals("-----")) {
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, PlayerC, i))
							Tecname = "-----";
						else
							break;
					}
					i = i + (entity.m_6144_() ? -1 : 1);
					// Stepping down from 0 lands on 22, and stepping up from 22 lands on 0.
					if (i < 0) {
						i = 22;
					} else if (i > 22) {
						i = 0;
					}
				}
				if (PlayerC == 2) {
					// Slots 9 and 10 always qualify, and for other slots (i == 7) must equal
					// m_6144_(): with m_6144_() false any slot but 7 qualifies, with it true only
					// 7.
					if ((i == 7) == entity.m_6144_() || i == 9 || i == 10) {
						TechniqueDecideProcedure.execute(entity, Passive, Physical, Cost, PlayerC, i, Tecname);
						whule = true;
					}
				}
			}
		}
		return whule;
	}
}
