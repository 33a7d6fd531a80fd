package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AiCursedBudsProcedure {
	private static final int MAX_LIFETIME = 140; // ~7 seconds then expire

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		if (!(world instanceof ServerLevel level))
			return;
		CompoundTag data = entity.getPersistentData();

		// On the first tick the velocity is zeroed once.
		if (!data.m_128441_("BudsInit")) {
			data.m_128379_("BudsInit", true);
			entity.m_20256_(Vec3.f_82478_);
		}
		int lifetime = data.m_128451_("BudsLife") + 1;
		data.m_128405_("BudsLife", lifetime);

		// Lifetime counts from 1 and includes the wind-up, so homing flight lasts ticks 30 to 139.
		if (lifetime >= MAX_LIFETIME || !entity.m_6084_()) {
			entity.m_146870_();
			return;
		}
		// Ticks 1 to 29 hold the bud still.
		if (lifetime < 30) {
			entity.m_20256_(Vec3.f_82478_);
			return; // launch wind-up
		}

		String ownerUuid = ownerUuidOf(data);

		// Home toward the nearest enemy
		LivingEntity target = findNearestEnemy(level, entity, ownerUuid);
		Vec3 motion;
		if (target != null && target.m_6084_()) {
			// Homing: recalculate direction toward target center each tick
			Vec3 targetCenter = new Vec3(target.m_20185_(), target.m_20227_(0.5), target.m_20189_());
			Vec3 currentPos = entity.m_20182_();
			Vec3 homingDir = targetCenter.m_82546_(currentPos).m_82541_();
			// A speed of 4 blocks per tick at 20 ticks per second gives about 80 blocks/s, capped at
			// the remaining distance to the target. The speed is recomputed fresh each tick, so there is no inertia.
			motion = homingDir.m_82490_(Math.min(4.0, Math.sqrt(targetCenter.m_82546_(currentPos).m_82556_()))); // ~80 blocks/s
		} else {
			motion = entity.m_20184_();
			if (motion.m_82556_() < 0.0001) {
				// With no target and no motion, the bud launches toward +Z with a slight upward
				// tilt, at length about 4.
				motion = new Vec3(0, 0.1, 1.0).m_82490_(4.0);
			}
		}

		entity.m_20256_(motion);
		entity.m_6478_(MoverType.SELF, motion);

		// Hit detection: first living entity within reach
		AABB searchBox = entity.m_20191_().m_82400_(1.2);
		List<LivingEntity> hitEntities = level.m_6443_(LivingEntity.class, searchBox, hitTarget -> {
			if (hitTarget == entity)
				return false;
			if (!hitTarget.m_6084_())
				return false;
			// Never hit the owner or anything it owns
			if (!ownerUuid.isEmpty()) {
				if (hitTarget.m_20148_().toString().equals(ownerUuid))
					return false;
				String targetOwner = ownerUuidOf(hitTarget.getPersistentData());
				if (ownerUuid.equals(targetOwner))
					return false;
			}
			return true;
		});

		if (!hitEntities.isEmpty()) {
			// This takes the first match in the list, not the nearest one.
			LivingEntity victim = hitEntities.get(0);
			// Deal damage (4 HP) and apply debuffs
			victim.m_6469_(level.m_269111_().m_269425_(), 4.0f);
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false)); // Slowness II 3 sec
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0, false, false)); // Poison 2 sec
			// Remove the bud on impact
			entity.m_146870_();
		}
	}

	private static LivingEntity findNearestEnemy(ServerLevel level, Entity entity, String ownerUuid) {
		AABB box = entity.m_20191_().m_82400_(16);
		List<LivingEntity> list = level.m_6443_(LivingEntity.class, box, target -> {
			if (target == entity)
				return false;
			if (!target.m_6084_())
				return false;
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
		double bestDist = Double.MAX_VALUE;
		for (LivingEntity e : list) {
			double dist = e.m_20280_(entity);
			if (dist < bestDist) {
				bestDist = dist;
				nearest = e;
			}
		}
		return nearest;
	}

	private static String ownerUuidOf(CompoundTag data) {
		String uuid = data.m_128461_("OwnerUUID");
		return uuid.isEmpty() ? data.m_128461_("OWNER_UUID") : uuid;
	}
}
