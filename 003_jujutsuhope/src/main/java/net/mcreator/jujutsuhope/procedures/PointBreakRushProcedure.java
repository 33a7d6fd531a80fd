/*
 * Runs a multi-stage dash-and-strike ability that is driven by a "charge" counter in the entity's
 * persistent data. Each call that passes the cost gate advances the counter by one, so the caller
 * has to keep calling execute until it returns true. At charge 11 the user lunges and hits nearby
 * entities, at 17 a caught target makes the user snap beside it, and at 24 a wider finishing blow
 * lands. The tags hit, cnt2, dirx/diry/dirz and tx/ty/tz/tyaw carry state from one call to the
 * next. Targets are filtered through HopeLogicAttackProcedure. On a miss or at the end, the method
 * applies COOLDOWN_TIME, removes CURSED_TECHNIQUE and returns true.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PointBreakRushProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		double bx = 0;
		double by = 0;
		double bz = 0;
		logic = false;
		// Cost gate: a user with SIX_EYES needs PlayerCursePower of at least 20, and any other
		// user needs 200. The power is only compared here, never spent. When the gate fails,
		// nothing changes and false is returned, so the counter keeps its value.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get())))
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| (!((entity instanceof LivingEntity) && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200) {
			// logic is still false at this point, so every call that passes the gate raises charge
			// by one.
			if (!logic)
				entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + 1);
			// The first call clears hit and cnt2 left over from an earlier use. Charges 2 to 10
			// match no branch and act as a wind-up.
			if (entity.getPersistentData().m_128459_("charge") == 1) {
				entity.getPersistentData().m_128347_("hit", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
			} else if (entity.getPersistentData().m_128459_("charge") >= 11 && entity.getPersistentData().m_128459_("charge") <= 16) {
				// Only charge 11 does anything inside the 11–16 window. Calls at 12 to 16 just
				// wait while the lunge carries the user.
				if (entity.getPersistentData().m_128459_("charge") == 11) {
					// The look vector scaled by 13 becomes the lunge velocity. It is stored so
					// that the target search below can reuse the same offset.
					entity.getPersistentData().m_128347_("dirx", entity.m_20154_().f_82479_ * 13);
					entity.getPersistentData().m_128347_("diry", entity.m_20154_().f_82480_ * 13);
					entity.getPersistentData().m_128347_("dirz", entity.m_20154_().f_82481_ * 13);
					entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("dirx"), entity.getPersistentData().m_128459_("diry"), entity.getPersistentData().m_128459_("dirz")));
					if (entity instanceof ServerPlayer _player)
						_player.f_19864_ = true;
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.3, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
									(float) 0.3, 1, false);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 3, 3, 3, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 3, 3, 3, 1);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Entities within 3.5 blocks of the user are taken nearest first and get a
						// lunge hit of 4 × (5 + PlayerLevel). At level 10 that is 4 × 15 = 60
						// damage.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity && entityiterator != entity)) {
								if (HopeLogicAttackProcedure.execute(world, entity, entityiterator)) {
									entityiterator.m_5997_(1, 0, 1);
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
											(float) (4 * (5 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)));
									entityiterator.m_20256_(new Vec3(0.5, 0.2, 0.5));
									// MobEffects.f_19597_ is removed from the user each time any
									// entity is struck.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19597_);
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:rush")), SoundSource.NEUTRAL, 1, 1);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:rush")), SoundSource.NEUTRAL, 1, 1, false);
					}
					{
						// Searches 5.5 blocks around the point that the lunge vector reaches from
						// the call position. The nearest entity that HopeLogicAttackProcedure
						// accepts is stored as the target and the loop breaks, so at most one
						// target is recorded.
						Vec3 _center = new Vec3(x + entity.getPersistentData().m_128459_("dirx"), y + entity.getPersistentData().m_128459_("diry"),
								z + entity.getPersistentData().m_128459_("dirz"));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity)) {
								if (HopeLogicAttackProcedure.execute(world, entity, entityiterator)) {
									entity.getPersistentData().m_128347_("hit", 1);
									entity.getPersistentData().m_128347_("tx", entityiterator.m_20185_());
									entity.getPersistentData().m_128347_("ty", entityiterator.m_20186_());
									entity.getPersistentData().m_128347_("tz", entityiterator.m_20189_());
									entity.getPersistentData().m_128347_("tyaw", entityiterator.m_146908_());
									break;
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("charge") > 16 && entity.getPersistentData().m_128459_("hit") == 0) {
				// Reached at charge 17 or later when no target was caught. The dash ends as a
				// miss, all state is cleared, and logic becomes true so the cooldown below is
				// applied.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				entity.m_20256_(new Vec3(0, 0, 0));
				entity.getPersistentData().m_128347_("charge", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
				entity.getPersistentData().m_128347_("hit", 0);
				logic = true;
			} else if (entity.getPersistentData().m_128459_("hit") == 1 && entity.getPersistentData().m_128459_("cnt2") == 0) {
				// Runs once after a catch, because cnt2 becomes 1. It first fires at charge 17,
				// since the 11–16 branch takes priority. Charge jumps to 23 so that the next call
				// lands exactly on 24.
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				entity.getPersistentData().m_128347_("charge", 23);
				entity.getPersistentData().m_128347_("cnt2", 1);
				// Places the user 1.5 blocks from the target, offset along the target's yaw, which
				// is turned into radians by 0.0174533. For tyaw 0 this gives bx = tx and bz = tz −
				// 1.5.
				bx = entity.getPersistentData().m_128459_("tx") + Math.sin(entity.getPersistentData().m_128459_("tyaw") * 0.0174533) * 1.5;
				by = entity.getPersistentData().m_128459_("ty");
				bz = entity.getPersistentData().m_128459_("tz") - Math.cos(entity.getPersistentData().m_128459_("tyaw") * 0.0174533) * 1.5;
				{
					Entity _ent = entity;
					_ent.m_6021_(bx, by, bz);
					// Server players also have the new position sent through f_8906_, keeping
					// their current rotation.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(bx, by, bz, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (entity.getPersistentData().m_128459_("charge") >= 24) {
				// Only charge 24 fires the finishing blow. Charges 25 to 35 do nothing until the
				// end check below.
				if (entity.getPersistentData().m_128459_("charge") == 24) {
					entity.m_20256_(new Vec3(0, 0, 0));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 80, 5, 3, 5, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 80, 5, 3, 5, 1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.3, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
									(float) 0.3, 1, false);
					}
					// On the client the animation plays locally, and this step requires the entity
					// to be a Player. On the server the animation is forwarded to the connections.
					if (world.m_5776_())
						SetupanimationsProcedure.setAnimationClientside((Player) entity, "punch_gomu_pistol1", true);
					if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel _level) {
						// Send the animation to every connected remote client
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								// Only connections that pass both state checks get the message.
								// The message carries the entity id so that clients animate the
								// right entity.
								if (!connection.m_129537_() && connection.m_129536_())
									JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("punch_gomu_pistol1"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The finishing blow covers 7.5 blocks and deals 4 × (10 + PlayerLevel),
						// for example 80 at level 10.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity)) {
								if (HopeLogicAttackProcedure.execute(world, entity, entityiterator)) {
									entityiterator.m_5997_(1, 0, 1);
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
											(float) (4 * (10 + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)));
									entityiterator.m_20256_(new Vec3(0.5, 0.2, 0.5));
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19597_);
								}
							}
						}
					}
				}
			}
			// Checked after the stage branches, so charge 36 ends a successful rush and resets the
			// counter for the next use.
			if (entity.getPersistentData().m_128459_("charge") > 35) {
				entity.getPersistentData().m_128347_("charge", 0);
				entity.getPersistentData().m_128347_("hit", 0);
				logic = true;
			}
			if (logic == true) {
				// Creative mode is read from the server player's game mode. On the client it comes
				// from the local connection's player-info entry. Any other entity counts as not
				// creative.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					// Creative users get a zero-length cooldown and others get 120 ticks. In both
					// cases the amplifier is the current COOLDOWN_TIME amplifier plus one, or 1 if
					// the effect is absent, so amplifier 2 becomes 3.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 1,
								false, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 120,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 1,
								false, false));
				}
				// CURSED_TECHNIQUE is cleared when the ability finishes, whether it ended by a
				// miss or by completion.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			}
		}
		// Returns true only on the call that ended the ability. Every other call, including one
		// that fails the gate, returns false.
		return logic;
	}
}
