/*
 * Runs one update of an entity that hunts targets near its owner, keeping all memory between calls
 * in the entity's persistent NBT. cnt1 counts calls, and its remainder decides which work runs.
 * Every 20th call, or while OWNER_UUID is unset, the owner is resolved and copied into NBT. On the
 * calls between, the owner is looked up by OwnerUUID. Every third call pulls and damages nearby
 * living entities, filtered by shouldIgnoreTarget and isOwner, and saves the chosen target as
 * chase_target. The entity then teleports to the owner, chases the target, or orbits the owner,
 * and it emits particles every second call.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.UUID;

import net.mcreator.jujutsucraft.procedures.BlockDestroyAllDirectionProcedure;
import net.mcreator.jujutsucraft.procedures.BulletDomainHit2Procedure;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure;
import net.mcreator.jujutsucraft.procedures.ReturnEntitySizeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MiniblueaiProcedure {
	private static final ResourceLocation SPAWN_SOUND = new ResourceLocation("block.end_gateway.spawn");

	/**
	 * Returns early for a null entity, when m_5776_ is true, or when m_46805_ rejects the
	 * position, so cnt1 only advances on calls that pass all three checks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;

		BlockPos currentPos = BlockPos.m_274561_(x, y, z);
		if (!world.m_46805_(currentPos))
			return;

		CompoundTag persistentData = entity.getPersistentData();
		// cnt1 is stored before any other step, so every remainder test below sees this call's
		// value. For example, cnt1 = 60 breaks blocks (60 % 4 = 0), pulls (60 % 3 = 0) and emits
		// particles, but skips the owner refresh (60 % 20 = 0).
		long cnt1 = persistentData.m_128454_("cnt1") + 1;
		persistentData.m_128356_("cnt1", cnt1);

		Entity ownerEntity = null;

		// Cari ulang owner setiap 20 tick atau jika belum tersimpan
		if (cnt1 % 20 == 1 || !persistentData.m_128441_("OWNER_UUID")) {
			// Sources are tried in order, each only while ownerEntity is still null: the
			// Projectile's m_19749_, then OwnerUUID, then the OWNER_UUID string, which is also
			// gated by LogicOwnerExistProcedure.
			if (entity instanceof Projectile projectile)
				ownerEntity = projectile.m_19749_();

			if (ownerEntity == null && persistentData.m_128403_("OwnerUUID"))
				ownerEntity = GetEntityFromUUIDProcedure.execute(world, persistentData.m_128342_("OwnerUUID").toString());
			if (ownerEntity == null && persistentData.m_128441_("OWNER_UUID") && LogicOwnerExistProcedure.execute(world, entity))
				ownerEntity = GetEntityFromUUIDProcedure.execute(world, persistentData.m_128461_("OWNER_UUID"));

			if (ownerEntity != null) {
				// The UUID is written both as OWNER_UUID text and as OwnerUUID, because the
				// lookups and filters below read each form.
				UUID ownerUUID = ownerEntity.m_20148_();

				persistentData.m_128359_("OWNER_UUID", ownerUUID.toString());
				persistentData.m_128359_("OWNER_NAME", ownerEntity.m_7755_().getString());
				persistentData.m_128362_("OwnerUUID", ownerUUID);

				CompoundTag ownerData = ownerEntity.getPersistentData();

				// Each value is copied from the owner only while it is absent or 0.0, so a
				// non-zero value survives later refreshes.
				if (!persistentData.m_128441_("NameRanged_ranged") || persistentData.m_128459_("NameRanged_ranged") == 0.0)
					persistentData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));

				if (!persistentData.m_128441_("faction_num") || persistentData.m_128459_("faction_num") == 0.0)
					persistentData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));

				if (!persistentData.m_128441_("friend_num") || persistentData.m_128459_("friend_num") == 0.0)
					persistentData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
			}
		}
		// Di antara refresh, ambil owner dari UUID yang tersimpan
		else if (persistentData.m_128403_("OwnerUUID") && world instanceof ServerLevel serverLevel) {
			ownerEntity = serverLevel.m_8791_(persistentData.m_128342_("OwnerUUID"));
		}

		// The circle flag is consumed once: yaw turns by 90 and velocity becomes 0.4 times the
		// stored x/y/z_power.
		if (persistentData.m_128471_("circle")) {
			entity.m_146922_(entity.m_146908_() + 90.0F);
			entity.m_20334_(persistentData.m_128459_("x_power") * 0.4, persistentData.m_128459_("y_power") * 0.4, persistentData.m_128459_("z_power") * 0.4);
			persistentData.m_128379_("circle", false);
		}

		double cnt6Val = persistentData.m_128459_("cnt6");
		// cnt6 scales sizes and damage below: a stored 0 gives a factor of 1, and 10 gives 2.
		double cnt6 = 1 + cnt6Val * 0.1;

		// cnt2 is a one-shot latch, so the sound and BulletDomainHit2Procedure run only on the
		// first passing call.
		if (persistentData.m_128459_("cnt2") == 0) {
			persistentData.m_128347_("cnt2", 1.0);
			if (world instanceof Level level)
				level.m_5594_(null, currentPos, ForgeRegistries.SOUND_EVENTS.getValue(SPAWN_SOUND), SoundSource.NEUTRAL, (float) (1.5 + cnt6), 1.0f);
			BulletDomainHit2Procedure.execute(world, entity);
		}

		double xPos = entity.m_20185_();
		double yPos = entity.m_20186_();
		double zPos = entity.m_20189_();

		if (cnt1 % 4 == 0) {
			int hasteAmp = 0;
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MobEffects.f_19598_)) {
				MobEffectInstance effect = livingEntity.m_21124_(MobEffects.f_19598_);
				if (effect != null)
					hasteAmp = effect.m_19564_();
			}
			// The amplifier is capped at 30, so range lies between 0 and 0.999. With no effect and
			// cnt6 1, BlockDamage is 4.25 * 0.01 = 0.0425.
			double range = Math.min(hasteAmp, 30) * 0.0333;

			persistentData.m_128347_("knockback", -1.0);
			// With cnt6 1, cnt1 12 gives a BlockRange of 6, and cnt1 16 onward gives the cap of 7.
			persistentData.m_128347_("BlockRange", Math.min(7.0 * cnt6, cnt1 * 0.5));
			persistentData.m_128347_("BlockDamage", 4.25 * (range + 0.01) * cnt6);
			BlockDestroyAllDirectionProcedure.execute(world, xPos, yPos, zPos, entity);
		}

		Entity finalOwnerEntity = ownerEntity;
		// Chosen on ticks where cnt1 is a multiple of 3 and kept by UUID for the ticks between.
		LivingEntity primaryTarget = null;

		if (cnt1 % 3 == 0 && world instanceof Level level) {
			// The radius is half of 90 * cnt6 capped at 150: 45 at cnt6 1, and 75 once cnt6
			// reaches about 1.67.
			double maxRadius = Math.min(90.0 * cnt6, 150.0) * 0.5;
			AABB searchBox = new AABB(xPos - maxRadius, yPos - maxRadius, zPos - maxRadius, xPos + maxRadius, yPos + maxRadius, zPos + maxRadius);

			// The owner's m_21214_ entity is preferred, then m_21188_. Otherwise the first entity
			// the search returns becomes the target.
			if (finalOwnerEntity instanceof LivingEntity livingOwner) {
				LivingEntity hurtMob = livingOwner.m_21214_();
				LivingEntity hurtByMob = livingOwner.m_21188_();
				if (hurtMob != null && hurtMob.m_6084_() && !shouldIgnoreTarget(entity, finalOwnerEntity, hurtMob))
					primaryTarget = hurtMob;
				else if (hurtByMob != null && hurtByMob.m_6084_() && !shouldIgnoreTarget(entity, finalOwnerEntity, hurtByMob))
					primaryTarget = hurtByMob;
			}

			double pullRadiusSq = maxRadius * maxRadius;
			// Entities closer than max(m_20205_, 1) are not pulled, which keeps invDis bounded,
			// but they can still take aura damage.
			double minRadiusSq = Math.max(entity.m_20205_(), 1.0F);
			minRadiusSq *= minRadiusSq;
			// pullStr is negative, so the added velocity points from the target toward this
			// entity. It bottoms out at -8 from cnt6 8 upward.
			double pullStr = Math.max(-1.0 * cnt6, -8.0);

			// At cnt6 1, a pulled target takes 17, and one within distance 10 takes a further
			// 9.9875 in a separate m_6469_ call.
			double continuousPullDamage = (1.7 * cnt6) * 10.0;
			double auraDamage = (9.9875 * cnt6);
			double damageRangeSq = (10.0 * cnt6) * (10.0 * cnt6);

			for (LivingEntity target : level.m_6443_(LivingEntity.class, searchBox, target -> !shouldIgnoreTarget(entity, finalOwnerEntity, target))) {
				if (primaryTarget == null)
					primaryTarget = target;

				double dx = target.m_20185_() - xPos;
				double dy = target.m_20186_() - yPos;
				double dz = target.m_20189_() - zPos;
				double disSq = dx * dx + dy * dy + dz * dz;

				if (disSq <= pullRadiusSq && disSq > minRadiusSq) {
					double invDis = 1.0 / Math.sqrt(disSq);
					// Each pull adds pullStr * 0.05 along the unit direction, which is 0.05 at
					// cnt6 1 whatever the distance.
					double kbFactor = pullStr * 0.05 * invDis;

					Vec3 currentVel = target.m_20184_();
					target.m_20334_(currentVel.f_82479_ + dx * kbFactor, currentVel.f_82480_ + dy * kbFactor, currentVel.f_82481_ + dz * kbFactor);
					target.f_19864_ = true;

					applyOwnerAttackNBT(target, finalOwnerEntity);
					target.m_6469_(getOwnerDamageSource(target, entity, finalOwnerEntity), (float) continuousPullDamage);
				}

				if (disSq <= damageRangeSq) {
					applyOwnerAttackNBT(target, finalOwnerEntity);
					target.m_6469_(getOwnerDamageSource(target, entity, finalOwnerEntity), (float) auraDamage);
				}
			}
		}

		// chase_target is replaced when a target is found and cleared on a search call that finds
		// none. On the two calls between searches it is reloaded while it still passes the filter.
		if (primaryTarget != null)
			persistentData.m_128362_("chase_target", primaryTarget.m_20148_());
		else if (cnt1 % 3 == 0)
			persistentData.m_128473_("chase_target");
		else if (persistentData.m_128403_("chase_target") && world instanceof ServerLevel chaseLevel
				&& chaseLevel.m_8791_(persistentData.m_128342_("chase_target")) instanceof LivingEntity storedTarget
				&& !shouldIgnoreTarget(entity, finalOwnerEntity, storedTarget))
			primaryTarget = storedTarget;

		if (world instanceof ServerLevel serverLevel) {
			Entity owner = null;

			// OwnerUUID takes priority, so a stored UUID that no longer resolves leaves owner null
			// and skips all movement.
			if (persistentData.m_128403_("OwnerUUID"))
				owner = serverLevel.m_8791_(persistentData.m_128342_("OwnerUUID"));
			else if (finalOwnerEntity != null)
				owner = finalOwnerEntity;

			if (owner != null && owner.m_6084_()) {
				double ownerDistSq = entity.m_20280_(owner);

				// Teleportasi jarak jauh
				if (ownerDistSq > 225.0) {
					double targetY = owner.m_20186_() + 1.2;
					entity.m_7678_(owner.m_20185_(), targetY, owner.m_20189_(), entity.m_146908_(), entity.m_146909_());
					entity.m_6034_(owner.m_20185_(), targetY, owner.m_20189_());
					entity.m_20256_(Vec3.f_82478_);
					entity.f_19812_ = true;
					persistentData.m_128347_("teleport_timer", 0.0);
				}
				// Ngejar target serangan
				else if (primaryTarget != null && primaryTarget.m_6084_()) {
					// The aim height is capped at 2.5 above the owner. Velocity gains 0.95 toward
					// the target each call and is not damped here. The distance check avoids
					// dividing by nearly zero.
					double targetY = Math.min(primaryTarget.m_20186_() + 0.8, owner.m_20186_() + 2.5);
					double dx = primaryTarget.m_20185_() - xPos;
					double dy = targetY - yPos;
					double dz = primaryTarget.m_20189_() - zPos;

					double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
					if (dist > 0.001) {
						Vec3 vel = entity.m_20184_();
						entity.m_20334_(vel.f_82479_ + (dx / dist * 0.95), vel.f_82480_ + (dy / dist * 0.95), vel.f_82481_ + (dz / dist * 0.95));
					}
					persistentData.m_128347_("teleport_timer", 0.0);
				}
				// Mengorbit owner
				else {
					// teleport_timer counts idle calls and is reset by the two branches above.
					double idleTimer = persistentData.m_128459_("teleport_timer") + 1.0;
					persistentData.m_128347_("teleport_timer", idleTimer);

					double orbitRadius = 2.5;
					double orbitSpeed = 0.12;

					// The angle advances 0.12 radians per call, about 52 calls per circle. The new
					// velocity is half the old one plus a quarter of the gap to the orbit point.
					double targetX = owner.m_20185_() + Math.cos(cnt1 * orbitSpeed) * orbitRadius;
					double targetY = owner.m_20186_() + 1.2 + Math.sin(cnt1 * 0.08) * 0.3;
					double targetZ = owner.m_20189_() + Math.sin(cnt1 * orbitSpeed) * orbitRadius;

					Vec3 vel = entity.m_20184_();
					entity.m_20334_(vel.f_82479_ * 0.5 + (targetX - xPos) * 0.25, vel.f_82480_ * 0.5 + (targetY - yPos) * 0.25, vel.f_82481_ * 0.5 + (targetZ - zPos) * 0.25);
				}

				// Memaksa turun jika di atas batas tertentu
				double maxAllowedY = owner.m_20186_() + 3.0;
				// This runs after every branch, so above owner height + 3 it replaces the vertical
				// velocity with -0.25.
				if (entity.m_20186_() > maxAllowedY) {
					Vec3 currentVel = entity.m_20184_();
					entity.m_20334_(currentVel.f_82479_, -0.25, currentVel.f_82481_);
				}
			}
		}

		if (cnt1 % 2 == 0 && world instanceof ServerLevel serverLevel) {
			double entitySize = ReturnEntitySizeProcedure.execute(entity);
			double particleSpread = 12.0 * entitySize;

			for (int step = 0; step < 2; step++) {
				// Each axis is offset by (m_188500_() - 0.5) * 12 * entitySize, and two particles
				// are sent per call.
				double px = xPos + (serverLevel.f_46441_.m_188500_() - 0.5) * particleSpread;
				double py = yPos + (serverLevel.f_46441_.m_188500_() - 0.5) * particleSpread;
				double pz = zPos + (serverLevel.f_46441_.m_188500_() - 0.5) * particleSpread;
				serverLevel.m_8767_(ParticleTypes.f_123809_, px, py, pz, 1, 0.05, 0.05, 0.05, 0.0);
			}
		}
	}

	/**
	 * Writes nothing if either argument is null. m_6703_ is called only for a living owner.
	 */
	private static void applyOwnerAttackNBT(LivingEntity target, Entity ownerEntity) {
		if (target == null || ownerEntity == null)
			return;

		CompoundTag targetData = target.getPersistentData();
		String ownerUuidStr = ownerEntity.m_20148_().toString();

		targetData.m_128359_("ATTACKER_UUID", ownerUuidStr);
		targetData.m_128359_("LAST_HIT_BY_UUID", ownerUuidStr);

		if (ownerEntity instanceof LivingEntity livingOwner)
			target.m_6703_(livingOwner);
	}

	/**
	 * A living owner uses m_269333_. Otherwise m_269104_ receives the entity and the owner, or the
	 * entity twice when there is no owner.
	 */
	private static DamageSource getOwnerDamageSource(LivingEntity target, Entity projectile, Entity owner) {
		DamageSources sources = target.m_269291_();
		if (owner instanceof LivingEntity livingOwner)
			return sources.m_269333_(livingOwner);
		if (owner != null)
			return sources.m_269104_(projectile, owner);
		return sources.m_269104_(projectile, projectile);
	}

	/**
	 * A target counts as an ally when it matches the resolved owner or either stored owner key, or
	 * when it shares this entity's friend_num. A friend_num of 0 never matches, so an unset value
	 * does not mark everything an ally.
	 */
	private static boolean isOwner(Entity entity, Entity ownerEntity, Entity target) {
		if (target == null)
			return false;

		UUID targetUUID = target.m_20148_();

		if (ownerEntity != null && (target == ownerEntity || targetUUID.equals(ownerEntity.m_20148_())))
			return true;

		CompoundTag entityData = entity.getPersistentData();
		String myOwnerUUID = entityData.m_128461_("OWNER_UUID");

		if (!myOwnerUUID.isEmpty() && myOwnerUUID.equals(targetUUID.toString()))
			return true;
		if (entityData.m_128403_("OwnerUUID") && targetUUID.equals(entityData.m_128342_("OwnerUUID")))
			return true;

		double myFriendNum = entityData.m_128459_("friend_num");
		return myFriendNum != 0 && myFriendNum == target.getPersistentData().m_128459_("friend_num");
	}

	/**
	 * Filters out the entity itself, its owner and allies, entities of the same m_6095_, anything
	 * carrying both x_power and cnt1, players where m_7500_ or m_5833_ holds, and entities with
	 * the same non-empty OWNER_UUID.
	 */
	private static boolean shouldIgnoreTarget(Entity entity, Entity ownerEntity, Entity target) {
		if (target == null || target == entity)
			return true;
		if (isOwner(entity, ownerEntity, target))
			return true;
		if (target.m_6095_() == entity.m_6095_())
			return true;

		CompoundTag targetData = target.getPersistentData();
		if (targetData.m_128441_("x_power") && targetData.m_128441_("cnt1"))
			return true;

		if (target instanceof Player player && (player.m_7500_() || player.m_5833_()))
			return true;

		String myOwnerUUID = entity.getPersistentData().m_128461_("OWNER_UUID");
		return !myOwnerUUID.isEmpty() && myOwnerUUID.equals(targetData.m_128461_("OWNER_UUID"));
	}
}
