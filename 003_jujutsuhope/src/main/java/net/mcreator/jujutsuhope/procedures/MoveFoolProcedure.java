/*
 * Runs one step of a multi-call dash-and-slash technique, keeping its progress in the entity's
 * persistent data as the numbers "charge", "hit" and "cnt2", plus the saved target fields "tx",
 * "ty", "tz" and "tyaw". Each call with enough curse power adds one to "charge", and only a few
 * values act. At 1 the move starts its animation, sound, slowdown and speech bubble. At 11 it
 * dashes and records the first target that HopeLogicAttackProcedure accepts. After 16 a miss ends
 * the move, while a hit teleports next to the target and sets "charge" to 23, so the next call, at
 * 24, slashes every accepted entity within 6 blocks. Finishing applies a cooldown, clears the
 * counters and returns true.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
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

public class MoveFoolProcedure {
	/**
	 * Entry point: проверяет условия (шестиглазие / достаточная энергия / корректность entity) и запускает цепочку анимации и эффектов спец. приёма.
	 *
	 * Поведение:
	 * - Если не активированы условия, процедура возвращает false.
	 * - При выполнении условий — выполняет установку анимации, ищет ближайшую цель, наносит урон и эффекты, а также позволяет продолжить следующую стадию.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no persistent data or capabilities to read, so the call returns false
		// and changes nothing.
		if (entity == null)
			return false;
		// logic becomes true only on the call that finishes the move, and it is the return value;
		// SpeedX, SpeedY and SpeedZ hold the teleport coordinates computed after a hit.
		boolean logic = false;
		double SpeedX = 0;
		double SpeedY = 0;
		double SpeedZ = 0;
		logic = false;
		// The curse power threshold is 10 when the entity has the SIX_EYES effect and 100
		// otherwise, and a non-living entity is always held to 100. A missing capability falls
		// back to a new PlayerVariables. The power is only compared here, not spent, and below the
		// threshold nothing advances and the method returns false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false)
				? ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10
				: ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 100) {
			if (logic == false) {
				// logic is still false at this point, so every qualifying call adds one to
				// "charge" before any phase check reads it.
				entity.getPersistentData().m_128347_("charge", (entity.getPersistentData().m_128459_("charge") + 1));
			}
			// The start phase runs on the first qualifying call after "charge" was last reset to
			// 0.
			if (entity.getPersistentData().m_128459_("charge") == 1) {
				// Установка клиентской/серверной анимации
				if (world.m_5776_()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "move...", false);
				}
				// On the server the same "move..." animation message, carrying the caster's entity
				// id, goes to each connection that passes both checks, with the list's lock held
				// for the whole loop.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
					List<Connection> _connections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Iterator<Connection> it = _connections.iterator(); it.hasNext();) {
							Connection _con = it.next();
							if (!_con.m_129537_() && _con.m_129536_())
								JujutsuhopeMod.PACKET_HANDLER.sendTo(
										new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(
												Component.m_237113_("move..."), entity.m_19879_(), false),
										_con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Звук применения техники
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server branch and the client branch each play the same sound at (x,
						// y, z), with volume 0.5 and pitch 1, so the call makes the sound on
						// whichever side runs it.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("jujutsuhope:sukunamove")),
								SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("jujutsuhope:sukunamove")),
								SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				// Кратковременное замедление для кастера
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, (int) 3, false, false));
				// Текст пузыря реплики
				{
					// The bubble text and the timer of 15 are each written to the caster's
					// jujutsuhope capability and synced on their own, before
					// SpawnSpeechBubbleProcedure is called.
					String _setval = "You gonna scram or not bum ?";
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								((JujutsuhopeModVariables.PlayerVariables) capability).bubble_text = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Длительность пузыря
				{
					double _setval = (double) 15;
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								((JujutsuhopeModVariables.PlayerVariables) capability).bubble_timer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Отображение speech-bubble
				SpawnSpeechBubbleProcedure.execute(world, x, y, z, entity);
				// Clearing "hit" and "cnt2" at the start keeps a target stored by an earlier run
				// from steering the teleport branch of this run.
				entity.getPersistentData().m_128347_("hit", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
			} else if (entity.getPersistentData().m_128459_("charge") >= 11
					&& entity.getPersistentData().m_128459_("charge") <= 16) {
				// Calls with "charge" 12 to 16 also land in this branch and do nothing, which
				// stops the later branches, including the teleport, from running before "charge"
				// passes 16.
				if (entity.getPersistentData().m_128459_("charge") == 11) {
					// Делает сущность временно невидимой
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get(), 50, (int) 1));
					// Настройка dir*
					entity.getPersistentData().m_128347_("dirx", (entity.m_20154_().f_82479_ * 10.0));
					// dirx, diry and dirz are the three components of the entity's vector, each
					// scaled by 10; components (0, 0, 1) give (0, 0, 10), which serves both as the
					// dash velocity and as the offset of the search centre.
					entity.getPersistentData().m_128347_("diry", (entity.m_20154_().f_82480_ * 10.0));
					entity.getPersistentData().m_128347_("dirz", (entity.m_20154_().f_82481_ * 10.0));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:slash1")), SoundSource.NEUTRAL, (float) 1.0, (float) 1.0);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:slash1")), SoundSource.NEUTRAL, (float) 1.0, (float) 1.0, false);
						}
					}
					// Локальный дэш-ускорение
					entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("dirx")), (entity.getPersistentData().m_128459_("diry")), (entity.getPersistentData().m_128459_("dirz"))));
					// Синхронизация скорости с клиентом
					if (entity instanceof ServerPlayer _player)
						_player.f_19864_ = true;
					// поиск ближайшей подходящей цели в радиусе 5.5
					Vec3 _center = new Vec3((x + (entity.getPersistentData().m_128459_("dirx"))), (y + (entity.getPersistentData().m_128459_("diry"))), (z + (entity.getPersistentData().m_128459_("dirz"))));
					// Candidates come from a box reaching 5.5 in each direction around (x, y, z)
					// plus the dir offset, sorted nearest first to that centre.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// The loop skips the caster and stops at the first entity
					// HopeLogicAttackProcedure accepts, so at most one target is recorded. If none
					// passes, "hit" stays 0 and the move ends as a miss once "charge" passes 16.
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if (HopeLogicAttackProcedure.execute(world, entity, entityiterator)) {
								// The target's position and yaw are copied at the dash, so the
								// later teleport uses where the target stood at charge 11, not
								// where it stands at 17.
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
			} else if (entity.getPersistentData().m_128459_("charge") > 16 && entity.getPersistentData().m_128459_("hit") == 0) {
				// On a miss, the invisibility and slowdown from earlier phases are removed and
				// motion is zeroed. Setting logic makes the cooldown block below finish the move.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				entity.m_20256_(new Vec3(0, 0, 0));
				entity.getPersistentData().m_128347_("charge", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
				entity.getPersistentData().m_128347_("hit", 0);
				logic = true;
			} else if (entity.getPersistentData().m_128459_("hit") == 1 && entity.getPersistentData().m_128459_("cnt2") == 0) {
				// The hit branch runs once, on the first call after "charge" passes 16 (that is,
				// 17), because "cnt2" is set to 1 at its end.
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				{
					boolean _setval = (boolean) (false);
					// The world-wide Full_charged flag is cleared and synced here, on the hit path
					// only.
					JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
					JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// The teleport lands 1.5 blocks from the stored target position, offset along
					// the saved yaw, which 0.0174533 converts from degrees. Yaw 0 gives (tx, ty,
					// tz - 1.5), and yaw 90 gives (tx + 1.5, ty, tz).
					double _setval = entity.getPersistentData().m_128459_("tx")
							+ Math.sin(entity.getPersistentData().m_128459_("tyaw") * 0.0174533) * 1.5;
					SpeedX = _setval;
				}
				{
					double _setval = entity.getPersistentData().m_128459_("ty");
					SpeedY = _setval;
				}
				{
					double _setval = entity.getPersistentData().m_128459_("tz")
							- Math.cos(entity.getPersistentData().m_128459_("tyaw") * 0.0174533) * 1.5;
					SpeedZ = _setval;
				}
				// Телепорт
				{
					// The entity's own position is set first. A server player is also moved
					// through its connection handler, passing its own two rotation values
					// unchanged.
					Entity _ent = entity;
					_ent.m_6021_(SpeedX, SpeedY, SpeedZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(SpeedX, SpeedY, SpeedZ, _ent.m_146908_(), _ent.m_146909_());
				}
				// Setting "charge" to 23 skips 18 to 22, so the next qualifying call adds one to
				// reach 24 and runs the final strike.
				entity.getPersistentData().m_128347_("charge", 23);
				entity.getPersistentData().m_128347_("cnt2", 1);
			} else if (entity.getPersistentData().m_128459_("charge") >= 24
					&& entity.getPersistentData().m_128459_("charge") == 24) {
				// The final strike runs only when "charge" is exactly 24.
				entity.m_20256_(new Vec3(0, 0, 0));
				// Попытка включить/синхронизировать финальную анимацию (клиент/сервер)
				if (world.m_5776_()) {
					SetupanimationsProcedure.setAnimationClientside((Player) entity, "usefinalmove", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
					List<Connection> _connections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Iterator<Connection> it = _connections.iterator(); it.hasNext();) {
							Connection _con = it.next();
							if (!_con.m_129537_() && _con.m_129536_())
								JujutsuhopeMod.PACKET_HANDLER.sendTo(
										new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(
												Component.m_237113_("usefinalmove"), entity.m_19879_(), true),
										_con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// The final area is centred on the passed x, y, z, not on the teleport
				// coordinates, and reaches 6 in each direction. Unlike the dash search, the loop
				// strikes every accepted entity instead of stopping at the first.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (HopeLogicAttackProcedure.execute(world, entity, entityiterator)) {
							// Each accepted entity must also pass this second check before it gets
							// particles, the slash sound, a 30-tick slowdown with amplifier 3 and
							// damage.
							if (entityiterator.m_20096_()) {
								if (entityiterator.m_9236_() instanceof ServerLevel _srvLevel)
									_srvLevel.m_8767_((SimpleParticleType) JujutsucraftModParticleTypes.PARTICLE_SLASH.get(), entityiterator.m_20185_(),
											entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 5, 0.3, 0.3, 0.3, 0.01);
								// Звуки в зависимости от стороны
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("jujutsuhope:slash2")),
												SoundSource.NEUTRAL, 1.0f, 1.0f);
									} else {
										_level.m_7785_(x, y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("jujutsuhope:slash2")),
												SoundSource.NEUTRAL, 1.0f, 1.0f, false);
									}
								}
								// Замедление цели
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, false, false));
								// Нанесение урона по сущности с разным значением в зависимости от того, игрок это или нет
								if (entityiterator instanceof Player) {
									// Damage uses the jujutsucraft damage_curse type and scales
									// with the caster's PlayerLevel. Players take (6 + level) * 5
									// and other entities (10 + level) * 5, so level 4 gives 50 and
									// 70.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))), (float) ((6
											+ ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) * 5));
								} else {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))), (float) ((10
										+ ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null) // подбирает сколько нанести урона от переменной сущ
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) * 5));
								}
							}
						}
					}
				}
				// The strike finishes the move here whether or not any entity was hit.
				logic = true;
			}
			// Any "charge" above 35 also ends the run with a cooldown, which bounds a run whose
			// counters leave every phase branch unmatched.
			if (entity.getPersistentData().m_128459_("charge") > 35) {
				entity.getPersistentData().m_128347_("charge", 0);
				entity.getPersistentData().m_128347_("hit", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
				logic = true;
			}
			// Завершение приёма и выдача кулдауна
			if (logic == true) {
				// В креативе кулдаун нулевой длительности
				{
					// Creative mode comes from the server player's game mode, or on the client
					// from the local connection's entry for the player's profile id. A missing
					// entry counts as not creative.
					boolean _tmpcondition = false;
					if (entity instanceof ServerPlayer _player) {
						_tmpcondition = _player.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (entity.m_9236_().m_5776_() && entity instanceof Player _player) {
						_tmpcondition = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
								: false;
					}
					// The new COOLDOWN_TIME amplifier is the current one plus 1, or 1 when the
					// caster has no such effect, so 2 becomes 3. Creative players get it for
					// duration 0 and others for 120.
					if (_tmpcondition) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
									(int) ((entity instanceof LivingEntity _livEnt
											? (_livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())
													? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
													: 0)
											: 0) + 1),
									false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 120,
									(int) ((entity instanceof LivingEntity _livEnt
											? (_livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())
													? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
													: 0)
											: 0) + 1),
									false, false));
					}
				}
				// The counters are reset, so the next qualifying call starts a new run at "charge"
				// 1.
				entity.getPersistentData().m_128347_("hit", 0);
				entity.getPersistentData().m_128347_("charge", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
				// При завершении удаляется эффект Проклятой Техники
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			}
		}
		// The method returns true only on the finishing call, and false on every step in between
		// and whenever the power check fails.
		return logic;
	}
}
