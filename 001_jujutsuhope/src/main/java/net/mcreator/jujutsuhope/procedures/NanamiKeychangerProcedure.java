/*
 * Steps a player's selected technique slot forward or backward through slots 0 to 22, and commits
 * a slot only when it is Overtime for technique 13. Each step gives the slot a name if it has one:
 * slots 0–2 and 21 for any technique below 80, plus 5, 6, 7, 9, 10 and 20 for technique 13. Each
 * named slot is passed to ChangeTechniqueProcedure, where true skips it and false stops the
 * search. Stopping on slot 9 of technique 13 calls TechniqueDecideProcedure and returns true.
 * Every other outcome returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class NanamiKeychangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean passive = false;
		boolean physical = false;
		double cost = 0;
		String new_technique = "";
		boolean activity = false;
		double PlayerCurseTechnique = 0;
		double PlayerSelectCurseTechnique = 0;
		if (entity instanceof Player) {
			// The active technique is PlayerCurseTechnique2 when SecondTechnique is set, otherwise
			// PlayerCurseTechnique.
			PlayerCurseTechnique = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			PlayerSelectCurseTechnique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			activity = false;
			// Unless noChangeTechnique is set, the selection takes one step before the first check
			// (-1 when m_6144_() is true, +1 otherwise), so the loop starts on the neighbouring
			// slot.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)
				PlayerSelectCurseTechnique = PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1);
			if (PlayerCurseTechnique < 80) {
				new_technique = "-----";
				// At most 35 checks. If no named slot is accepted, new_technique ends as "-----"
				// and the method returns false.
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					physical = false;
					if (PlayerCurseTechnique == 13) {
						if (PlayerSelectCurseTechnique == 5) {
							new_technique = Component.m_237115_("Line Segment").getString();
							cost = 25;
						} else if (PlayerSelectCurseTechnique == 6) {
							new_technique = Component.m_237115_("Jump Attack").getString();
							cost = 50;
							physical = true;
						} else if (PlayerSelectCurseTechnique == 7) {
							new_technique = Component.m_237115_("4 Consecutive Attack").getString();
							cost = 100;
						} else if (PlayerSelectCurseTechnique == 9) {
							// Slot 9 is named only if all of these hold: the entity lacks
							// OVERTIME, the world time modulo 24000 is at least 12000, and the
							// player has the jujutsuhope:bidingvow_1 advancement or is in creative
							// mode. For example, a time of 30000 gives 6000 and is rejected,
							// leaving the slot unnamed and skipped.
							if ((!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) JujutsuhopeModMobEffects.OVERTIME.get())))
									&& (world.m_8044_() % 24000 >= 12000)
									&& ((entity instanceof ServerPlayer serverPlayer
											&& serverPlayer.m_9236_() instanceof ServerLevel
											&& serverPlayer.m_8960_().m_135996_(serverPlayer.f_8924_.m_129889_()
													.m_136041_(new ResourceLocation("jujutsuhope:bidingvow_1"))).m_8193_())
											|| new Object() {
												// Check for Gamemode
												public boolean checkGamemode(Entity _ent) {
													// On a client level the game mode comes from the
													// connection's player info for this profile id, and
													// a missing entry counts as not creative.
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
													}
													return false;
												}
											}.checkGamemode(entity)))) {
								new_technique = Component.m_237115_("Overtime").getString();
								cost = 150;
							}
						} else if (PlayerSelectCurseTechnique == 10) {
							new_technique = Component.m_237115_("Collapse").getString();
							cost = 400;
						} else if (PlayerSelectCurseTechnique == 20) {
							new_technique = Component.m_237115_("Adherence Monologue").getString();
							cost = 1250;
						}
					}
					// These checks follow the technique-13 table, so they apply to every technique
					// below 80. Slot 0 becomes the key jujutsu.technique.attack1 and slot 2
					// becomes attack3.
					if ((PlayerSelectCurseTechnique >= 0) && (PlayerSelectCurseTechnique <= 2)) {
						new_technique = Component.m_237115_(("jujutsu.technique.attack" + Math.round(PlayerSelectCurseTechnique + 1))).getString();
						cost = 0;
						physical = true;
					} else if (PlayerSelectCurseTechnique == 21) {
						new_technique = Component.m_237115_(("jujutsu.technique.cancel_domain")).getString();
						physical = true;
						passive = true;
						cost = 0;
					}
					// A false result breaks out before the step below, leaving the selection on
					// this slot.
					if (!new_technique.equals("-----")) {
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, PlayerCurseTechnique, PlayerSelectCurseTechnique)) {
							new_technique = "-----";
						} else {
							break;
						}
					}
					PlayerSelectCurseTechnique = PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1);
					// Keeps the selection in 0 to 22: -1 from 0 gives 22, +1 from 22 gives 0.
					if (PlayerSelectCurseTechnique < 0) {
						PlayerSelectCurseTechnique = 22;
					} else if (PlayerSelectCurseTechnique > 22) {
						PlayerSelectCurseTechnique = 0;
					}
				}
				// Only the Overtime slot is committed here; other accepted slots leave activity
				// false.
				if ((PlayerCurseTechnique == 13) && (PlayerSelectCurseTechnique == 9) && !new_technique.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, PlayerCurseTechnique, PlayerSelectCurseTechnique, new_technique);
					activity = true;
				}
				return activity;
			}
		}
		return activity;
	}
}
