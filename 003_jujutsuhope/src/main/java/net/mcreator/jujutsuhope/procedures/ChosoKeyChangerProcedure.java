/*
 * Moves a player's selected technique slot to the next usable one and, for three slots of
 * technique 10, commits that choice, returning true only then. The search starts from
 * PlayerSelectCurseTechnique and steps forward, or backward while sneaking, wrapping within 0 to
 * 22. Each candidate slot gets a name and cost from a fixed table. Named slots go to
 * ChangeTechniqueProcedure: a true result skips the slot, and a false result stops the search
 * there. TechniqueDecideProcedure then receives the final name, cost, passive flag and cost_div
 * flag.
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

public class ChosoKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String TechiqueName = "";
		boolean check = false;
		boolean passive = false;
		double times = 0;
		double cost_caluration = 0;
		double cost_div = 0;
		double TechNum_temp = 0;
		times = 0;
		TechNum_temp = 0;
		cost_caluration = 0;
		cost_div = 1;
		if (entity instanceof Player) {
			// The technique id comes from PlayerCurseTechnique2 when SecondTechnique is set,
			// otherwise from PlayerCurseTechnique. A missing capability falls back to default
			// PlayerVariables.
			times = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			TechNum_temp = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			check = false;
			// Unless noChangeTechnique is set, the search starts one slot away from the current
			// selection. For example, 5 becomes 6, or 4 while sneaking.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				TechNum_temp = TechNum_temp + (entity.m_6144_() ? -1 : 1);
			}
			// Technique ids of 80 and above skip the search entirely, leaving the result false.
			if (times < 80) {
				TechiqueName = "-----";
				// 35 tries cover all 23 slots at least once. If no try breaks the loop, the name
				// ends as "-----" and nothing is decided.
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					// cost_div is reset on each try, so only slots 4, 0 to 2 and 21, which set it
					// to 1, report it as 1. cost_caluration is not reset, but slots 4, 10 and 11
					// each set it before they can be decided.
					cost_div = 0;
					// These slot names and costs exist only for technique 10, and any slot not
					// listed keeps "-----".
					if (times == 10) {
						if (TechNum_temp == 4) {
							TechiqueName = ("" + Component.m_237115_("4 Consecutives Hit").getString());
							cost_caluration = 100;
							cost_div = 1;
						} else if (TechNum_temp == 5) {
							TechiqueName = ("" + Component.m_237115_("Slicing Exorcism").getString());
							cost_caluration = 120;
						} else if (TechNum_temp == 6) {
							TechiqueName = ("" + Component.m_237115_("Convergence").getString());
							cost_caluration = 30;
						} else if (TechNum_temp == 7) {
							TechiqueName = ("" + Component.m_237115_("Piercing Blood").getString());
							cost_caluration = 200;
						} else if (TechNum_temp == 8) {
							TechiqueName = ("" + Component.m_237115_("Supernova").getString());
							cost_caluration = 100;
						} else if (TechNum_temp == 9) {
							TechiqueName = ("" + Component.m_237115_(" Flowing Red Scale").getString());
							cost_caluration = 100;
							passive = true;
						} else if (TechNum_temp == 10) {
							// Slots 10 and 11 are offered only if the player's matching
							// advancement is done on the server or the player is in creative mode.
							// Otherwise the slot stays unnamed and is passed over.
							if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level
									&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsuhope:crimson_biding"))).m_8193_())
									|| (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											return false;
										}
									}.checkGamemode(entity))) {
								TechiqueName = ("" + Component.m_237115_("Crimson Biding").getString());
								cost_caluration = 300;
							}
						} else if (TechNum_temp == 11) {
							if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level
									&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsuhope:auto_homing_piercing_blood"))).m_8193_())
									|| (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											return false;
										}
									}.checkGamemode(entity))) {
								TechiqueName = ("" + Component.m_237115_("Auto Homing Piercing Blood").getString());
								cost_caluration = 300;
							}
						} else if (TechNum_temp == 16) {
							TechiqueName = ("" + Component.m_237115_("Blood Waves").getString());
							cost_caluration = 400;
						} else if (TechNum_temp == 18) {
							TechiqueName = ("" + Component.m_237115_("Blood Waves").getString());
							cost_caluration = 150;
						} else if (TechNum_temp == 20) {
							TechiqueName = ("" + Component.m_237115_("Bloody Palace").getString());
							cost_caluration = 1250;
						}
					}
					// Slots 0 to 2 and 21 exist for every technique and override the table above.
					// Slot 0 uses key jujutsu.technique.attack1 and slot 2 uses attack3.
					if (TechNum_temp >= 0 && TechNum_temp <= 2) {
						TechiqueName = ("" + Component.m_237115_("jujutsu.technique.attack" + Math.round(TechNum_temp + 1)).getString());
						cost_caluration = 0;
						cost_div = 1;
					} else if (TechNum_temp == 21) {
						TechiqueName = ("" + Component.m_237115_("jujutsu.technique.cancel_domain").getString());
						cost_caluration = 0;
						cost_div = 1;
						passive = true;
					}
					// A true result from ChangeTechniqueProcedure clears the name so the search
					// moves on. A false result keeps the name and ends the loop with TechNum_temp
					// still on that slot.
					if (!TechiqueName.equals("-----")) {
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, times, TechNum_temp)) {
							TechiqueName = "-----";
						} else {
							break;
						}
					}
					// Each step goes in the same direction as the first one, so sneaking at slot 0
					// gives -1, which wraps to 22, and 23 wraps to 0.
					TechNum_temp = TechNum_temp + (entity.m_6144_() ? -1 : 1);
					if (TechNum_temp < 0) {
						TechNum_temp = 22;
					} else if (TechNum_temp > 22) {
						TechNum_temp = 0;
					}
				}
				// Only slots 4, 10 and 11 of technique 10 are committed here. Of these, only slot
				// 4 passes cost_div == 1 as true.
				if (times == 10 && (TechNum_temp == 4 || TechNum_temp == 10 || TechNum_temp == 11) && !TechiqueName.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, cost_div == 1, cost_caluration, times, TechNum_temp, TechiqueName);
					check = true;
				}
			}
		}
		return check;
	}
}
