/*
 * For technique 24, moves the player's selected slot forward or back and offers each named slot to
 * ChangeTechniqueProcedure. It commits through TechniqueDecideProcedure, and returns true, only
 * when the scan stops on slot 10. Slot 10 is named only for a player who holds the special-grade
 * sorcerer advancement or is in creative mode. Values from the capability start the scan.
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

public class UraumeKeyChangerProcedure {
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
			// SecondTechnique decides which of the two stored techniques the slots are checked
			// against.
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			logic = false;
			// Unless noChangeTechnique is set, the scan starts one slot past the current one. When
			// m_6144_() is true it steps back; otherwise it steps forward.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				selected = selected + (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				name = "-----";
				// Step through the slots until a usable technique is accepted
				for (int index0 = 0; index0 < 35; index0++) {
					passive = false;
					physical = false;
					if (technique == 24) {
						if (selected == 5) {
							name = Component.m_237115_("Ice Spear").getString();
							cost = 50;
						} else if (selected == 6) {
							name = Component.m_237115_("Frozen").getString();
							cost = 120;
						} else if (selected == 8) {
							name = Component.m_237115_("Frost Calm").getString();
							cost = 250;
						} else if (selected == 9) {
							name = Component.m_237115_("Ice Fall").getString();
							cost = 300;
							physical = true;
						} else if (selected == 10) {
							// Requires the special grade advancement unless in creative mode
							if ((entity instanceof ServerPlayer _player
									&& _player.m_9236_() instanceof ServerLevel
									&& _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")) != null
									&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")))
											.m_8193_())
									|| (new Object() {
										// On the server, the advancement must exist and its
										// progress check must pass. On the client, the entity is
										// not a ServerPlayer, so only the creative test through
										// the local connection's player info can succeed.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _clientPlayer) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_clientPlayer.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_clientPlayer.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entity))) {
								// Costs 500 once unlocked. A locked slot leaves name as -----, so
								// the scan steps past it.
								name = Component.m_237115_("Maximum: Ice Age").getString();
								cost = 500;
							}
						} else if (selected == 20) {
							name = Component.m_237115_("Frozen Time Palace").getString();
							cost = 1250;
						}
					}
					// Slots 0 to 2 and 21 get names for any technique. For example, slot 2 maps to
					// jujutsu.technique.attack3.
					if (selected >= 0 && selected <= 2) {
						name = Component.m_237115_("jujutsu.technique.attack" + Math.round(selected + 1)).getString();
						cost = 0;
						physical = true;
					} else if (selected == 21) {
						name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cost = 0;
						physical = true;
						passive = true;
					}
					// A false answer stops the scan with name still set. A true answer clears name
					// and moves on to the next slot.
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected))
							break;
						else
							name = "-----";
					}
					selected = selected + (entity.m_6144_() ? -1 : 1);
					// Wraps across the 23 slots: stepping back from 0 lands on 22, and stepping
					// forward from 22 lands on 0. The 35 passes cover more than one full cycle.
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Example: a selection of 9 with a forward step starts on 10. With the
				// advancement, Maximum: Ice Age is offered, and a false answer ends the scan
				// there, so this commit runs with cost 500.
				if (technique == 24 && selected == 10 && !name.equals("-----")) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
			}
		}
		return logic;
	}
}
