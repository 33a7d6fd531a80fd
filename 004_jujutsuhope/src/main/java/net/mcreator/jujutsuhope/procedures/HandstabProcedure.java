/*
 * Charges and releases a dash stab. Each call while PRESS_Z is set adds 10 to the cnt6 counter in
 * the entity's persistent data. The first call after PRESS_Z clears spends the charge: it launches
 * the entity along its facing, plays a rush sound and animation, and queues 15 server tasks that
 * search for living targets within 5 blocks. The first task that finds one stops the entity,
 * spawns a claw entity ahead of it and deals damage scaled by PlayerLevel. The release then sets a
 * combat cooldown, resets PRESS_Z, cnt6 and hit_enemiesz, and removes CURSED_TECHNIQUE.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HandstabProcedure {
	/**
	 * Returns true only on the call that releases the charge; a null entity, a failed gate or a
	 * charging call returns false. The x, y, z arguments place the charge particles and sounds,
	 * while the target search and claw spawn use the entity's own position.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		boolean hit_enemy = false;
		logic = false;
		// Runs only while DOGS is active and the curse-power test passes; that test combines
		// SIX_EYES with the thresholds 20 and 200 and binds players only, as a non-player has no
		// curse power of its own.
		if ((!(entity instanceof Player) || (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| !(entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200) && (entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))) {
			if (entity.getPersistentData().m_128471_("PRESS_Z")) {
				// The charge grows by 10 per call with no upper bound, so 30 charging calls reach
				// the 300 threshold checked below.
				entity.getPersistentData().m_128347_("cnt6", entity.getPersistentData().m_128459_("cnt6") + 10);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 1);
				// From 300 onward each charging call also emits blue curse-power particles at the
				// entity's mid-height, its feet plus half its height.
				if (entity.getPersistentData().m_128459_("cnt6") >= 300 && entity.getPersistentData().m_128471_("PRESS_Z")) {
					if (entity.m_9236_() instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()),
								(entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() / 2)), (entity.m_20189_()), (int) 5, 0.3, 1, 0.3, 0.01);
				}
			}
			// The release needs PRESS_Z cleared and some stored charge. Because cnt6 is reset to 0
			// at the end of this branch, a second call with no new charge does nothing.
			if (!entity.getPersistentData().m_128471_("PRESS_Z") && entity.getPersistentData().m_128459_("cnt6") >= 1) {
				// Applies a 20-tick effect at amplifier 3, on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, (int) 3, (false), (false)));
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:rush")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:rush")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
				// The client plays the animation locally, while the server sends it to the
				// connected clients below.
				if (world.m_5776_())
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "speed_attack_sword", true);
				if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _serverLevel) {
					// Holds the lock on the server's connection list while iterating it. Only
					// connections that pass both checks receive the animation packet.
					synchronized (_serverLevel.m_7654_().m_129919_().m_184193_()) {
						for (Connection _conn : _serverLevel.m_7654_().m_129919_().m_184193_()) {
							if (!_conn.m_129537_() && _conn.m_129536_())
								net.mcreator.jujutsuhope.JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("speed_attack_sword"), (entity.m_19879_()), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Launch velocity is twice the horizontal look components with a fixed 0.4 upward
				// push. For example, looking straight along +X gives (2, 0.4, 0); vertical look is
				// ignored.
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), 0.4, (entity.m_20154_().f_82481_ * 2)));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_19864_ = true;
				// The 15 tasks run one per tick over the dash, starting 1 tick from now.
				// hit_enemiesz lets only the first one that finds a target act.
				for (int index0 = 0; index0 < 15; index0++) {
					// Task i runs i + 1 ticks from now and reads entity and world when it runs, so
					// each search follows the user's position through the dash.
					JujutsuhopeMod.queueServerWork(index0 + 1, () -> {
						// The flag is checked only before the loop. The one task that first finds
						// targets therefore handles every living entity in range, spawning a claw
						// and dealing damage for each.
						if (!(entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).hit_enemiesz) {
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							// Collects every entity in a box extending 5 blocks each way around
							// the user, sorted nearest first by squared distance.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Every Player is a LivingEntity, so this admits any living entity
								// other than the user.
								if ((entity != entityiterator) && ((entityiterator instanceof LivingEntity) || ((entityiterator instanceof Player)))) {
									boolean _setval = true;
									// The reset near the end of execute runs before any queued
									// task, so the flag starts false for each dash. Once a hit
									// sets it, it blocks the remaining tasks until the next
									// release.
									entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.hit_enemiesz = _setval;
										capability.syncPlayerVariables(entity);
									});
									// Stops the dash at contact.
									entity.m_20256_(new Vec3(0, 0, 0));
									entity.getPersistentData().m_128359_("OWNER_UUID", (entity.m_20149_()));
									if (world instanceof ServerLevel _level) {
										// The claw spawns at the block position 2 blocks ahead
										// along the horizontal look and 1.5 above the user's feet.
										// The user's pitch is then copied to it.
										Entity entityToSpawn = (JujutsuhopeModEntities.CLAWENTITIES.get()).m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + 1.5, entity.m_20189_() + entity.m_20154_().f_82481_ * 2),
												MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146926_(entity.m_146909_());
										}
									}
									if (world.m_5776_())
										SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_right", true);
									if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _serverLevel) {
										synchronized (_serverLevel.m_7654_().m_129919_().m_184193_()) {
											for (Connection _conn : _serverLevel.m_7654_().m_129919_().m_184193_()) {
												if (!_conn.m_129537_() && _conn.m_129536_())
													net.mcreator.jujutsuhope.JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_right"), (entity.m_19879_()), true),
															_conn, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1,
													(float) 1);
										else
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
									}
									// Damage applies only to targets whose OWNER_UUID does not match
									// this user, and only if the user has JujutsuSorcerer set.
									if (!((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) && entity != null && entity.getPersistentData().m_128471_("JujutsuSorcerer")
											&& (!(entity instanceof Mob _mobEnt40) || !_mobEnt40.m_5912_())) {
										// Non-player targets take 5 × (3 + PlayerLevel) ×
										// 1.001^cnt6 × 0.7. The tasks run after the release has
										// set cnt6 to 0, so unless new charge was added meanwhile
										// the power factor is 1. For example, PlayerLevel 2 gives
										// 5 × 5 × 0.7 = 17.5. Claw entities take no damage in
										// either branch.
										if ((entity != entityiterator) && !((entityiterator instanceof Player) || (entityiterator instanceof ClawentitiesEntity))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
													(float) (5 * (3 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) * Math.pow((double) 1.001,(entity.getPersistentData().m_128459_("cnt6"))) * (double) 0.7));
										} else if ((entityiterator instanceof Player) && !(entityiterator instanceof ClawentitiesEntity) && (entity != entityiterator)) {
											// Players use the smaller base 1.5. For example,
											// PlayerLevel 2 gives 5 × 3.5 × 0.7 = 12.25 with cnt6
											// at 0.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
													(float) (5 * (1.5 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) * Math.pow((double) 1.001, (entity.getPersistentData().m_128459_("cnt6"))) * (double) 0.7));
										}
									}
								}
							}
						}
					});
				}
				// Survival players get a 50-tick cooldown. Every other case, including
				// non-survival players and non-players, gets 10 ticks.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						// The server reads the game mode from the player's own state. The client
						// looks the player up in the connection's player list, and that entry can
						// be absent, hence the null check.
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entity)) {
					// The amplifier is one above any current COOLDOWN_TIME_COMBAT amplifier, or 1
					// if the effect is absent. Releases made while the effect is still active
					// therefore stack it: 1, 2, 3.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) 50, (int) ((entity instanceof LivingEntity _livEnt220 && _livEnt220.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt220.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0) + 1, (false), (false)));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) 10,
								(int) ((entity instanceof LivingEntity _livEnt231 && _livEnt231.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt231.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0) + 1, (false), (false)));
				}
				// Clearing PRESS_Z and cnt6 ends this release, so later calls charge again from
				// zero.
				entity.getPersistentData().m_128379_("PRESS_Z", (false));
				entity.getPersistentData().m_128347_("cnt6", 0);
				logic = true;
				{
					boolean _setval = (false);
					// Resets the hit flag for the dash just started, as explained at the hit check
					// above.
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hit_enemiesz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removes CURSED_TECHNIQUE on both sides, since there is no client check here.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			}
		}
		return logic;
	}
}
