/*
 * Runs one step of a flying summon's behaviour, keeping all of its state in the entity's
 * persistent NBT. The cnt1 counter advances on each call and restarts after 60. It resolves a
 * living owner from OWNER_UUID and picks a target: the owner's recent enemy, the owner mob's
 * target, a mob attacking a creature with the same friend_num, or the entity's own target. It then
 * steers velocity and facing toward that target, or toward the owner, and writes attack
 * parameters. After every eleven idle targeting steps it picks a numeric skill by squared
 * distance, unless a combat cooldown is active.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AiRika3Procedure {

	private static final String PARAM_CANFLY = "canFly";
	private static final String PARAM_CNT1 = "cnt1";
	private static final String PARAM_CNT_X = "cnt_x";
	private static final String PARAM_CNT_TARGET = "cnt_target";
	private static final String PARAM_FRIEND_NUM = "friend_num";
	private static final String PARAM_OWNER_UUID = "OWNER_UUID";
	private static final String PARAM_SKILL = "skill";
	private static final String PARAM_DAMAGE = "Damage";
	private static final String PARAM_KNOCKBACK = "knockback";
	private static final String PARAM_RANGE = "Range";
	private static final String PARAM_EFFECT = "effect";
	private static final String PARAM_SWING = "swing";
	private static final String PARAM_ATTACK = "attack";
	private static final String PARAM_BLOCK_DAMAGE = "BlockDamage";
	private static final String PARAM_BLOCK_RANGE = "BlockRange";
	private static final String PARAM_X_POWER = "x_power";
	private static final String PARAM_Y_POWER = "y_power";
	private static final String PARAM_Z_POWER = "z_power";

	/**
	 * Window in ticks during which an owner's last attacker or last victim still counts as an
	 * enemy.
	 */
	private static final int ENEMY_MEMORY_TICKS = 400;
	private static final int MAX_HEAL_BURSTS = 2;
	private static final double HEAL_HEALTH_THRESHOLD = 0.30;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		CompoundTag nbt = entity.getPersistentData();
		LivingEntity living = entity instanceof LivingEntity le ? le : null;
		entity.m_20242_(true);

		nbt.m_128379_(PARAM_CANFLY, true);

		// Effects are added only on the server and only when absent, so an existing effect with
		// another amplifier is kept rather than replaced.
		if (living != null && !living.m_9236_().m_5776_()) {
			int levelStrength = 9;
			int levelResistance = 2;
			int levelSpeed = 0;
			if (!living.m_21023_(MobEffects.f_19600_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, levelStrength, false, false));
			if (!living.m_21023_(MobEffects.f_19606_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, levelResistance, false, false));
			if (!living.m_21023_(MobEffects.f_19596_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, levelSpeed, false, false));
		}

		// cnt1 is stored as a double, so the first call after a reset yields exactly 1.0; that
		// value triggers the startup sound and the direct velocity set below.
		double currentTick = nbt.m_128459_(PARAM_CNT1) + 1.0;
		nbt.m_128347_(PARAM_CNT1, currentTick);
		entity.f_19789_ = 0.0F;

		if (currentTick == 1.0 && world instanceof Level level && !level.m_5776_()) {
			SoundEvent startupSound = (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:slow_motion_end"));
			if (startupSound != null)
				level.m_5594_(null, BlockPos.m_274561_(x, y, z), startupSound, SoundSource.NEUTRAL, 2.0F, 1.0F);
		}

		UUID ownerUUID = null;
		Entity ownerEntity = null;
		// The owner is only resolved on a server level. A dead owner counts as absent.
		// UniversalTameProcedure (run by HalfrikaCtProcedure right after the summon) and HopetamingProcedure store OWNER_UUID as a string.
		if ((nbt.m_128403_(PARAM_OWNER_UUID) || !nbt.m_128461_(PARAM_OWNER_UUID).isEmpty()) && world instanceof ServerLevel serverLevel) {
			// The int-array UUID form wins when present. A malformed string makes UUID.fromString
			// throw, and the exception propagates out of execute.
			ownerUUID = nbt.m_128403_(PARAM_OWNER_UUID) ? nbt.m_128342_(PARAM_OWNER_UUID) : UUID.fromString(nbt.m_128461_(PARAM_OWNER_UUID));
			ownerEntity = serverLevel.m_8791_(ownerUUID);
			if (ownerEntity != null && !ownerEntity.m_6084_())
				ownerEntity = null;
		}
		boolean ownerExists = (ownerEntity != null);

		LivingEntity enemyTarget = null;
		if (ownerExists) {
			// Target preference is fixed: the owner's own enemy, then the owner mob's target when
			// the owner's cnt_target exceeds 6, then a nearby attacker of the same friend group.
			enemyTarget = findOwnerEnemy(ownerEntity, entity);
			if (enemyTarget == null && ownerEntity instanceof Mob ownerMob
					&& ownerMob.m_5448_() != null
					&& ownerEntity.getPersistentData().m_128459_("cnt_target") > 6.0) {
				enemyTarget = ownerMob.m_5448_();
			}
			// A friend_num of 0 disables the ally-attacker search entirely.
			if (enemyTarget == null && nbt.m_128459_(PARAM_FRIEND_NUM) != 0.0) {
				enemyTarget = findAllyAttacker(world, x, y, z, entity, ownerEntity);
			}
		}

		// This runs even without an owner, so an unowned entity still pursues its own live target.
		if (enemyTarget == null && entity instanceof Mob mob) {
			LivingEntity mobTarget = mob.m_5448_();
			if (mobTarget != null && mobTarget.m_6084_())
				enemyTarget = mobTarget;
		}

		double targetX, targetY, targetZ;
		if (enemyTarget != null) {
			targetX = enemyTarget.m_20185_();
			targetY = enemyTarget.m_20186_() + enemyTarget.m_20206_() * 0.5;
			targetZ = enemyTarget.m_20189_();
			if (entity instanceof Mob enemyMob && enemyMob.m_5448_() != enemyTarget)
				enemyMob.m_6710_(enemyTarget);
		} else if (ownerExists) {
			targetX = ownerEntity.m_20185_();
			targetY = ownerEntity.m_20186_() + ownerEntity.m_20206_() * 0.5;
			targetZ = ownerEntity.m_20189_();
		} else {
			// With neither target nor owner it aims 8 blocks ahead along its facing. For yaw 0 and
			// pitch 0, currentYaw is 90°, cos gives 0 and sin gives 1, so the aim point is z+8.
			double currentYaw = Math.toRadians(entity.m_146908_() + 90.0F);
			double currentPitch = Math.toRadians(entity.m_146909_());
			targetX = entity.m_20185_() + Math.cos(currentYaw) * Math.cos(currentPitch) * 8.0;
			targetY = entity.m_20186_() - Math.sin(currentPitch) * 8.0;
			targetZ = entity.m_20189_() + Math.sin(currentYaw) * Math.cos(currentPitch) * 8.0;
		}

		BlockPos currentPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Inside a solid block the entity is lifted one block. Otherwise, ground just below keeps
		// the aim at least 0.2 above its feet, so it does not steer into the floor.
		if (world.m_8055_(currentPos).m_60804_(world, currentPos)) {
			entity.m_6021_(entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_());
		} else {
			BlockPos posBelow = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_());
			if (!world.m_8055_(posBelow).m_60795_()) {
				targetY = Math.max(targetY, entity.m_20186_() + 0.2);
			}
		}

		Vec3 targetVec = new Vec3(targetX - entity.m_20185_(), targetY - entity.m_20186_(), targetZ - entity.m_20189_());
		// Below a squared length of 0.0001 the direction becomes the zero vector instead of
		// normalising a near-zero vector.
		Vec3 lookVec = (targetVec.m_82556_() > 0.0001) ? targetVec.m_82541_() : Vec3.f_82478_;
		nbt.m_128347_(PARAM_X_POWER, lookVec.f_82479_);
		nbt.m_128347_(PARAM_Y_POWER, lookVec.f_82480_);
		nbt.m_128347_(PARAM_Z_POWER, lookVec.f_82481_);

		Vec3 motion = entity.m_20184_();
		double speedScale = (enemyTarget != null) ? 0.75 : 0.4;
		Vec3 goal = lookVec.m_82490_(speedScale);
		// On later ticks velocity moves a quarter of the way toward the goal each call. Starting
		// from rest with a 0.75 goal this gives 0.1875, then 0.328. On tick 1 the goal is applied
		// directly.
		entity.m_20256_((currentTick == 1.0) ? goal : motion.m_82549_(goal.m_82546_(motion).m_82490_(0.25)));
		entity.f_19864_ = true;

		Vec3 dm = entity.m_20184_();
		double dXZ = Math.sqrt(dm.f_82479_ * dm.f_82479_ + dm.f_82481_ * dm.f_82481_);
		// Yaw and pitch follow the actual velocity, with yaw 0 facing +Z. Each call closes one
		// fifth of the gap; yaw's gap is wrapped so it turns the short way, while pitch's is not.
		float targetYaw = (float) (Math.atan2(-dm.f_82479_, dm.f_82481_) * 180.0 / Math.PI);
		float targetPitch = (float) (Math.atan2(-dm.f_82480_, dXZ) * 180.0 / Math.PI);
		float yaw = entity.m_146908_() + Mth.m_14177_(targetYaw - entity.m_146908_()) / 5.0F;
		float pitch = entity.m_146909_() + (targetPitch - entity.m_146909_()) / 5.0F;
		// Current and previous rotations are set together so the pose does not interpolate from
		// the old angles.
		applyRotation(entity, living, yaw, pitch);

		// Damage and knockback step up once a cycle passes tick 25 and drop back after each reset.
		if (currentTick < 25.0) {
			nbt.m_128347_(PARAM_DAMAGE, 12.0);
			nbt.m_128347_(PARAM_KNOCKBACK, 0.75);
		} else {
			nbt.m_128347_(PARAM_DAMAGE, 13.0);
			nbt.m_128347_(PARAM_KNOCKBACK, 1.5);
		}
		nbt.m_128347_(PARAM_RANGE, entity.m_20206_() + entity.m_20205_());
		nbt.m_128347_(PARAM_EFFECT, 5.0);
		nbt.m_128379_(PARAM_SWING, true);
		nbt.m_128379_(PARAM_ATTACK, true);

		int strengthAmplifier = (living != null && living.m_21023_(MobEffects.f_19600_))
				? living.m_21124_(MobEffects.f_19600_).m_19564_() : 0;
		// With the amplifier-9 effect added above, BlockDamage is 2.5 + 0.25 × 9 = 4.75.
		nbt.m_128347_(PARAM_BLOCK_DAMAGE, 2.5 + 0.25 * strengthAmplifier);
		nbt.m_128347_(PARAM_BLOCK_RANGE, (entity.m_20206_() + entity.m_20205_()) / 2.0);

		// Duration -1 with amplifier 1; nothing is added if the effect is not registered.
		MobEffect guard = (MobEffect) ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsumobeffect:guard"));
		if (guard != null && living != null && !living.m_21023_(guard))
			living.m_7292_(new MobEffectInstance(guard, -1, 1, false, false));

		if (entity instanceof Mob mobEntity) {
			LivingEntity target = mobEntity.m_5448_();
			if (target == null && enemyTarget != null) {
				target = enemyTarget;
				mobEntity.m_6710_(target);
			}

			LivingEntity lastAttacker = (living != null) ? living.m_21188_() : null;
			// Targets tagged JujutsuSorcerer or CurseUser are engaged only if they were the last
			// to hurt this entity.
			boolean targetIsAlly = (target != null)
					&& (target.getPersistentData().m_128471_("JujutsuSorcerer")
							|| target.getPersistentData().m_128471_("CurseUser"));
			boolean targetAllowed = (target != null)
					&& target.m_6084_()
					&& (!targetIsAlly || target == lastAttacker);

			if (targetAllowed) {
				double distanceSq = entity.m_20280_(target);
				double currentSkill = nbt.m_128459_(PARAM_SKILL);
				double cntX = nbt.m_128459_(PARAM_CNT_X);

				// A skill of 0 means idle. cnt_x counts idle targeting ticks and exceeds 10 on the
				// eleventh, which triggers a selection and restarts the count.
				if (currentSkill == 0.0) {
					cntX += 1.0;
					nbt.m_128347_(PARAM_CNT_X, cntX);
					if (cntX > 10.0) {
						nbt.m_128347_(PARAM_CNT_X, 0.0);

						ResetCounterProcedure.execute(entity);

						boolean hasCooldown = entity instanceof LivingEntity selfLiving
								&& selfLiving.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
						if (!hasCooldown) {
							double chosenSkill = 0.0;
							double rnd = Math.random();
							// Within 4 blocks (squared 16): 35% skill 503, 35% skill 106,
							// otherwise CalculateAttackProcedure picks and the result is read back
							// from skill. Between 4 and 16 blocks it always picks 1504.
							if (distanceSq <= 16.0) {
								if (rnd < 0.35) {
									chosenSkill = 503.0;
								} else if (rnd < 0.7) {
									chosenSkill = 106.0;
								} else {
									CalculateAttackProcedure.execute(world, entity);
									chosenSkill = nbt.m_128459_(PARAM_SKILL);
								}
							} else if (distanceSq > 16.0 && distanceSq <= 256.0) {
								chosenSkill = 1504.0;
							} else {
								CalculateAttackProcedure.execute(world, entity);
								chosenSkill = nbt.m_128459_(PARAM_SKILL);
							}
							// When no skill is chosen nothing is applied, and cnt_x has already
							// been cleared, so the next attempt waits another eleven ticks.
							if (chosenSkill != 0.0) {
								nbt.m_128347_(PARAM_SKILL, chosenSkill);
								if (entity instanceof LivingEntity selfLivingEffects && !selfLivingEffects.m_9236_().m_5776_()) {
									selfLivingEffects.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
									// The 50-tick cooldown makes the next selection take the
									// CalculateAttackProcedure-only branch until it expires.
									selfLivingEffects.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
								}
							}
						} else {
							CalculateAttackProcedure.execute(world, entity);
						}
					}
				} else {
					// While a skill is active, cnt_x is held at 0.
					nbt.m_128347_(PARAM_CNT_X, 0.0);
				}
			} else {
				nbt.m_128347_(PARAM_CNT_X, 0.0);
			}
		}

		// The reset also clears skill, so the next call starts a fresh cycle: tick 1 again, the
		// startup sound, direct velocity and the lower damage.
		if (currentTick > 60.0) {
			nbt.m_128347_(PARAM_CNT1, 0.0);
			nbt.m_128347_(PARAM_SKILL, 0.0);
		}
	}

	private static void applyRotation(Entity entity, LivingEntity living, float yaw, float pitch) {
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		entity.m_5616_(yaw);
		entity.m_5618_(yaw);
		entity.f_19859_ = yaw;
		entity.f_19860_ = pitch;
		if (living != null) {
			living.f_20884_ = yaw;
			living.f_20886_ = yaw;
		}
	}

	/**
	 * Picks the more recent of the owner's last attacker and last victim within
	 * ENEMY_MEMORY_TICKS; ties favour the attacker. At tick 1000, an attack stamped 700 (300 ago)
	 * qualifies but one stamped 500 does not.
	 */
	private static LivingEntity findOwnerEnemy(Entity owner, Entity self) {
		if (owner instanceof LivingEntity o) {
			LivingEntity hurtBy = o.m_21188_();
			LivingEntity hurt = o.m_21214_();
			int hurtByTime = o.m_21213_();
			int hurtTime = o.m_21215_();

			boolean hurtByOk = isValidEnemy(hurtBy, o, self) && (o.f_19797_ - hurtByTime < ENEMY_MEMORY_TICKS);
			boolean hurtOk = isValidEnemy(hurt, o, self) && (o.f_19797_ - hurtTime < ENEMY_MEMORY_TICKS);

			if (hurtByOk && hurtOk) {
				return hurtByTime >= hurtTime ? hurtBy : hurt;
			} else if (hurtByOk) {
				return hurtBy;
			} else if (hurtOk) {
				return hurt;
			}
		}
		return null;
	}

	/**
	 * Rejects null, dead, the owner, this entity, and anything storing the same owner UUID in
	 * either the int-array or the string form.
	 */
	private static boolean isValidEnemy(LivingEntity e, LivingEntity owner, Entity self) {
		if (e == null || !e.m_6084_() || e == owner || e == self)
			return false;
		CompoundTag d = e.getPersistentData();
		return !(d.m_128403_(PARAM_OWNER_UUID) ? d.m_128342_(PARAM_OWNER_UUID).equals(owner.m_20148_()) : d.m_128461_(PARAM_OWNER_UUID).equals(owner.m_20148_().toString()));
	}

	/**
	 * Searches a cube reaching 16 blocks each way from the given point. It returns the first live
	 * mob with cnt_target above 6 whose target shares this entity's friend_num, in the order the
	 * world query gives.
	 */
	private static LivingEntity findAllyAttacker(LevelAccessor world, double x, double y, double z, Entity self, Entity owner) {
		double friendNum = self.getPersistentData().m_128459_(PARAM_FRIEND_NUM);
		Vec3 center = new Vec3(x, y, z);
		List<Entity> nearby = world.m_6443_(Entity.class,
				new AABB(center, center).m_82400_(16.0), candidate -> true);
		for (Entity e : nearby) {
			if (e == self || e == owner)
				continue;
			if (e instanceof Mob mob && mob.m_6084_()) {
				LivingEntity victim = mob.m_5448_();
				if (victim != null
						&& mob.getPersistentData().m_128459_(PARAM_CNT_TARGET) > 6.0
						&& victim.getPersistentData().m_128459_(PARAM_FRIEND_NUM) == friendNum) {
					return mob;
				}
			}
		}
		return null;
	}

	/**
	 * Runs only on the server, from the entity's own command source raised to permission level 2.
	 */
	private static void executeCommand(Entity entity, String command) {
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			MinecraftServer server = entity.m_20194_();
			CommandSourceStack source = entity.m_20203_().m_81325_(2).m_81324_();
			server.m_129892_().m_230957_(source, command);
		}
	}
}
