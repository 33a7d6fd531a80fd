/*
 * Activates a protective simple domain for an entity with enough curse power, gated by the same
 * six eyes threshold as the attack. It sets a combat cooldown and plays simple_domain1: locally on
 * the client, or broadcast from the server to connected clients. It then applies four effects for
 * 200 ticks and clears the cursed technique effect. After a queued delay of 200, matching those
 * durations, simple_domain2 is played the same way. It returns true only when the power check
 * passed.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class MyaguiStyleprotectionProcedure {

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// With six eyes 20 curse power suffices, without it 200. An entity without the capability
		// is checked against a new default PlayerVariables. The power is only read, never spent
		// here.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (((entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 20)
				|| !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (((entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 200)) {
			// Survival players take a 300-tick combat cooldown. Other game modes and non-player
			// entities fall to the else branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
								.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The amplifier climbs by one per use: no active effect gives 1, and an active
				// amplifier 1 gives 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) 300,
							(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
									? _livEnt22.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 1,
							false, false));
			} else {
				// This branch uses the same effect and amplifier rule but a duration of 0 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) 0,
							(entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
									? _livEnt30.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 1,
							false, false));
			}
			// The client plays the animation directly. The server path below reaches clients
			// through the packet handler, passing the entity id.
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain1", true);
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> network_players = _level.m_7654_().m_129919_().m_184193_();
					// The lock on the shared connection list is held while iterating, and each
					// connection that passes both state checks gets one message.
					synchronized (network_players) {
						Iterator<Connection> all_players = network_players.iterator();
						while (all_players.hasNext()) {
							Connection current_player = all_players.next();
							if (!current_player.m_129537_() && current_player.m_129536_()) {
								JujutsuhopeMod.PACKET_HANDLER.sendTo(
										new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("simple_domain1"), (int) entity.m_19879_(), true),
										current_player, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// These four effects share a 200-tick duration, which the queued task at the end waits
			// out before switching animation.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.MYAGUIDOMAIJN.get(), (int) 200, (int) 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 5, false, false));
			// For simple domain and guard the amplifier is the current one plus zero (0 if the
			// effect is absent), while the duration is set to 200. Unlike the cooldown, repeated
			// use does not raise them.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.SIMPLE_DOMAIN.get(), (int) 200,
						(entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())
								? _livEnt71.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19564_()
								: 0) + 0,
						false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.GUARD.get(), (int) 200,
						(entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(JujutsucraftModMobEffects.GUARD.get())
								? _livEnt77.m_21124_(JujutsucraftModMobEffects.GUARD.get()).m_19564_()
								: 0) + 0,
						false, false));
			// Cleared on both sides, with no client check, unlike the effect grants.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// The closure keeps world and entity and repeats the client and server split for
			// simple_domain2.
			JujutsuhopeMod.queueServerWork(200, () -> {
				if (world.m_5776_()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain2", true);
				}
				if (!world.m_5776_() && entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> network_players = _level.m_7654_().m_129919_().m_184193_();
						synchronized (network_players) {
							Iterator<Connection> all_players = network_players.iterator();
							while (all_players.hasNext()) {
								Connection current_player = all_players.next();
								if (!current_player.m_129537_() && current_player.m_129536_()) {
									JujutsuhopeMod.PACKET_HANDLER.sendTo(
											new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("simple_domain2"), (int) entity.m_19879_(), true),
											current_player, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			});
			logic = true;
		}
		return logic;
	}
}
