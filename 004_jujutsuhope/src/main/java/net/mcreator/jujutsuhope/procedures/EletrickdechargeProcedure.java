/*
 * Drives a hold-and-release area attack for an entity, and is meant to be called repeatedly with a
 * position. While the entity's PRESS_Z persistent flag is set, each call adds 10 to the cnt6
 * charge and spawns particles. At charges 200, 350 and 500 it sends a one-time chant message and
 * sets the matching Chant flag in the jujutsuhope player capability. On the first call after
 * PRESS_Z is cleared with charge left, it applies a cooldown, plays particles and sounds, and hits
 * entities near the position with effects and charge-scaled damage, then resets the charge, the
 * chant flags and the world's Full_charged value.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EletrickdechargeProcedure {

	/**
	 * Returns false for a null entity or when the curse-power gate fails, and true otherwise,
	 * whether or not this call charged or released anything. The x, y, z arguments place the
	 * charge particles, the sounds and the search box, while the release particles use the
	 * entity's own position.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)
			return false;

		boolean logic = false;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		logic = false;

		// The gate needs PlayerCursePower of 40 or more if the entity has SIX_EYES, and 400 or
		// more if it does not. A non-living entity always counts as lacking SIX_EYES. A missing
		// capability falls back to a fresh PlayerVariables, so the power read is whatever that
		// default holds.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 40D)
				|| !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 400D)) {

			// charging while Z is held
			if (entity.getPersistentData().m_128471_("PRESS_Z")) {
				// The charge grows by 10 per call and is compared below with ==, so a threshold is
				// only hit when counting from 0 in steps of 10: 20 calls reach 200, 35 reach 350
				// and 50 reach 500. The release branch resets the charge to 0, which keeps that
				// alignment.
				entity.getPersistentData().m_128347_("cnt6", (entity.getPersistentData().m_128459_("cnt6") + 10));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, (int) 5, 0.5, 1, 0.5, 1);
				if (entity.getPersistentData().m_128459_("cnt6") == 200) {
					// The Chant1 check lets the message and flag write happen once per charge, and
					// release clears the flag again.
					if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant1)) {
						// The message is sent only when the player's level is not client-side.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00a7l\"Thunderstrike\"\u00a7r")), (false));
						{
							boolean _setval = true;
							// The flag is set and synced inside ifPresent, so an entity without
							// the capability gets no write, and the check above keeps reading its
							// default.
							entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((JujutsuhopeModVariables.PlayerVariables) capability).Chant1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (entity.getPersistentData().m_128459_("cnt6") == 350) {
					if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant2)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00a7l\"Endless Power\"\u00a7r")), (false));
						{
							boolean _setval = true;
							entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((JujutsuhopeModVariables.PlayerVariables) capability).Chant2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (entity.getPersistentData().m_128459_("cnt6") == 500) {
					if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Chant3)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00a7l\"Destruction\"\u00a7r")), (false));
						{
							boolean _setval = true;
							entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((JujutsuhopeModVariables.PlayerVariables) capability).Chant3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Full_charged is read from the world's MapVariables rather than from the
						// entity, so it is shared state. Reaching 500 consumes it: an explosion
						// sound plays, then the value is cleared and synced.
						if (JujutsuhopeModVariables.MapVariables.get(world).Full_charged) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// On the server the sound is broadcast with no excluded
									// player, and on the client it is played locally at the
									// position.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
							JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
				// From 500 upward, every further call while held adds blue curse-power particles.
				// This method puts no cap on the charge, so it keeps growing past 500.
				if (entity.getPersistentData().m_128459_("cnt6") >= 500) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), x, y, z, (int) 10, 0.3, 0.5, 0.3, 0);
				}
			}
			// release: cooldown, effects and damage around the caster, then reset the charge
			if (!(entity.getPersistentData().m_128471_("PRESS_Z"))) {
				// Release needs a positive charge, so an idle call with cnt6 at 0 does nothing
				// here but still returns true.
				if (entity.getPersistentData().m_128459_("cnt6") >= 1) {
					if ((new Object() {
						// On the server this reads the player's game mode directly. On the client
						// it looks up the player's entry in the connection's player list and
						// returns false if there is no entry. Any other entity counts as not
						// survival.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
							}
							return false;
						}
					}.checkGamemode(entity))) {
						// Survival players get a 200-tick cooldown whose amplifier is one above
						// any active COOLDOWN_TIME amplifier, or 1 when none is active, so each
						// release during a cooldown raises it by one.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 200,
									(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
											? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
											: 0) + 1),
									(false), (false)));
					} else {
						// Every other case, non-players included, gets the same raised amplifier
						// but a duration of 0.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0,
									(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt
											.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1),
									(false), (false)));
					}
					// The ten bursts are centred on the entity's current position, with 100
					// particles each and horizontal spreads widening from 0.2 to 15.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 0.2,
								0.4, 0.2, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 0.5,
								0.4, 0.5, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 0.8,
								0.4, 0.8, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 0.8,
								0.4, 0.8, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 1,
								0.4, 1, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 5,
								0.4, 5, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 5,
								0.4, 5, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 10,
								0.4, 10, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 13,
								0.4, 13, 4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_THUNDER_PURPLE.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 100, 15,
								0.4, 15, 4);
					// Both release sounds play at x, y, z rather than at the entity's position.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")), SoundSource.NEUTRAL, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")), SoundSource.NEUTRAL,
									(float) 1, (float) 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.NEUTRAL, (float) 1,
									(float) 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
									SoundSource.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// The point is inflated by 7.5 in each direction, which gives a 15-block
						// cube rather than a sphere. The list includes the caster and is sorted
						// nearest first by squared distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only entities whose OWNER_UUID tag does not match the caster's value
							// are hit. This also requires the caster to carry JujutsuSorcerer and not
							// be a mob that fails its m_5912_ check.
							if (!((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()))
									&& (entity != null && entity.getPersistentData().m_128471_("JujutsuSorcerer")
											&& ((entity instanceof Mob _mobEnt66 && _mobEnt66.m_5912_()) ? false : true))) {
								// Players, ClawentitiesEntity instances and the caster take this
								// branch, but only players that are neither the caster nor
								// ClawentitiesEntity are hit, with base 1.5. The caster and
								// ClawentitiesEntity instances are skipped. Everything else takes
								// the else branch with base 3.
								if (entity == entityiterator || entityiterator instanceof Player || (entityiterator instanceof ClawentitiesEntity)) {
									if ((entityiterator instanceof Player) && !(entityiterator instanceof ClawentitiesEntity) && entity != entityiterator) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 100, (int) 5, (false), (false)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, (int) 40, (int) 5, (false), (false)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 200, (int) 5, (false), (false)));
										// Damage is (1.5 + PlayerLevel) * 5 * 1.001^cnt6 * 0.7.
										// With PlayerLevel 10 and cnt6 500, 1.001^500 is about
										// 1.648, so 11.5 * 5 * 0.7 * 1.648 comes to about 66.3.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
												(float) ((1.5 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel))
														* 5 * Math.pow(1.001, entity.getPersistentData().m_128459_("cnt6")) * 0.7));
									}
								} else {
									// Three vanilla effects at amplifier 5, lasting 100, 40 and
									// 200 ticks, are applied only off the client, the same set
									// that players above receive.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 100, (int) 5, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, (int) 40, (int) 5, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 200, (int) 5, (false), (false)));
									// Damage is (3 + PlayerLevel) * 5 * 1.001^cnt6 * 0.7, so the
									// same level 10 and charge 500 give about 75.0. cnt6 still
									// holds the charged value here because the reset comes after
									// the loop.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
											(float) ((3 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel))
													* 5 * Math.pow(1.001, entity.getPersistentData().m_128459_("cnt6")) * 0.7));
								}
							}
						}
					}
					// CURSED_TECHNIQUE is removed without a side check, unlike the effects added
					// above.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					// These resets must follow the damage loop, because the damage reads cnt6.
					// Clearing the charge to 0 also keeps the next charge on multiples of 10 for
					// the == thresholds.
					entity.getPersistentData().m_128379_("PRESS_Z", (false));
					entity.getPersistentData().m_128347_("cnt6", 0);
					{
						boolean _setval = false;
						// All three chant flags are cleared so that the next charge announces them
						// again.
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsuhopeModVariables.PlayerVariables) capability).Chant1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsuhopeModVariables.PlayerVariables) capability).Chant2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsuhopeModVariables.PlayerVariables) capability).Chant3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Full_charged is cleared and synced on every release, even when it was not
					// consumed at 500.
					JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
					JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// logic becomes true whenever the gate passes, so a caller cannot tell a charge step,
			// a release and an idle call apart by the result.
			logic = true;
		}
		return logic;
	}
}
