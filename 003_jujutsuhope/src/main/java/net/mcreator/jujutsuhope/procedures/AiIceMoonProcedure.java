/*
 * Runs once per call for a floating companion that follows an owner and debuffs entities around
 * that owner, on the server only. Each call first reapplies self effects and tries to bind an
 * owner, then resolves the owner from persistent data, so a newly bound owner is found in the same
 * call. Without an owner, an IdleTicks counter grows and the entity is removed at MAX_IDLE. With
 * an owner, the counter resets, attacks are cleared, the entity is moved beside the owner, and
 * enemy effects are applied on tick-counter multiples.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.UUID;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AiIceMoonProcedure {

	private static final double AURA_RADIUS = 20.0;
	private static final int BLIND_INTERVAL = 140;
	private static final int BLIND_DURATION = 60;
	private static final int PULSE_INTERVAL = 60;
	private static final int PULSE_DURATION = 40;
	private static final int DEBUFF_REFRESH = 10;
	private static final int DEBUFF_DURATION = 40;
	private static final int MAX_IDLE = 200;
	private static final double OWNER_SEARCH = 16.0;
	private static final double SIDE_OFFSET = 1.5;
	private static final double HEIGHT_OFFSET = 4.0;

	public static void execute(LevelAccessor world, Entity entity) {
		if (!(world instanceof ServerLevel serverLevel))
			return;
		if (!(entity instanceof LivingEntity self) || !self.m_6084_())
			return;

		CompoundTag data = entity.getPersistentData();
		applySelfBuffs(self);
		bindOwner(serverLevel, entity, data);

		LivingEntity owner = getOwner(serverLevel, data);
		if (owner == null) {
			// IdleTicks only grows while no owner resolves and is reset below, so removal needs
			// 200 consecutive ownerless calls.
			if (tickIdle(data) >= MAX_IDLE) {
				entity.m_146870_();
			}
			return;
		}
		data.m_128405_("IdleTicks", 0);

		disableAttacks(entity);
		restNextToOwner(entity, owner);
		spawnParticles(serverLevel, entity);

		// PULSE_INTERVAL and BLIND_INTERVAL are multiples of DEBUFF_REFRESH, so the condition is
		// true exactly when f_19797_ is a multiple of 10. For example, 140 gives blind without
		// pulse, and 420 gives both.
		boolean pulse = entity.f_19797_ % PULSE_INTERVAL == 0;
		if (entity.f_19797_ % DEBUFF_REFRESH == 0 || entity.f_19797_ % BLIND_INTERVAL == 0 || pulse) {
			boolean blind = entity.f_19797_ % BLIND_INTERVAL == 0;
			// The search box is centred on the owner, not on this entity.
			AABB area = owner.m_20191_().m_82400_(AURA_RADIUS);

			for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, area, t -> isEnemy(t, entity, owner))) {
				// 400.0 equals AURA_RADIUS squared, so this rejects what the box lets through
				// beyond that m_20280_ value.
				if (target.m_20280_(owner) > 400.0)
					continue;
				// DEBUFF_DURATION (40) outlasts the 10-tick refresh, so a target that stays in
				// range never lets these lapse.
				target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, DEBUFF_DURATION, 1, false, false));
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, DEBUFF_DURATION, 1, false, false));

				if (pulse) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, PULSE_DURATION, 0, false, false));
				}
				if (blind) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, BLIND_DURATION, 0, false, false));
					// The argument works out to 80, which is BLIND_DURATION plus 20.
					target.m_146917_(BLIND_DURATION + 20);
				}
			}
		}
	}

	private static void applySelfBuffs(LivingEntity self) {
		self.m_20242_(true);
		// The 60-tick duration is renewed on every call, so it lasts only while the procedure
		// keeps running.
		self.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
	}

	private static void disableAttacks(Entity entity) {
		if (entity instanceof Mob mob) {
			mob.m_6710_(null);
			mob.m_21561_(false);
			mob.m_21573_().m_26573_();
		}
	}

	private static void restNextToOwner(Entity entity, LivingEntity owner) {
		// At yaw 0, rightX is -1 and rightZ is 0, so the target sits 1.5 blocks toward -X and 4
		// blocks above the owner.
		double yawRad = Math.toRadians(owner.m_146908_());
		double rightX = -Math.cos(yawRad);
		double rightZ = -Math.sin(yawRad);

		Vec3 target = new Vec3(owner.m_20185_() + rightX * SIDE_OFFSET, owner.m_20186_() + HEIGHT_OFFSET, owner.m_20189_() + rightZ * SIDE_OFFSET);

		// 576.0 is 24 squared. Past it the entity jumps and its motion is zeroed. Otherwise each
		// call sets motion to one fifth of the gap, so a 10-block gap gives a step of 2.
		if (entity.m_20238_(target) > 576.0) {
			entity.m_6021_(target.f_82479_, target.f_82480_, target.f_82481_);
			entity.m_20256_(Vec3.f_82478_);
		} else {
			Vec3 motion = target.m_82546_(entity.m_20182_()).m_82490_(0.2);
			entity.m_20256_(motion);
			entity.f_19812_ = true;
		}
		entity.m_146922_(owner.m_146908_());
		entity.m_5616_(owner.m_146908_());
		// floating entity never accumulates fall distance
		entity.f_19789_ = 0.0F;
	}

	private static void spawnParticles(ServerLevel level, Entity entity) {
		try {
			// The particle type is looked up on every call, and only a SimpleParticleType is
			// spawned. Any exception skips particles for that call.
			ParticleType<?> type = BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation("jujutsucraft", "particle_ice"));
			if (type instanceof SimpleParticleType simple) {
				level.m_8767_(simple, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 5, 0.2, 0.5, 0.2, 0.05);
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * OwnerInitialized is set only once an owner tag exists or a player is found. When no player
	 * is near, the search is retried on the next call.
	 */
	private static void bindOwner(ServerLevel level, Entity entity, CompoundTag data) {
		if (data.m_128441_("OwnerInitialized"))
			return;

		if (hasOwnerTag(data)) {
			data.m_128379_("OwnerInitialized", true);
			return;
		}

		LivingEntity owner = findOwner(level, entity);
		if (owner == null)
			return;

		data.m_128379_("OwnerInitialized", true);
		try {
			UniversalTameProcedure.execute(owner, entity);
		} catch (Exception ignored) {
		}

		// OwnerUUID is written only if the taming call left both owner keys empty.
		if (!hasOwnerTag(data)) {
			data.m_128359_("OwnerUUID", owner.m_20148_().toString());
		}
	}

	private static boolean hasOwnerTag(CompoundTag data) {
		return !data.m_128461_("OwnerUUID").isEmpty() || !data.m_128461_("OWNER_UUID").isEmpty();
	}

	private static String ownerUuidOf(CompoundTag data) {
		String uuid = data.m_128461_("OwnerUUID");
		// OwnerUUID takes precedence, and OWNER_UUID is the fallback.
		return uuid.isEmpty() ? data.m_128461_("OWNER_UUID") : uuid;
	}

	private static LivingEntity getOwner(ServerLevel level, CompoundTag data) {
		String uuid = ownerUuidOf(data);
		if (uuid.isEmpty())
			return null;

		try {
			Entity found = level.m_8791_(UUID.fromString(uuid));
			if (found instanceof LivingEntity living && living.m_6084_())
				return living;
			return null;
		} catch (IllegalArgumentException ignored) {
			return null;
		}
	}

	private static LivingEntity findOwner(ServerLevel level, Entity entity) {
		Player nearest = level.m_45930_(entity, OWNER_SEARCH);
		return nearest;
	}

	private static int tickIdle(CompoundTag data) {
		int idle = data.m_128451_("IdleTicks") + 1;
		data.m_128405_("IdleTicks", idle);
		return idle;
	}

	/**
	 * Excludes the companion itself, the owner, entities whose m_6084_ is false, and entities for
	 * which m_7307_(owner) is true. It also excludes entities whose stored owner UUID matches this
	 * owner. Other players and untagged mobs count as enemies.
	 */
	private static boolean isEnemy(LivingEntity target, Entity moon, LivingEntity owner) {
		if (target == moon || target == owner || !target.m_6084_())
			return false;
		if (target.m_7307_(owner))
			return false;

		String targetOwner = ownerUuidOf(target.getPersistentData());
		return targetOwner.isEmpty() || !targetOwner.equals(owner.m_20148_().toString());
	}
}
