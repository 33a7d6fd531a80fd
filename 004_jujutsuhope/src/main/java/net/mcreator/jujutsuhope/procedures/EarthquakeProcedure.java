/*
 * Drives a charge-and-release area attack for an entity, called repeatedly with the caster's
 * position. While the PRESS_Z tag is set, each call adds 10 to the caster's cnt6 counter and
 * spawns particles. At 200, 400 and 600 it shows one chant message and sets the matching Chant
 * flag in the mod's player capability. Once PRESS_Z is cleared with cnt6 still positive, the next
 * call damages nearby entities with a strength that grows with cnt6, plays animations and camera
 * shake, and applies a cooldown. That call then resets the counter, the chant flags and the
 * world-wide Full_charged flag for the next charge.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class EarthquakeProcedure {

	/**
	 * Returns true whenever the curse-power gate passes, whether or not anything charged or fired
	 * on this call. Returns false for a null entity or a failed gate. The method keeps no state of
	 * its own beyond the entity's persistent data, its capabilities and the world map variables,
	 * so cnt6 only climbs across repeated calls.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String Super5rdre = "";
		boolean retrun2 = false;
		boolean SpecialActive = false;
		boolean SpecialPassive = false;
		double SpecialCost = 0;
		double SpecialWeak = 0;
		double SpecialBossbar = 0;
		retrun2 = false;
		// Players need 40 curse power with SIX_EYES and 400 without; a non-player has no curse
		// power of its own and always passes.
		if (!(entity instanceof Player) || (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false))) && (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 40) || (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false))) && ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 400))) {
			if (entity.getPersistentData().m_128471_("PRESS_Z")) {
				// cnt6 grows by 10 per call while charging. Starting from 0, the thresholds 200,
				// 400 and 600 are reached on the 20th, 40th and 60th calls; the equality checks
				// below match because every step is exactly 10 from a multiple of 10.
				entity.getPersistentData().m_128347_("cnt6", (entity.getPersistentData().m_128459_("cnt6") + 10));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 1);
				// The Chant1 test keeps the message and flag from repeating if the counter is seen
				// at 200 again; the flag is cleared in the release branch below.
				if (entity.getPersistentData().m_128459_("cnt6") == 200 && ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant1) == false) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a71\u00a7l\"Endless Ocean\"\u00a7r\u00a7r"), (false));
					{
						boolean _setval = true;
						// ifPresent means an entity without the capability gets no flag and no
						// sync, while the message above is still sent to players.
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Same pattern as the first chant, for the 400 mark and Chant2.
				if (entity.getPersistentData().m_128459_("cnt6") == 400 && ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant2) == false) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a71\u00a7l\"High Pressure\"\u00a7r\u00a7r"), (false));
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// At the 600 mark the third chant also consumes Full_charged if it is set.
				if ((entity.getPersistentData().m_128459_("cnt6")) == 600 && ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant3) == false) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a71\u00a7l\"1Infinitum Concentration\"\u00a7r\u00a7r"), (false));
					{
						boolean _setval = true;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chant3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Full_charged lives in the world's map variables, so it is shared by every
					// caster in that world rather than kept per entity. The release branch sets it
					// true, and this step sets it back to false after playing the explosion sound.
					if (JujutsuhopeModVariables.MapVariables.get(world).Full_charged) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// On the server the sound is broadcast to nearby players with no
								// excluded player; on a client it is played locally, so each side
								// hears it once.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
						JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
					}
					// Inside the 600 branch this test holds, so the particle burst accompanies the
					// third chant.
					if (entity.getPersistentData().m_128459_("cnt6") == 600) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 10, 0.5, 1, 0.5, 1);
					}
				}
			}
			// Release fires on the first call after PRESS_Z is cleared. cnt6 is reset to 0 at the
			// end of this block, so later calls skip it until a new charge starts. A release with
			// no other entity nearby still runs the cooldown and reset steps.
			if ((!entity.getPersistentData().m_128471_("PRESS_Z")) && entity.getPersistentData().m_128459_("cnt6") >= 1) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box extends 14.5 blocks from the caster's position in every direction.
					// The list is sorted by squared distance, so nearer entities are processed
					// first. The caster is usually inside the box and is skipped by the check
					// below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(14.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// The caster's velocity is zeroed, and the visual steps below repeat
							// once per other entity found. These are the animation, the shock
							// particles at the caster's own position, the camera shake and the
							// delayed animation, so five targets give five sets.
							entity.m_20256_(new Vec3(0, 0, 0));
							if (world.m_5776_())
								SetupanimationsProcedure.setAnimationClientside((Player) entity, "punch_overhead", true);
							// Send the animation to every connected client
							if ((!world.m_5776_()) && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
								// On the server the animation message goes to every connection
								// that passes the two state checks. Holding the list's lock keeps
								// the iteration from racing with connections being added or
								// removed.
								List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									Iterator<Connection> iterator = connections.iterator();
									while (iterator.hasNext()) {
										Connection connection = iterator.next();
										if (!connection.m_129537_() && connection.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("punch_overhead"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							// Ten bursts of 50 shock particles at the caster draw a flat,
							// expanding ring. Their horizontal spread grows from 0.2 to 15 while
							// the vertical spread stays at 0.1.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 0.2, 0.1, 0.2, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 0.5, 0.1, 0.5, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 0.8, 0.1, 0.8, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 0.8, 0.1, 0.8, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 1, 0.1, 1, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 5, 0.1, 5, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 5, 0.1, 5, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 10, 0.1, 10, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 13, 0.1, 13, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get()),
										(entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 50, 15, 0.1, 15, 0);
							// Entities whose OWNER_UUID tag equals the caster's UUID take no
							// damage.
							if (!(entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals((entity.m_20149_()))) {
								{
									Entity _ent = entity;
									if (_ent != null) {
										// Damage is dealt only when the caster carries the
										// JujutsuSorcerer tag and is not a Mob whose m_5912_
										// returns true.
										if (_ent.getPersistentData().m_128471_("JujutsuSorcerer")) {
											if (!((entity instanceof Mob _mobCh ? _mobCh.m_5912_() : false))) {
												// Non-player, non-claw targets use the larger base
												// of 3.0 plus the caster's PlayerLevel. Players use
												// 1.5 plus PlayerLevel below, and claw entities take
												// nothing.
												if (((entity != entityiterator) && !((entityiterator instanceof Player) || (entityiterator instanceof ClawentitiesEntity)))) {
													// Damage is (3.0 + PlayerLevel) * 5 * 1.001^cnt6 *
													// 0.7. For PlayerLevel 2 and cnt6 600: 5 * 5 = 25,
													// and 1.001^600 is about 1.82, giving about 45.5 *
													// 0.7, near 31.9. A caster without the jujutsucraft
													// capability falls back to a fresh PlayerVariables,
													// so PlayerLevel takes its default value.
													entityiterator.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse"))))),
															(float) ((3.0 + ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)) * 5
																	* Math.pow(1.0010, (entity.getPersistentData().m_128459_("cnt6"))) * 0.7));
												} else {
													// Players take (1.5 + PlayerLevel) * 5 * 1.001^cnt6
													// * 0.7. With PlayerLevel 2 and cnt6 600 that is
													// 17.5 * 1.82 * 0.7, about 22.3.
													if ((entityiterator instanceof Player) && !(entityiterator instanceof ClawentitiesEntity) && entity != entityiterator) {
														entityiterator.m_6469_((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse"))))),
																(float) ((1.5 + ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)) * 5
																		* Math.pow(1.0010, (entity.getPersistentData().m_128459_("cnt6"))) * 0.7));
													}
												}
											}
										}
									}
								}
							}
							// Shake the camera, fading out over the duration
							if (world.m_5776_()) {
								// The shake runs on the client. Each registered listener keeps its
								// own start time and random source, so several targets in range
								// register several overlapping shakes.
								long jujutsu6stopStartTime = System.currentTimeMillis();
								long jujutsu6stopDuration = 3000;
								float jujutsu6stopMaxAmplitude = 1.5f;
								Random jujutsu6stopRandom = new Random();
								MinecraftForge.EVENT_BUS.addListener(new Consumer<ViewportEvent.ComputeCameraAngles>() {
									@Override
									public void accept(ViewportEvent.ComputeCameraAngles jujutsu6stopEvent) {
										long jujutsu6stopCurrentTime = System.currentTimeMillis();
										long jujutsu6stopElapsed = jujutsu6stopCurrentTime - jujutsu6stopStartTime;
										// Once three seconds have passed, the listener calls
										// unregister on itself and returns without adding any
										// offset.
										if (jujutsu6stopElapsed >= jujutsu6stopDuration) {
											MinecraftForge.EVENT_BUS.unregister(this);
											return;
										}
										// The amplitude falls linearly from 1.5 to 0 over 3000 ms.
										// At 1500 ms the factor is 0.5, so each offset lies in
										// [-0.75, 0.75].
										float jujutsu6stopFactor = 1.0f - (jujutsu6stopElapsed / (float) jujutsu6stopDuration);
										float jujutsu6stopCurrentAmplitude = jujutsu6stopMaxAmplitude * jujutsu6stopFactor;
										// nextFloat in [0,1) is scaled to [-1,1) and multiplied by
										// the amplitude, giving a signed jitter drawn
										// independently for yaw, pitch and roll.
										float xOffset = (jujutsu6stopRandom.nextFloat() * 2.0f - 1.0f) * jujutsu6stopCurrentAmplitude;
										float yOffset = (jujutsu6stopRandom.nextFloat() * 2.0f - 1.0f) * jujutsu6stopCurrentAmplitude;
										float zOffset = (jujutsu6stopRandom.nextFloat() * 2.0f - 1.0f) * jujutsu6stopCurrentAmplitude;
										jujutsu6stopEvent.setYaw(jujutsu6stopEvent.getYaw() + xOffset);
										jujutsu6stopEvent.setPitch(jujutsu6stopEvent.getPitch() + yOffset);
										jujutsu6stopEvent.setRoll(jujutsu6stopEvent.getRoll() + zOffset);
									}
								});
							}
							// Twenty ticks later a second animation is sent through the same
							// client-side or broadcast paths as the first, using the captured
							// world and caster.
							JujutsuhopeMod.queueServerWork(20, () -> {
								if (world.m_5776_())
									SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_left", true);
								if ((!world.m_5776_()) && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
									List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										Iterator<Connection> iterator = connections.iterator();
										while (iterator.hasNext()) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_()) {
												JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_left"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							});
						}
					}
					// Survival mode is read from the server player's game mode on the server and
					// from the client connection's player info on the client. Any other entity,
					// including non-players, counts as not in survival.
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
						// Survival casters get COOLDOWN_TIME for 200 ticks at one amplifier above
						// any level they already have. With no current effect the amplifier is 0 +
						// 1 = 1.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 200,
									(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
											? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
											: 0) + 1,
									false, false));
					} else {
						// Other casters get the same amplifier step but a duration of 0.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0,
									(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
											? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
											: 0) + 1,
									false, false));
					}
					// CURSED_TECHNIQUE is removed on release, on clients as well, since this step
					// has no side check.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					// Clearing PRESS_Z and zeroing cnt6 here ends the release so it runs once, and
					// a new charge starts from 0.
					entity.getPersistentData().m_128379_("PRESS_Z", (false));
					entity.getPersistentData().m_128347_("cnt6", 0);
					// Setting Full_charged true arms the explosion sound for the next charge that
					// reaches 600.
					JujutsuhopeModVariables.MapVariables.get(world).Full_charged = true;
					JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
					{
						// All three chant flags are cleared so the next charge shows each message
						// again.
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
				}
			}
			// Reached whenever the gate passed, including calls where neither charging nor release
			// applied.
			retrun2 = true;
		}
		return retrun2;
	}
}
