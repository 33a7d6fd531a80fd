/*
 * Drives a flying summoned fighter across repeated calls, one step per call. Each call keeps its
 * buffs, no-gravity and canFly flag in place, may heal it at low health and resolves a living
 * owner from the OWNER_UUID tag. It then takes as enemy the owner's recent fight, the owner's mob
 * target, a mob attacking an entity with the same friend_num, or its own target, in that order. It
 * steers toward the enemy, the owner, or straight ahead, writes melee stats into persistent data,
 * and after eleven idle calls picks a technique by distance. The cnt1, cnt_x and skill tags carry
 * state between calls, and cnt1 restarts after 61 calls.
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

	/**
	 * Age limit for a hurt-by or hurt record, measured against the owner's own tick count; 400
	 * ticks is 20 seconds at the normal 20 ticks per second.
	 */
	private static final int ENEMY_MEMORY_TICKS = 400;

	/**
	 * rikaHealCount is compared against this and is never reset here, so the emergency heal fires
	 * at most twice over the entity's life.
	 */
	private static final int MAX_HEAL_BURSTS = 2;

	/**
	 * Used twice: as the share of max health that triggers a heal and as the share of max health
	 * restored.
	 */
	private static final double HEAL_HEALTH_THRESHOLD = 0.30D;





	/**
	 * x, y, z only place the startup sound and centre the ally-attacker search; movement works
	 * from the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)

			return;

		CompoundTag nbt = entity.getPersistentData();

		LivingEntity living = (entity instanceof LivingEntity livingEntity) ? livingEntity : null;



		// Set on every call rather than once, so gravity stays off even if something else turns it
		// back on.
		entity.m_20242_(true);


		nbt.m_128379_("canFly", true);



		// Effects are added only on the server and only when missing, so the endless buffs are not
		// reapplied each call; the levels are zero-based amplifiers, so 9 means tier ten.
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



		// Emergency heal at low health, limited to a fixed number of bursts
		if (living != null && living.m_6084_()) {

			double maxHealth = living.m_21233_();

			double currentHealth = living.m_21223_();

			// A missing tag reads as 0, so a fresh entity has both bursts available.
			double healCount = nbt.m_128459_("rikaHealCount");

			if (currentHealth <= maxHealth * HEAL_HEALTH_THRESHOLD && healCount < MAX_HEAL_BURSTS) {

				// Example: max 100 and health 25, which is at or below 30, so health becomes
				// min(100, 25 + 30) = 55 and the count goes from 0 to 1.
				living.m_21153_((float) Math.min(maxHealth, currentHealth + maxHealth * HEAL_HEALTH_THRESHOLD));

				living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 13, false, true));

				nbt.m_128347_("rikaHealCount", healCount + 1);

			}

		}



		// cnt1 runs from 1 to 61, because the end of the call sets it back to 0 once it passes 60.
		double currentTick = nbt.m_128459_("cnt1") + 1;

		nbt.m_128347_("cnt1", currentTick);

		// Fall distance is cleared on each call so it does not build up while the entity flies.
		entity.f_19789_ = 0;



		// Only the first call of each 61-call cycle plays the sound, so it repeats every 61 calls.
		if (currentTick == 1 && world instanceof Level level && !level.m_5776_()) {

			SoundEvent startupSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:slow_motion_end"));

			if (startupSound != null) {

				level.m_5594_(null, BlockPos.m_274561_(x, y, z), startupSound, SoundSource.NEUTRAL, 2.0F, 1.0F);

			}

		}



		Entity ownerEntity = null;

		if (nbt.m_128403_("OWNER_UUID") && world instanceof ServerLevel serverLevel) {

			UUID ownerUUID = nbt.m_128342_("OWNER_UUID");

			ownerEntity = serverLevel.m_8791_(ownerUUID);

			// A dead owner counts as no owner, so the entity falls back to its own target or flies
			// straight on.
			if (ownerEntity != null && !ownerEntity.m_6084_()) {

				ownerEntity = null;

			}

		}

		boolean ownerExists = (ownerEntity != null);



		LivingEntity enemyTarget = null;

		if (ownerExists) {

			enemyTarget = findOwnerEnemy(ownerEntity, entity);

			if (enemyTarget == null && ownerEntity instanceof Mob ownerMob) {

				// The owner's mob target is borrowed only once the owner's cnt_target exceeds 6,
				// the same gate used in findAllyAttacker.
				if (ownerMob.m_5448_() != null && ownerEntity.getPersistentData().m_128459_("cnt_target") > 6)

					enemyTarget = ownerMob.m_5448_();

			}

			// The ally-attacker search runs only for entities with a non-zero friend_num.
			if (enemyTarget == null && nbt.m_128459_("friend_num") != 0)

				enemyTarget = findAllyAttacker(world, x, y, z, entity, ownerEntity);

		}

		if (enemyTarget == null && entity instanceof Mob mob) {

			LivingEntity mobTarget = mob.m_5448_();

			if (mobTarget != null && mobTarget.m_6084_())

				enemyTarget = mobTarget;

		}



		// Fly towards the enemy, else towards the owner, else straight ahead
		double targetX, targetY, targetZ;

		if (enemyTarget != null) {

			targetX = enemyTarget.m_20185_();

			targetY = enemyTarget.m_20186_() + enemyTarget.m_20206_() * 0.5D;

			targetZ = enemyTarget.m_20189_();

			// The mob's own target is synced with the chosen enemy, so the skill block below and
			// the mob's AI act on the same entity.
			if (entity instanceof Mob mob && mob.m_5448_() != enemyTarget)

				mob.m_6710_(enemyTarget);

		} else if (ownerExists) {

			targetX = ownerEntity.m_20185_();

			targetY = ownerEntity.m_20186_() + ownerEntity.m_20206_() * 0.5D;

			targetZ = ownerEntity.m_20189_();

		} else {

			// Adding 90 degrees turns yaw into the horizontal forward direction; with yaw 0 and
			// pitch 0 the point lands 8 blocks along +Z.
			double currentYaw = Math.toRadians(entity.m_146908_() + 90.0F);

			double currentPitch = Math.toRadians(entity.m_146909_());

			targetX = entity.m_20185_() + Math.cos(currentYaw) * Math.cos(currentPitch) * 8.0D;

			targetY = entity.m_20186_() - Math.sin(currentPitch) * 8.0D;

			targetZ = entity.m_20189_() + Math.sin(currentYaw) * Math.cos(currentPitch) * 8.0D;

		}



		BlockPos currentPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

		// A full solid block at its feet lifts the entity one block to get it out. Otherwise, when
		// something is under it, targetY is kept at least 0.2 above its current height so it
		// climbs instead of digging.
		if (world.m_8055_(currentPos).m_60804_(world, currentPos)) {

			entity.m_6021_(entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_());

		} else {

			BlockPos posBelow = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.5D, entity.m_20189_());

			if (!world.m_8055_(posBelow).m_60795_())

				targetY = Math.max(targetY, entity.m_20186_() + 0.2D);

		}



		Vec3 targetVec = new Vec3(targetX - entity.m_20185_(), targetY - entity.m_20186_(), targetZ - entity.m_20189_());

		// Within about 0.01 blocks of the target the direction is the zero vector, so a near-zero
		// vector is never normalised; the stored powers are then 0.
		Vec3 lookVec = (targetVec.m_82556_() > 0.0001D) ? targetVec.m_82541_() : Vec3.f_82478_;

		nbt.m_128347_("x_power", lookVec.f_82479_);

		nbt.m_128347_("y_power", lookVec.f_82480_);

		nbt.m_128347_("z_power", lookVec.f_82481_);



		Vec3 motion = entity.m_20184_();

		double speedScale = (enemyTarget != null) ? 0.75D : 0.4D;

		Vec3 goal = lookVec.m_82490_(speedScale);

		// Tick 1 snaps straight to the goal. Later calls move velocity a quarter of the way toward
		// it: from rest with goal 0.75, speed goes 0.1875, then about 0.328.
		entity.m_20256_((currentTick == 1) ? goal : motion.m_82549_(goal.m_82546_(motion).m_82490_(0.25D)));

		// Marks the velocity as changed so the server sends it to clients.
		entity.f_19864_ = true;



		Vec3 dm = entity.m_20184_();

		double dXZ = Math.sqrt(dm.f_82479_ * dm.f_82479_ + dm.f_82481_ * dm.f_82481_);

		float targetYaw = (float) (Math.atan2(-dm.f_82479_, dm.f_82481_) * 180.0D / Math.PI);

		float targetPitch = (float) (Math.atan2(-dm.f_82480_, dXZ) * 180.0D / Math.PI);

		// Yaw and pitch move a fifth of the way each call. Wrapping the yaw gap takes the short
		// way round: from 350 toward 10 the gap is +20 and the step +4.
		float yaw = entity.m_146908_() + Mth.m_14177_(targetYaw - entity.m_146908_()) / 5.0F;

		float pitch = entity.m_146909_() + (targetPitch - entity.m_146909_()) / 5.0F;

		applyRotation(entity, living, yaw, pitch);



		// Stats ramp up after the 24th call of the cycle: damage goes from 12 to 13 and knockback
		// from 0.75 to 1.5.
		if (currentTick < 25) {

			nbt.m_128347_("Damage", 12.0D);

			nbt.m_128347_("knockback", 0.75D);

		} else {

			nbt.m_128347_("Damage", 13.0D);

			nbt.m_128347_("knockback", 1.5D);

		}

		nbt.m_128347_("Range", entity.m_20206_() + entity.m_20205_());

		nbt.m_128347_("effect", 5.0D);

		nbt.m_128379_("swing", true);

		nbt.m_128379_("attack", true);

		int strengthAmplifier = (living != null && living.m_21023_(MobEffects.f_19600_)) ? living.m_21124_(MobEffects.f_19600_).m_19564_() : 0;

		// Scales with the current Strength amplifier: with the standing amplifier 9 this gives 2.5
		// + 2.25 = 4.75.
		nbt.m_128347_("BlockDamage", 2.5D + 0.25D * strengthAmplifier);

		nbt.m_128347_("BlockRange", (entity.m_20206_() + entity.m_20205_()) / 2.0D);



		MobEffect guard = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsumobeffect:guard"));

		if (guard != null && living != null && !living.m_21023_(guard)) {

			living.m_7292_(new MobEffectInstance(guard, -1, 1, false, false));

		}



		if (entity instanceof Mob mob) {

			LivingEntity target = mob.m_5448_();

			if (target == null && enemyTarget != null) {

				target = enemyTarget;

				mob.m_6710_(target);

			}

			LivingEntity lastAttacker = (living != null) ? living.m_21188_() : null;

			// Entities tagged JujutsuSorcerer or CurseUser are allowed as targets only when they
			// were the last to hurt this entity.
			boolean targetIsAlly = (target != null && (target.getPersistentData().m_128471_("JujutsuSorcerer") || target.getPersistentData().m_128471_("CurseUser")));

			boolean targetAllowed = (target != null && target.m_6084_() && (!targetIsAlly || target == lastAttacker));

			if (targetAllowed) {

				double distanceSq = entity.m_20280_(target);

				double currentSkill = nbt.m_128459_("skill");

				double cntX = nbt.m_128459_("cnt_x");

				// cnt_x counts only while no technique is active, and an active skill or a
				// disallowed target resets it. A pick therefore needs 11 calls in a row that are
				// idle and have a valid target.
				if (currentSkill == 0) {

					cntX++;

					nbt.m_128347_("cnt_x", cntX);

					if (cntX > 10) {

						nbt.m_128347_("cnt_x", 0);

						ResetCounterProcedure.execute(entity);

						boolean hasCooldown = (entity instanceof LivingEntity casterLiving &&

								casterLiving.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()));

						if (!hasCooldown) {

							// Pick a technique by distance to the target
							double chosenSkill = 0;

							double rnd = Math.random();

							// Squared distances: 16 is 4 blocks and 256 is 16 blocks. Close range
							// splits 35/35/30 between two fixed techniques and the attack
							// calculator, and 4 to 16 blocks always picks 1504.
							if (distanceSq <= 16.0D) {

								if (rnd < 0.35D) {

									chosenSkill = 503;

								} else if (rnd < 0.70D) {

									chosenSkill = 106;

								} else {

									CalculateAttackProcedure.execute(world, entity);

									// skill is read again after the calculator runs, so whatever
									// it holds then becomes the choice; 0 means nothing is
									// committed.
									chosenSkill = nbt.m_128459_("skill");

								}

							} else if (distanceSq > 16.0D && distanceSq <= 256.0D) {

								chosenSkill = 1504;

							} else {

								CalculateAttackProcedure.execute(world, entity);

								chosenSkill = nbt.m_128459_("skill");

							}

							if (chosenSkill != 0) {

								nbt.m_128347_("skill", chosenSkill);

								// Committing also applies the technique effect and a 50-tick
								// combat cooldown, which blocks the next pick until it runs out.
								if (entity instanceof LivingEntity casterLiving && !casterLiving.m_9236_().m_5776_()) {

									casterLiving.m_7292_(new MobEffectInstance(

											JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0,

											false, false));

									casterLiving.m_7292_(new MobEffectInstance(

											JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0,

											false, false));

								}

							}

						} else {

							// While the cooldown lasts, the attack calculator still runs, but no
							// technique is forced.
							CalculateAttackProcedure.execute(world, entity);

						}

					}

				} else {

					nbt.m_128347_("cnt_x", 0);

				}

			} else {

				nbt.m_128347_("cnt_x", 0);

			}

		}



		// Ends the cycle: cnt1 restarts and skill is cleared, so a committed technique stays set
		// until the 61st call at the latest.
		if (currentTick > 60) {

			nbt.m_128347_("cnt1", 0);

			nbt.m_128347_("skill", 0);

		}

	}





	/**
	 * Both current and previous rotation fields are written, so the new facing appears without
	 * interpolation from the old angle.
	 */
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





	// The most recent valid entity that hurt the owner or was hurt by it
	private static LivingEntity findOwnerEnemy(Entity owner, Entity self) {

		if (owner instanceof LivingEntity o) {

			LivingEntity hurtBy = o.m_21188_();

			LivingEntity hurt = o.m_21214_();

			int hurtByTime = o.m_21213_();

			int hurtTime = o.m_21215_();

			// A record counts only if its entity is a valid enemy and the hit is under 400 owner
			// ticks old. When both records count, the larger timestamp, the more recent one, wins.
			boolean hurtByOk = (isValidEnemy(hurtBy, o, self) && o.f_19797_ - hurtByTime < ENEMY_MEMORY_TICKS);

			boolean hurtOk = (isValidEnemy(hurt, o, self) && o.f_19797_ - hurtTime < ENEMY_MEMORY_TICKS);

			if (hurtByOk && hurtOk)

				return (hurtByTime >= hurtTime) ? hurtBy : hurt;

			if (hurtByOk)

				return hurtBy;

			if (hurtOk)

				return hurt;

		}

		return null;

	}



	/**
	 * Rejects null, dead, the owner and this entity, and anything whose OWNER_UUID equals the
	 * owner's UUID, that is, other summons of the same owner.
	 */
	private static boolean isValidEnemy(LivingEntity e, LivingEntity owner, Entity self) {

		if (e == null || !e.m_6084_() || e == owner || e == self)

			return false;

		CompoundTag d = e.getPersistentData();

		return (!d.m_128403_("OWNER_UUID") || !d.m_128342_("OWNER_UUID").equals(owner.m_20148_()));

	}



	// A nearby mob that is targeting someone with the same friend_num
	private static LivingEntity findAllyAttacker(LevelAccessor world, double x, double y, double z, Entity self, Entity owner) {

		double friendNum = self.getPersistentData().m_128459_("friend_num");

		Vec3 center = new Vec3(x, y, z);

		// Inflating a zero-size box by 16 gives a 32-block cube around x, y, z. The first match in
		// list order is returned, not the nearest.
		List<Entity> nearby = world.m_6443_(Entity.class, (new AABB(center, center)).m_82400_(16.0D), candidate -> true);

		for (Entity e : nearby) {

			if (e != self && e != owner && e instanceof Mob mob && mob.m_6084_()) {

				LivingEntity victim = mob.m_5448_();

				if (victim != null && mob.getPersistentData().m_128459_("cnt_target") > 6 &&

						victim.getPersistentData().m_128459_("friend_num") == friendNum)

					return mob;

			}

		}

		return null;

	}



	/**
	 * Runs the command on the server as this entity, at permission level 2 and with output
	 * suppressed; it does nothing on the client.
	 */
	private static void executeCommand(Entity entity, String command) {

		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {

			MinecraftServer server = entity.m_20194_();

			CommandSourceStack source = entity.m_20203_().m_81325_(2).m_81324_();

			server.m_129892_().m_230957_(source, command);

		}

	}

}
