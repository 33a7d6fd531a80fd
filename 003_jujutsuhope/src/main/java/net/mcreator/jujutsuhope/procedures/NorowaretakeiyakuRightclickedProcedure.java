/*
 * Activates a simple-domain ability on right-click, but only if the entity has enough curse power:
 * 20 with the SIX_EYES effect, 200 without it. On success it stacks a cooldown effect and plays
 * the "simple_domain1" animation. It also slows the entity, scatters ten mini simple domain
 * entities around it and removes its CURSED_TECHNIQUE effect. After 80 ticks it switches to the
 * "simple_domain2" animation. Animations are set locally on the client and broadcast to remote
 * connections on the server. The return value tells the caller whether the ability fired.
 */
package net.mcreator.jujutsuhope.procedures;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class NorowaretakeiyakuRightclickedProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		boolean logic = false;
		double dis = 0;
		double Xpos = 0;
		if (entity == null)
			return false;
		logic = false;
		// Curse power comes from the player capability, with a fresh default PlayerVariables when
		// it is absent. The second branch negates the SIX_EYES check, so exactly one of the two
		// thresholds applies.
		if (((entity instanceof LivingEntity _livEnt21 && _livEnt21.hasEffect(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20)
				|| ((!(entity instanceof LivingEntity _livEnt27 && _livEnt27.hasEffect(JujutsucraftModMobEffects.SIX_EYES.get()))) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200)) {
			// Only a survival-mode player, checked on the server or through the client's player
			// info, gets the long 450-tick cooldown. Every other case falls through to the 40-tick
			// combat cooldown, including non-players, because checkGamemode returns false for
			// them.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide()) {
						// The amplifier is the current one plus 1, or 1 if the effect is absent,
						// so repeated use raises it: an existing amplifier of 2 becomes 3.
						_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 450,
								(((entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt5.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier()
										: 0)) + 1,
								false, false));
					}
			} else {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 40,
								(((entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt17.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).getAmplifier()
										: 0)) + 1,
								false, false));
					}
			}
			// On the client only the using entity's own animation is set locally.
			if (world.isClientSide()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain1", true);
			}
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				// The server sends the animation packet to each connected non-memory connection
				// and holds the list's lock while iterating.
				List<Connection> manager = _level.getServer().getConnection().getConnections();
				synchronized (manager) {
					for (Connection networkManager : manager) {
						if (!networkManager.isMemoryConnection() && networkManager.isConnected()) {
							JujutsuhopeMod.PACKET_HANDLER.sendTo(
									new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.literal("simple_domain1"), entity.getId(), true),
									networkManager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide()) {
					// The slowness (amplifier 5) lasts 80 ticks, the same as the delay before the
					// second animation stage.
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 5, false, false));
				}
			// Spawn ten mini simple domains at random points within a radius of 10 around the entity
			for (int index0 = 0; index0 < 10; index0++) {
				// The angle is uniform over roughly 0 to 2π. Taking the radius as 10 times the
				// square root of a uniform value spreads points evenly over the disc's area; for
				// example, a draw of 0.25 gives a distance of 5. Spawns use the entity's own Y.
				Xpos = Mth.nextDouble(RandomSource.create(), 0, 6.2832);
				dis = 10 * Math.sqrt(Mth.nextDouble(RandomSource.create(), 0, 1));
				if (world instanceof ServerLevel _level)
					((EntityType) JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get())
							.spawn(_level, BlockPos.containing((entity.getX() + dis * Math.cos(Xpos)), (entity.getY()), (entity.getZ() + dis * Math.sin(Xpos))), MobSpawnType.MOB_SUMMONED);
				// Runs once per loop pass, so it is called ten times with the mini simple domain
				// type and 30.
				UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:mini_simple_domain", 30);
			}
			// The lambda captures world and entity and runs the second animation stage 80 ticks
			// later through the mod's server work queue.
			JujutsuhopeMod.queueServerWork(80, () -> {
				if (world.isClientSide()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain2", true);
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> manager = _level.getServer().getConnection().getConnections();
					synchronized (manager) {
						for (Connection networkManager : manager) {
							if (!networkManager.isMemoryConnection() && networkManager.isConnected()) {
								JujutsuhopeMod.PACKET_HANDLER.sendTo(
										new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.literal("simple_domain2"), entity.getId(), true),
										networkManager, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			});
			// This removal happens immediately, not after the queued delay.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		// Returns false when the curse power threshold is not met.
		return logic;
	}
}
