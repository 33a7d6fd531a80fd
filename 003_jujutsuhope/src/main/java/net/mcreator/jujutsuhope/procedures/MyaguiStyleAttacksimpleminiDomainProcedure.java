/*
 * Triggers a mini simple domain move for an entity with enough curse power. It applies a cooldown
 * effect whose length depends on survival mode, and plays an animation: locally on the client, or
 * broadcast from the server to connected clients. It then applies a vanilla effect at amplifier 5
 * for 80 ticks, scatters 35 mini simple domain entities around the user and removes the cursed
 * technique effect. A second animation is queued with a delay of 80, using the same client and
 * server split. The result is true only when the power check passed and all of this ran.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class MyaguiStyleAttacksimpleminiDomainProcedure {

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		boolean found = false;
		Entity spawned_spear = null;
		double particleRadius = 0;
		double particleAmount = 0;
		double spear_count = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double i = 0;
		double ang = 0;
		double dist = 0;
		double w = 0;
		logic = false;
		// The threshold depends on the six eyes effect: 20 power with it, 200 without, so 150
		// power passes only with six eyes. An entity lacking the capability is read through a
		// fresh PlayerVariables. The power is only read here, never subtracted.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (((entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 20)
				|| !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (((entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 200)) {
			// Survival players take the 300-tick cooldown. The server checks this through the
			// player's game mode and the client through its player list entry. Any other game
			// mode, and any non-player entity, falls to the 40-tick combat cooldown.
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
				// The amplifier is the current cooldown amplifier plus one, so a first use gives 1
				// and a use while amplifier 2 is active gives 3. Effects are granted only on the
				// server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 300,
							(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
									? _livEnt22.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) 40,
							(entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
									? _livEnt30.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 1,
							false, false));
			}
			// The client plays the animation directly, while the server branch below sends it to
			// clients, so each side handles its own half.
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "tsurigi.simple.domain", true);
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> network_players = _level.m_7654_().m_129919_().m_184193_();
					// The connection list's lock is held while iterating so the list can't change
					// mid-loop. Only connections passing both state checks get the message, which
					// carries the entity id so clients animate the right entity.
					synchronized (network_players) {
						Iterator<Connection> all_players = network_players.iterator();
						while (all_players.hasNext()) {
							Connection current_player = all_players.next();
							if (!current_player.m_129537_() && current_player.m_129536_()) {
								JujutsuhopeMod.PACKET_HANDLER.sendTo(
										new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("tsurigi.simple.domain"), (int) entity.m_19879_(), true),
										current_player, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 80, (int) 5, false, false));
			// scatter mini simple domains at random points within a 10 block radius
			for (int index0 = 0; index0 < 35; index0++) {
				// The angle is uniform over a full turn (6.2832 ≈ 2π). The distance is 10 times
				// the square root of a uniform draw, which spreads points evenly over the disc's
				// area instead of bunching them at the centre. A draw of 0.25 gives 5 blocks, so
				// about a quarter of the points land within 5 blocks.
				ang = Mth.m_216263_(RandomSource.m_216327_(), 0, 6.2832);
				dist = 10 * Math.sqrt(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
				// Spawning happens only on a server level, at the block containing the offset
				// point at the user's own height.
				if (world instanceof ServerLevel _level) {
					JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_() + dist * Math.cos(ang), entity.m_20186_(), entity.m_20189_() + dist * Math.sin(ang)),
							MobSpawnType.MOB_SUMMONED);
				}
				// UniversalTameProcedure runs once per spawn, right after it, with this entity
				// type id and the number 99. It sits outside the server check, so it runs on both
				// sides.
				double ownerTNumber = 99;
				String ownerTName = "jujutsuhope:mini_simple_domain";
				UniversalTameProcedure.executeByType(world, entity, ownerTName, ownerTNumber);
			}
			// The delay of 80 matches the 80-tick effect above. The closure keeps the same world
			// and entity and repeats the client and server split for simple_domain2.
			JujutsuhopeMod.queueServerWork(80, () -> {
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
			// This removal runs on both sides, without the client check that the effect grants
			// use.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// Reached only after the power check, so false means nothing was applied.
			logic = true;
		}
		return logic;
	}
}
