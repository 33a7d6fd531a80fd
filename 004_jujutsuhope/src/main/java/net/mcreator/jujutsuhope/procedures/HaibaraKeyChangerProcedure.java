/*
 * Moves the technique selection of a player with technique id 1600 to the next slot it can use,
 * and several slots depend on active effects. The start is the stored selection plus one step. The
 * loop wraps, tests each slot, and passes the first named one to TechniqueDecideProcedure with its
 * cost and flags. If world.m_5776_() is false, the reached slot is written back to
 * PlayerSelectCurseTechnique. The return value says whether a slot was decided.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class HaibaraKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean whule = false;
		String Tecname = "-----";
		boolean Passive = false;
		boolean Physical = false;
		double Cost = 0;
		double PlayerC = 0;
		double i = 0;
		if (entity instanceof Player) {
			PlayerC = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			// The step is -1 when m_6144_() is true and +1 otherwise, and it is left out under
			// noChangeTechnique, so the current slot is tried first.
			i = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique
					+ (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique
							? (entity.m_6144_() ? -1 : 1)
							: 0);
			if (PlayerC == 1600) {
				// Slots 0 to 2 always get a name, and 23 steps from an in-range start visit each
				// of slots 0 to 22 once, so from any whole-number start the loop stops on some
				// slot.
				for (int index0 = 0; index0 < 23; index0++) {
					// Wrapping comes before the tests, so a start of -1 or 23 maps to 22 or 0
					// before any slot is checked.
					if (i < 0) {
						i = 22;
					} else if (i > 22) {
						i = 0;
					}
					// All fields are reset for each candidate, so a slot whose effect condition
					// fails stays named ----- and is skipped.
					Tecname = "-----";
					Passive = false;
					Physical = false;
					Cost = 0;
					if (i == 5) {
						Tecname = Component.m_237115_("Kanketsusen").getString();
						Cost = 100;
						Physical = true;
					} else if (i == 6) {
						Tecname = Component.m_237115_("Speed Attack").getString();
						Cost = 100;
						Physical = true;
					} else if (i == 7) {
						Tecname = Component.m_237115_("Jump Attack ").getString();
						Cost = 100;
						Physical = true;
					} else if (i == 8) {
						// Point Break Rush needs the GEAR_2 effect to be active.
						if (entity instanceof LivingEntity _livEnt61 && _livEnt61.m_21023_(JujutsuhopeModMobEffects.GEAR_2.get())) {
							Tecname = Component.m_237115_("Point Break Rush").getString();
							Cost = 200;
							Physical = true;
						}
					} else if (i == 9) {
						// Slots 9 to 11 form a chain. Vapor needs neither VAPOUR nor GEAR_2, Gear
						// 2 needs VAPOUR, and Cancel Effect needs either one.
						if (!((entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(JujutsuhopeModMobEffects.GEAR_2.get()))
								|| (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get())))) {
							Tecname = Component.m_237115_("Vapor").getString();
							Cost = 50;
							Passive = true;
						}
					} else if (i == 10) {
						if (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get())) {
							Tecname = Component.m_237115_("Gear 2").getString();
							Cost = 200;
							Passive = true;
						}
					} else if (i == 11) {
						if (((entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()))
								|| (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(JujutsuhopeModMobEffects.GEAR_2.get())))) {
							Tecname = Component.m_237115_("Cancel Effect").getString();
							Cost = 0;
							Physical = true;
						}
					} else if (i == 20) {
						// Slots 20 and 21 exclude each other: without DOMAIN_EXPANSION only the
						// domain is offered, and with it only cancel_domain.
						if (!(entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
							Tecname = Component.m_237115_("Pressured Steam of the Sauna").getString();
							Cost = 1250;
						}
					} else if (i == 21) {
						if ((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
							Tecname = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
							Cost = 0;
							Physical = true;
							Passive = true;
						}
					}
					// Attack slots override any earlier name, so i = 0 always yields
					// jujutsu.technique.attack1 with no cost.
					if (i >= 0 && i <= 2) {
						Tecname = Component.m_237115_("jujutsu.technique.attack"
								+ Math.round(i + 1)).getString();
						Cost = 0;
						Physical = true;
					}
					// The break comes before i is stepped, so the i stored below is the decided
					// slot itself.
					if (!Tecname.equals("-----")) {
						TechniqueDecideProcedure.execute(entity, Passive, Physical, Cost, PlayerC, i, Tecname);
						whule = true;
						break;
					}
					i = i + (entity.m_6144_() ? -1 : 1);
				}
				// The stored value is updated and syncPlayerVariables is called on the same
				// capability, only when world.m_5776_() is false.
				if (!world.m_5776_()) {
					double _setval = i;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		return whule;
	}

	/**
	 * A ServerPlayer in creative gives true; otherwise it gives whether it completed the named
	 * advancement, and an unknown id gives false. Another Player gives _player.m_7500_(), and a
	 * non-player gives false.
	 */
	private static boolean isAdvancementDoneOrCreative(Entity entity, String advancementId) {
		if (entity instanceof ServerPlayer _plr) {
			if (_plr.f_8941_.m_9290_() == GameType.CREATIVE) {
				return true;
			}
			if (_plr.m_9236_() instanceof ServerLevel _serverLevel) {
				Advancement adv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation(advancementId));
				if (adv != null) {
					return _plr.m_8960_().m_135996_(adv).m_8193_();
				}
			}
		} else if (entity instanceof Player _player) {
			return _player.m_7500_();
		}
		return false;
	}
}
