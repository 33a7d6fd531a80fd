/*
 * Runs a charge-and-release ability and is meant to be called repeatedly with an entity and a
 * position. While the entity's persistent PRESS_Z flag is set, each call adds 10 to its persistent
 * "charge" value and shows charging effects. At 300, 500 and 800 charge it sends a one-time chant
 * line and sets Chant1, Chant2 or Chant3 in the jujutsuhope player capability. Once PRESS_Z is
 * cleared with charge at 1 or more, a release spawns one to five LIGHTING_ARROW entities by charge
 * tier, applies a cooldown, and resets charge, PRESS_Z and the chants, then sets the world-level
 * Full_charged variable.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LightignArrowShootingProcedure {
	/**
	 * Returns true only on a call that performs a release. It returns false for a null entity, for
	 * an unmet curse-power cost, for any charging call, and for an idle call where PRESS_Z is
	 * unset and charge is below 1. x, y and z place the particles and the sound, while arrows
	 * spawn at a BlockPos built from the entity's own m_20185_, m_20186_ and m_20189_ values.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Only the end of the release path sets this to true.
		boolean logic_result = false;
		logic_result = false;
		// The cost depends on SIX_EYES: with it, PlayerCursePower must be at least 20, and without
		// it at least 200, so 150 power passes only with SIX_EYES. If the capability is absent, a
		// fresh PlayerVariables is used instead. This method only compares the power and never
		// subtracts from it.
		if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get()))) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 20.0)
				|| (!(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get()))) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 200.0))) {
			// A set PRESS_Z flag selects the charging path. The else branch handles release or
			// does nothing.
			if (entity.getPersistentData().m_128471_("PRESS_Z")) {
				// The m_5776_ branch plays the animation locally. The ServerLevel branch below
				// sends the same animation name to players with a false flag. The release branches
				// send a true flag instead.
				if (world.m_5776_()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "divided_blue_charging", false);
				}
				// Requires a Player and a ServerLevel. The packet carries the animation name, the
				// entity's m_19879_ id and the flag.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// Holds the connection list's lock for the whole loop, so the list is not
					// iterated while another holder of the lock changes it.
					synchronized (connections) {
						for (Connection connection : connections) {
							// A connection receives the packet only if m_129537_ is false and
							// m_129536_ is true.
							if (!connection.m_129537_()) {
								if (connection.m_129536_()) {
									JujutsuhopeMod.PACKET_HANDLER.sendTo(
											new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue_charging"), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Adds 10 to charge on each charging call. Starting from 0, the thresholds are
				// reached on call 30 (300), call 50 (500) and call 80 (800).
				entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + 10.0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 1);
				// The Chant1 guard makes the chant line and the flag update happen once per charge
				// cycle, because only a release clears Chant1 again.
				if (entity.getPersistentData().m_128459_("charge") >= 300.0
						&& !(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant1)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§l\"Pure Energy\"§r"), false);
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Same pattern for the 500 stage and Chant2. Both the 300 and 500 checks are
				// evaluated on the same call, so each stage fires as soon as its threshold is
				// crossed.
				if (entity.getPersistentData().m_128459_("charge") >= 500.0
						&& !(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant2)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§l\"Fullfilled Spirit\"§r"), false);
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The 800 stage sets Chant3, then consumes Full_charged, which is shared by
				// everything in this world rather than stored per entity.
				if (entity.getPersistentData().m_128459_("charge") >= 800.0
						&& !(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant3)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§l\"Arrow Of Destruction\"§r"), false);
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Full_charged is set to true at the end of every release. The explosion sound
					// therefore plays at most once per charge cycle, on the call that first
					// reaches 800 while Full_charged is still true.
					if (JujutsuhopeModVariables.MapVariables.get(world).Full_charged == true) {
						if (world instanceof Level _level) {
							// The non-m_5776_ side plays the sound with a null player argument.
							// The other side plays it locally through m_7785_.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							// Clearing Full_charged and calling syncData keeps another charge in
							// the same world from replaying the sound before the next release sets
							// it again.
							boolean _setval = false;
							JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
							JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
				// Unlike the one-time chant block, these particles appear on every charging call
				// once charge is at least 800.
				if (entity.getPersistentData().m_128459_("charge") >= 800.0 && world instanceof ServerLevel _level)
					_level.m_8767_((JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), x, y, z, 5, 0.3, 1, 0.3, 0.01);
			} else {
				// A charge of 0 means nothing was charged, so the call does nothing and returns
				// false.
				if (!entity.getPersistentData().m_128471_("PRESS_Z") && entity.getPersistentData().m_128459_("charge") >= 1) {
					// The tiers are checked from highest to lowest, so only one branch runs. At
					// 800 or more five arrows spawn, at 500 three, at 300 two, and at 1 or more
					// one. For example, a charge of 520 falls into the 500 tier and spawns three
					// arrows.
					if (entity.getPersistentData().m_128459_("charge") >= 800.0) {
						// Every tier plays "sword_to_right" with a true flag, both locally and
						// through the broadcast.
						if (world.m_5776_()) {
							SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_()) {
										if (connection.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(
													new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						// Each arrow is a spawn block followed by an executeByType call with the
						// id "jujutsuhope:lighting_arrow" and 3. The pair is repeated once for
						// each arrow in the tier. A spawn that returns null is skipped, but
						// executeByType still runs.
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						// After the arrows, m_21195_ is called with CURSED_TECHNIQUE. Every tier
						// ends this way.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
					} else if (entity.getPersistentData().m_128459_("charge") >= 500.0) {
						if (world.m_5776_()) {
							SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_()) {
										if (connection.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(
													new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
					} else if (entity.getPersistentData().m_128459_("charge") >= 300.0) {
						if (world.m_5776_()) {
							SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_()) {
										if (connection.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(
													new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
					} else if (entity.getPersistentData().m_128459_("charge") >= 1) {
						if (world.m_5776_()) {
							SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_()) {
										if (connection.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(
													new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = JujutsuhopeModEntities.LIGHTING_ARROW.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:lighting_arrow", 3);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
					}
					// The check is true only for survival. A ServerPlayer is compared by its
					// f_8941_ game type. A Player seen from the m_5776_ side is looked up in the
					// Minecraft client's player info by profile id. Any other entity gives false.
					if ((new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								// The first lookup guards against a missing info entry before its
								// game type is read.
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
							}
							return false;
						}
					}).checkGamemode(entity)) {
						// In survival, COOLDOWN_TIME lasts 200 ticks. Its amplifier is one above
						// the amplifier of the existing COOLDOWN_TIME instance, or 1 if there is
						// none. An existing amplifier of 2 therefore becomes 3, so repeated
						// releases stack.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0 : 0) + 1, false, false));
					} else {
						// Outside survival, the same stacked amplifier is applied with a duration
						// of 0.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0 : 0) + 1, false, false));
					}
					// The reset runs after every tier. Clearing PRESS_Z and zeroing charge make
					// the next call idle until PRESS_Z is set again.
					entity.getPersistentData().m_128379_("PRESS_Z", false);
					entity.getPersistentData().m_128347_("charge", 0);
					{
						// Clearing all three chant flags lets the next charge cycle send the chant
						// lines again.
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Re-arms Full_charged for the whole world, so the next charge that
						// reaches 800 plays the explosion sound.
						boolean _setval = true;
						JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
						JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
					}
					// Only this point, reached after a full release, makes the method return true.
					logic_result = true;
				}
			}
		}
		// The caller receives true only for the release call. Charging calls and idle calls return
		// false.
		return logic_result;
	}
}
