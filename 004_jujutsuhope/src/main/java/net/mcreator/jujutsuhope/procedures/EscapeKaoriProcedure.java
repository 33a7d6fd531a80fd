/*
 * Gives an entity two short vanilla effects and removes its CURSED_TECHNIQUE effect when its
 * PlayerCursePower passes the threshold. It plays an animation with an empty name, started locally
 * on the client and broadcast to clients from the server. Both effects are added on the server
 * only, and the method returns true whenever the threshold is met.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class EscapeKaoriProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean blue_stack = false;
		boolean logic = false;
		logic = false;
		// Six Eyes / PlayerCursePower check as in EnergyIncisionProcedure, with thresholds 5
		// (with Six Eyes) and 50 (without) instead of 20 and 200.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 5)
				|| (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 50)) {
			if (world.m_5776_())
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "", true);
			if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
				final java.util.List<Connection> connections0 = _level.m_7654_().m_129919_().m_184193_();
				// The connection list's lock is held while iterating, so the broadcast does not
				// race with code that changes the list under the same lock.
				synchronized (connections0) {
					for (Connection connection0 : connections0) {
						if (!connection0.m_129537_() && connection0.m_129536_()) {
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_(""), entity.m_19879_(), true), connection0,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Durations are in ticks: 50 and 10 here, or 2.5 s and 0.5 s at 20 ticks per second.
			// Both use amplifier 1, which is level II, and are not ambient but show particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 50, 1, (false), (true)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 1, (false), (true)));
			// Unlike the additions, removing the effect has no side check, so it happens on both
			// client and server.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}
