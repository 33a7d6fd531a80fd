/*
 * Runs a stationary turret entity on the server side. With no owner it adopts the nearest player
 * within 16 blocks and otherwise does nothing that call. After that, each call resolves a target,
 * pins the entity to its first recorded X and Z, and every 41 calls that have a valid target fires
 * a ring of 8 projectiles. The owner UUID string in persistent data is read under two keys and
 * copied onto each projectile, so ally checks spare the owner and anything that shares the owner.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AIhanamifatflowerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;

		if (world instanceof ServerLevel serverLevel) {
			CompoundTag entityData = entity.getPersistentData();

			// 1. OWNER CHECK
			if (!hasOwnerTag(entityData)) {
				LivingEntity nearestPlayer = findOwner(serverLevel, entity);

				if (nearestPlayer != null) {
					try {
						// Exceptions from the tame call are swallowed. If it left no owner key
						// behind, OwnerUUID is written directly.
						UniversalTameProcedure.execute(nearestPlayer, entity);
					} catch (Exception ignored) {
					}

					if (!hasOwnerTag(entityData)) {
						entityData.m_128359_("OwnerUUID", nearestPlayer.m_20148_().toString());
					}
				}

				if (!hasOwnerTag(entityData))
					return;
			}

			String ownerUuid = ownerUuidOf(entityData);
			// Null when the owner is not loaded, is dead, or has a malformed UUID string. Target
			// resolution then skips the owner step.
			LivingEntity owner = getOwner(serverLevel, entityData);

			// 2. TARGET ACQUISITION
			LivingEntity currentTarget = determineTarget(serverLevel, entity, owner, ownerUuid);

			// 3. BEHAVIOR (LOCK POSITION)
			lockPosition(entity, entityData);

			// 4. ATTACK LOGIC
			handleAttackLogic(serverLevel, entity, entityData, currentTarget, ownerUuid);
		}
	}

	/**
	 * Candidates are tried in order: the entity's own m_21188_, then its m_21214_, then the
	 * owner's m_21214_, then the owner's m_21188_, then a scan. Each step runs only if the
	 * previous result is missing, dead, or an owner or ally.
	 */
	private static LivingEntity determineTarget(ServerLevel level, Entity entity, LivingEntity owner, String ownerUuid) {
		LivingEntity target = null;

		// Self Check
		if (entity instanceof LivingEntity livingFlower) {
			target = livingFlower.m_21188_();
			if (target == null || !target.m_6084_() || isOwnerOrAlly(target, ownerUuid))
				target = livingFlower.m_21214_();
		}

		// Owner Assist Check
		if ((target == null || !target.m_6084_() || isOwnerOrAlly(target, ownerUuid)) && owner != null) {
			target = owner.m_21214_();
			if (target == null || !target.m_6084_() || isOwnerOrAlly(target, ownerUuid))
				target = owner.m_21188_();
		}

		// Auto Scan
		if (target == null || !target.m_6084_() || isOwnerOrAlly(target, ownerUuid))
			target = findNearestEnemy(level, entity, ownerUuid);

		return target;
	}

	private static void lockPosition(Entity entity, CompoundTag entityData) {
		// The lock coordinates are recorded once, from wherever the entity stands on its first
		// call.
		if (!entityData.m_128441_("PosInit")) {
			entityData.m_128379_("PosInit", true);
			entityData.m_128347_("LockX", entity.m_20185_());
			entityData.m_128347_("LockZ", entity.m_20189_());
		}

		double lockX = entityData.m_128459_("LockX");
		double lockZ = entityData.m_128459_("LockZ");

		// The mob's own target is cleared every call. Attacks use only the target this class
		// resolves, never the mob's target.
		if (entity instanceof Mob mob) {
			mob.m_21557_(true);
			mob.m_6710_(null);
			mob.m_6703_(null);
			mob.m_21573_().m_26573_();
			mob.m_21561_(false);
		}

		if (entity instanceof LivingEntity living) {
			// These 200-tick effects are re-applied every call, so they never run out while calls
			// continue.
			living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
			living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 2, false, false));
		}

		Vec3 vel = entity.m_20184_();
		// Only horizontal velocity is zeroed, so the entity can still fall. Y is never locked.
		entity.m_20334_(0.0, vel.f_82480_, 0.0);

		if (entity.m_20185_() != lockX || entity.m_20189_() != lockZ) {
			entity.m_6034_(lockX, entity.m_20186_(), lockZ);
		}

		entity.f_19864_ = true;
	}

	private static void handleAttackLogic(ServerLevel level, Entity entity, CompoundTag entityData, LivingEntity currentTarget, String ownerUuid) {
		if (currentTarget == null || !currentTarget.m_6084_() || isOwnerOrAlly(currentTarget, ownerUuid))
			return;

		// Cooldown
		int cooldown = entityData.m_128451_("CursedBudCooldown");
		// The counter counts down only on calls with a valid target. Setting it to 40 after a
		// volley therefore yields one shot per 41 such calls.
		if (cooldown > 0) {
			entityData.m_128405_("CursedBudCooldown", cooldown - 1);
			return;
		}

		shootOmniDirectionalBuds(level, entity, ownerUuid);
		entityData.m_128405_("CursedBudCooldown", 40);
	}

	private static void shootOmniDirectionalBuds(ServerLevel level, Entity shooter, String ownerUuid) {
		EntityType<?> budType = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation("jujutsuhope", "cursedbud"));
		// If no entity type comes back for the bud id, no volley happens, but the cooldown is
		// still reset.
		if (budType == null)
			return;

		int numberOfBuds = 8;
		for (int i = 0; i < numberOfBuds; i++) {
			Entity bud = budType.m_20615_(level);
			if (bud != null) {
				// The spacing is 2π / 8, or 45 degrees. For i = 2 the angle is 90 degrees, giving
				// direction (0, 1), so that bud spawns 1.5 blocks toward +Z.
				double angle = 2.0 * Math.PI / numberOfBuds * i;
				double dirX = Math.cos(angle);
				double dirZ = Math.sin(angle);
				double offset = 1.5;
				double startX = shooter.m_20185_() + (dirX * offset);
				double startY = shooter.m_20188_() - 0.1;
				double startZ = shooter.m_20189_() + (dirZ * offset);

				bud.m_6034_(startX, startY, startZ);

				CompoundTag budData = bud.getPersistentData();
				// Buds from an unowned shooter carry no owner key.
				if (!ownerUuid.isEmpty())
					budData.m_128359_("OwnerUUID", ownerUuid);

				if (bud instanceof Projectile projectile) {
					projectile.m_5602_(shooter);
					// Fired at speed 5 with zero spread, aimed slightly upward by the 0.1 Y
					// component.
					projectile.m_6686_(dirX, 0.1, dirZ, 5.0F, 0.0F);
				}

				// A bud that is not a Projectile is still spawned, but with no velocity set.
				level.m_7967_(bud);
			}
		}
	}

	private static LivingEntity findNearestEnemy(ServerLevel level, Entity entity, String ownerUuid) {
		// The search box is the entity's bounding box grown by 16 on every side.
		AABB box = entity.m_20191_().m_82400_(16.0D);
		List<LivingEntity> list = level.m_6443_(LivingEntity.class, box, target -> {
			if (target == entity)
				return false;
			if (!target.m_6084_())
				return false;
			// Don't target owner or owner's tamed things
			if (!ownerUuid.isEmpty()) {
				if (target.m_20148_().toString().equals(ownerUuid))
					return false;
				String targetOwner = ownerUuidOf(target.getPersistentData());
				if (ownerUuid.equals(targetOwner))
					return false;
			}
			return true;
		});
		LivingEntity nearest = null;
		double minDist = Double.MAX_VALUE;
		for (LivingEntity e : list) {
			// Compares squared distances, and on ties the earlier list entry wins.
			double d = e.m_20280_(entity);
			if (d < minDist) {
				minDist = d;
				nearest = e;
			}
		}
		return nearest;
	}

	// --- Helpers ---
	private static boolean hasOwnerTag(CompoundTag data) {
		return !ownerUuidOf(data).isEmpty();
	}

	private static String ownerUuidOf(CompoundTag data) {
		// OwnerUUID takes priority, and OWNER_UUID is the fallback. A key that is missing from the
		// tag reads as an empty string.
		String s = data.m_128461_("OwnerUUID");
		if (s.isEmpty())
			s = data.m_128461_("OWNER_UUID");
		return s;
	}

	private static LivingEntity getOwner(ServerLevel level, CompoundTag data) {
		String uuidStr = ownerUuidOf(data);
		if (uuidStr.isEmpty())
			return null;
		try {
			Entity found = level.m_8791_(UUID.fromString(uuidStr));
			return (found instanceof LivingEntity living && living.m_6084_()) ? living : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static boolean isOwnerOrAlly(LivingEntity target, String ownerUuid) {
		// Without an owner nothing counts as an ally, so every living entity is a valid target.
		if (ownerUuid.isEmpty())
			return false;
		if (target.m_20148_().toString().equals(ownerUuid))
			return true;
		String targetOwner = ownerUuidOf(target.getPersistentData());
		return ownerUuid.equals(targetOwner);
	}

	private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
		Player nearestPlayer = null;
		double minDist = Double.MAX_VALUE;
		AABB searchBox = entity.m_20191_().m_82400_(16.0D);
		// Any player counts here, whatever its own state, and the nearest by squared distance
		// wins.
		for (Player p : world.m_45976_(Player.class, searchBox)) {
			double d = p.m_20280_(entity);
			if (d < minDist) {
				minDist = d;
				nearestPlayer = p;
			}
		}
		return nearestPlayer;
	}
}
