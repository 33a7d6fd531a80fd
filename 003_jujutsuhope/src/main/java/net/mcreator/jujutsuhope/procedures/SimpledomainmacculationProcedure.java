/*
 * Casts a simple domain for an entity with enough cursed energy, and returns true only when it
 * goes off. It applies a stacking cooldown effect, starts the tsurigi.simple.domain animation and
 * applies an 80-tick effect. It then spawns 35 mini simple domain entities around the caster, runs
 * UniversalTameProcedure for each, and schedules a switch to the simple_domain2 animation 80 ticks
 * later. Animations are set directly on a client world and broadcast as
 * JujutsuhopeModAnimationMessage from a server world, so both sides show them. The
 * CURSED_TECHNIQUE effect is removed at the end; cursed energy is checked here but not deducted.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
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

public class SimpledomainmacculationProcedure {

	@SuppressWarnings("null")
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double x = 0;
		double y = 0;
		double z = 0;
		boolean Max = false;
		boolean Casted = false;
		Entity Explosion = null;
		double r = 0;
		double xcn = 0;
		double xc = 0;
		double zc = 0;
		double i = 0;
		double theta = 0;
		double ry = 0;
		double rx = 0;
		Max = false;
		// PlayerCursePower must be at least 20 with the SIX_EYES effect, or at least 200 without
		// it; e.g. 150 power passes only with SIX_EYES.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())))
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200) {
			// Survival-mode players get a 300-tick COOLDOWN_TIME; anyone else, including
			// non-players, gets a 40-tick COOLDOWN_TIME_COMBAT. Both set the amplifier one above
			// the current amplifier of that effect, so repeated casts stack: no effect gives 1,
			// and amplifier 2 gives 3.
			if (new Object() {
				public boolean checkGamemode(Entity _ent2) {
					if (_ent2 instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent2.m_9236_().m_5776_() && _ent2 instanceof Player _player) {
						Minecraft mc = Minecraft.m_91087_();
						PlayerInfo _pi = mc.m_91403_().m_104949_(_player.m_36316_().getId());
						return _pi != null && mc.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300, ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
							? _livEnt9.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
							: 0) + (int) 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 40, ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
							? _livEnt13.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
							: 0) + (int) 1, false, false));
			}
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, ("tsurigi.simple.domain"), true);
			}
			// override is true, so the animation replaces whatever the player is playing; each
			// open connection that passes the two checks receives it, not only nearby players.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _renderServer) {
				List<Connection> _renderConnections = _renderServer.m_7654_().m_129919_().m_184193_();
				synchronized (_renderConnections) {
					Iterator<Connection> _iterator = _renderConnections.iterator();
					while (_iterator.hasNext()) {
						Connection _renderConnection = _iterator.next();
						if (!_renderConnection.m_129537_() && _renderConnection.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_(("tsurigi.simple.domain")), (entity.m_19879_()), true),
									_renderConnection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 5, false, false));
			// scatter the mini domains uniformly over a disc of radius 10
			for (int index0 = 0; index0 < 35; index0++) {
				theta = Mth.m_216263_(RandomSource.m_216327_(), 0, 6.2832);
				// The square root keeps the density even over the area: u = 0.25 gives r = 5, so
				// only a quarter of the spawns land within half the radius. Spawns use the
				// caster's own height.
				r = 10 * Math.sqrt(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
				if (world instanceof ServerLevel _level) {
					JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + r * Math.cos(theta), entity.m_20186_(), entity.m_20189_() + r * Math.sin(theta)), MobSpawnType.MOB_SUMMONED);
				}
				// This sits inside the loop, so it runs 35 times, once after each spawn.
				UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:mini_simple_domain", 99);
			}
			// The delay matches the 80-tick effect applied above; the lambda keeps world and
			// entity to repeat the client-or-broadcast pattern with the second animation.
			JujutsuhopeMod.queueServerWork(80, () -> {
				if (world.m_5776_()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, ("simple_domain2"), true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _renderServer) {
					List<Connection> _renderConnections = _renderServer.m_7654_().m_129919_().m_184193_();
					synchronized (_renderConnections) {
						Iterator<Connection> _iterator = _renderConnections.iterator();
						while (_iterator.hasNext()) {
							Connection _renderConnection = _iterator.next();
							if (!_renderConnection.m_129537_() && _renderConnection.m_129536_())
								JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_(("simple_domain2")), (entity.m_19879_()), true),
										_renderConnection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			Max = true;
		}
		return Max;
	}
}
