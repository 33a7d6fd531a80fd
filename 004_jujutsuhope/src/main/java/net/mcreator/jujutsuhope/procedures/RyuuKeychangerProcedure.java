/*
 * Steps a player's technique selection through slots 0 to 22 for techniques below 80, moving
 * forward, or backward when m_6144_ is true. For each named slot it passes, it asks
 * ChangeTechniqueProcedure. The loop stops at the first slot that procedure answers false for, or
 * after 35 steps. Only when this leaves technique 12 on slot 7 does it call
 * TechniqueDecideProcedure and return true; every other outcome returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RyuuKeychangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String name = "";
		double technique = 0;
		double selected = 0;
		double cost = 0;
		boolean logic = false;
		boolean passive = false;
		boolean physical = false;
		name = "";
		physical = false;
		passive = false;
		logic = false;
		if ((entity instanceof Player)) {
			// SecondTechnique decides whether the second or the first curse technique is the one
			// cycled.
			technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			selected = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			logic = false;
			// With noChangeTechnique set, this first step is skipped and the current slot is
			// checked first. A start that is not wrapped, such as 22 + 1 = 23, matches no name and
			// wraps to 0 after the loop's own step.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				selected += (entity.m_6144_() ? -1 : 1);
			}
			if (technique < 80) {
				name = "-----";
				for (int index0 = 0; index0 < (int) (35); index0++) {
					physical = false;
					passive = false;
					if (technique == 12) {
						if (selected == 5) {
							name = Component.m_237115_(" Granite Blast1").getString();
							cost = 200;
						} else if (selected == 6) {
							name = Component.m_237115_(" Granite Blast2").getString();
							cost = 300;
						} else if (selected == 7 && (!(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_((MobEffect) JujutsucraftModMobEffects.ZONE.get())) || new Object() {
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
							if ((entity instanceof Player)) {
								name = Component.m_237115_("This is so sweet!").getString();
							}
							cost = 100;
						} else if (selected == 20) {
							name = Component.m_237115_("Desolate Fertile Plains").getString();
							cost = 1250;
						}
					}
					if (selected >= 0 && selected <= 2) {
						if ((entity instanceof Player)) {
							name = Component.m_237115_("jujutsu.technique.attack" + Math.round(selected + 1)).getString();
						}
						cost = 0;
						physical = true;
					} else if (selected == 21) {
						if ((entity instanceof Player)) {
							name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						}
						cost = 0;
						physical = true;
						passive = true;
					}
					// When ChangeTechniqueProcedure answers true for a named slot, that slot is
					// passed over and the name reset. When it answers false, the loop stops with
					// selected still on that slot.
					if (!name.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, technique, selected)) {
							break;
						}
						name = "-----";
					}
					selected += (entity.m_6144_() ? -1 : 1);
					if (selected < 0) {
						selected = 22;
					} else if (selected > 22) {
						selected = 0;
					}
				}
				// Example: technique 12 on slot 6, stepping forward without ZONE. Selected becomes
				// 7 and is named with cost 100. If ChangeTechniqueProcedure returns false, the
				// decision runs with that name, cost 100, and physical and passive both false.
				if (technique == 12 && selected == 7) {
					TechniqueDecideProcedure.execute(entity, passive, physical, cost, technique, selected, name);
					logic = true;
				}
			}
		}
		return logic;
	}

}
