/*
 * Runs a hold-and-release charged technique for an entity whose PlayerCursePower is at least 20
 * with the Six Eyes effect, or at least 200 without it. While the persistent PRESS_Z flag holds,
 * each call adds 10 to the persistent "charge" value and shows a charging animation and particles.
 * It also marks chant stages at 300 and 500. After PRESS_Z is cleared with charge left, the next
 * call spawns one to three DOGPROJECTILE entities by charge tier, applies a cooldown and resets
 * all state. The world-wide Full_charged flag is spent at the 500 stage and set again on each
 * release, and true is returned only on a release call.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class EnergyIncisionProcedure {
	/**
	 * The power gate only reads PlayerCursePower; nothing in this method subtracts from it.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// A missing capability falls back to a fresh PlayerVariables, so the test then uses that
		// object's default PlayerCursePower.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200) {
			// PRESS_Z is read here but this method only ever clears it, so charging goes on at
			// every call for as long as the flag holds.
			if (entity.getPersistentData().m_128471_("PRESS_Z")) {
				// The client starts the animation locally, and the server broadcasts the same
				// animation name, so both sides show it.
				if (world.m_5776_())
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "divided_blue_charging", false);
				if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
					final java.util.List<Connection> connections0 = _level.m_7654_().m_129919_().m_184193_();
					// The connection list's lock is held while iterating, so the loop does not
					// race with code that changes the list under the same lock.
					synchronized (connections0) {
						for (Connection connection0 : connections0) {
							if (!connection0.m_129537_() && connection0.m_129536_()) {
								JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue_charging"), entity.m_19879_(), false),
										connection0, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Charge grows by 10 per call, so from zero the 300, 500 and 800 stages are
				// reached on the 30th, 50th and 80th call.
				entity.getPersistentData().m_128347_("charge", (entity.getPersistentData().m_128459_("charge") + 10));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 1);
				// Chant1 works as a once-only latch: the message and sync happen on the first call
				// at or above 300, and later calls skip them until the release resets Chant1.
				if (entity.getPersistentData().m_128459_("charge") >= 300 && !((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant1)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7lBanished Technique\"\u00A7r"), false);
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This is the same latch with Chant2 at 500, but this stage also spends the
				// world's Full_charged flag, so the explosion sound plays at most once between
				// releases, even across several entities charging.
				if (entity.getPersistentData().m_128459_("charge") >= 500 && !((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant2)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7l\"Fullfilled Spirit\"\u00A7r"), false);
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((JujutsuhopeModVariables.MapVariables.get(world).Full_charged)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// With a null player the server call sends the sound to all nearby
								// listeners, while the client branch plays it only locally.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							boolean _setval = (false);
							JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
							JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
				// Charge has no upper cap, so past 800 the blue particles keep appearing on every
				// call while PRESS_Z holds.
				if (entity.getPersistentData().m_128459_("charge") >= 800) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), x, y, z, 5, 0.3, 1, 0.3, 0.01);
				}
			}
			// Release needs PRESS_Z cleared and a positive charge; the charging branch never
			// clears PRESS_Z, so at most one of the two branches does work per call.
			if (!entity.getPersistentData().m_128471_("PRESS_Z") && entity.getPersistentData().m_128459_("charge") >= 1) {
				// The tiers use strict comparisons while the chant stages use >=, so a charge of
				// exactly 500 shows the second chant yet falls into the two-projectile tier. For
				// example, 510 spawns three projectiles, 310 spawns two and 10 spawns one.
				if (entity.getPersistentData().m_128459_("charge") > 500) {
					if (world.m_5776_())
						SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
					if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
						final java.util.List<Connection> connections1 = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections1) {
							for (Connection connection1 : connections1) {
								if (!connection1.m_129537_() && connection1.m_129536_()) {
									JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
											connection1, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// Each projectile is placed one block off the entity on a different axis
						// (up, +x, +z), and its motion is zeroed right after spawning.
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(x, entity.m_20186_() + 1, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(x, y, entity.m_20189_() + 1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					// This is called once per release in every tier, after the spawns, with the
					// projectile type id and 3.
					UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:dogprojectile", 3);
					// Removing CURSED_TECHNIQUE has no client-side check, so unlike the effect
					// additions below it runs on both client and server.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
				} else if (entity.getPersistentData().m_128459_("charge") > 300) {
					if (world.m_5776_())
						SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
					if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
						final java.util.List<Connection> connections2 = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections2) {
							for (Connection connection2 : connections2) {
								if (!connection2.m_129537_() && connection2.m_129536_()) {
									JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
											connection2, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(x, y, entity.m_20189_() + 1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:dogprojectile", 3);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
				} else if (entity.getPersistentData().m_128459_("charge") > 1) {
					if (world.m_5776_())
						SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
					if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
						final java.util.List<Connection> connections3 = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections3) {
							for (Connection connection3 : connections3) {
								if (!connection3.m_129537_() && connection3.m_129536_()) {
									JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), entity.m_19879_(), true),
											connection3, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (JujutsuhopeModEntities.DOGPROJECTILE.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:dogprojectile", 3);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
				}
				// For the survival check, a server player reads its own game mode, and a client
				// player looks itself up in the connection's player list, guarding against a
				// missing entry. Any other entity counts as not in survival.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entity)) {
					// Survival players get a 200-tick cooldown whose amplifier is the current
					// COOLDOWN_TIME amplifier plus 1. With no cooldown active it becomes 1, and it
					// becomes 2 if another release follows while that one lasts.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1,
								false, false));
				} else {
					// Other game modes and non-players still get the amplifier bump, but with a
					// duration of 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1,
								false, false));
				}
				// Every piece of charging state is reset so the next press starts from zero.
				// Full_charged goes back to true so the next 500 stage can play the sound again.
				entity.getPersistentData().m_128379_("PRESS_Z", (false));
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("charge", _setval);
				}
				{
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
					boolean _setval = (true);
					JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
					JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
				}
				logic = true;
			}
		}
		return logic;
	}
}
