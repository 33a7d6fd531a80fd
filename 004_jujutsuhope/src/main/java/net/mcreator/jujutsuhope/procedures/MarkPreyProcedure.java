/*
 * Resolves a marked-prey strike around a point. It gathers every entity in a box reaching 25
 * blocks from (x,y,z) on each axis, visits them nearest first, and skips the caster. If the
 * caster's poison_pourcentage is at least 100 and the visited entity carries the persistent "Mark"
 * flag, that entity takes a stack of debuffs. The caster's poison meter and Max_Poison are then
 * reset, the mark is cleared and a cooldown follows. If instead the meter is at most 100, the
 * caster only gets a short cooldown and a message. Either outcome ends the scan and returns true.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MarkPreyProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// Inflating a zero-size box by 25 makes a 50-block cube, not a sphere. The caster is
		// included when it is inside, which is why the loop tests for it next.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
			if (entity != entityiterator) {
				// The meter is read from the caster's jujutsuhope capability, or from a default
				// PlayerVariables when the capability is absent.
				if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).poison_pourcentage >= 100
						&& entityiterator.getPersistentData().getBoolean("Mark")) {
					// Darkness lasts 80 ticks. Slowness, weakness and poison each last 200 ticks,
					// at amplifiers 2, 2 and 11. All are non-ambient and hidden.
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, (int) 80, (int) 1, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) 200, (int) 2, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) 200, (int) 2, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) 200, (int) 11, (false), (false)));
					// CURSED_POISON stacks two above its current amplifier, or starts at 2. For
					// example, amplifier 1 becomes 3.
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_POISON.get(), (int) 200,
								((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.CURSED_POISON.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.CURSED_POISON.get()).getAmplifier() : 0) + 2), (false), (false)));
					// Each value is written and synced to the client separately, so the meter
					// drops to 0 and Max_Poison turns false.
					double _setval3 = 0;
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.poison_pourcentage = _setval3;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval4 = (false);
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Max_Poison = _setval4;
						capability.syncPlayerVariables(entity);
					});
					// Clearing the flag means this target has to be marked again before it can be
					// struck once more.
					entityiterator.getPersistentData().putBoolean("Mark", false);
					// Creative players get a 0-tick cooldown. Every other game mode, and any
					// non-player entity, gets 120 ticks, with the amplifier raised by one as in
					// the branches below.
					if (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
							else if (_ent.level().isClientSide() && _ent instanceof Player _player)
								return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
										&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)) {
						if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0,
									((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 120,
									((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
					}
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					logic = true;
					// Only one target is struck per call.
					break;
				} else {
					// Trace: with a meter of 40, the nearest non-caster entity lands here whether
					// marked or not, and the scan stops. With a meter of exactly 100 and an
					// unmarked nearest entity, this test also passes, so farther marked entities
					// are not reached. Only above 100 does the loop move past unmarked entities.
					if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).poison_pourcentage <= 100) {
						if (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
								else if (_ent.level().isClientSide() && _ent instanceof Player _player)
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity)) {
							if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0,
										((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
						} else {
							// This failure path costs 50 ticks outside creative, instead of the
							// 120 a successful strike costs.
							if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 50,
										((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
						}
						// The true flag sends the message to the action bar, and it is only sent
						// from the server.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Can't use it now "), (true));
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
						// True here means the call was used up by a cooldown, not that any target
						// was hit.
						logic = true;
						break;
					}
				}
			}
		}
		// False is returned when no other entity is in range, or when the meter is above 100 and
		// none of the entities is marked.
		return logic;
	}
}
