/*
 * Steers a summoned homing entity toward a target and damages that target on contact, all within a
 * single execute call that runs once per call. Execute first links the entity to an owner if none
 * is linked yet, then looks the owner up by UUID. If the owner is found, it computes damage from
 * the owner's stats, picks a target with findTarget, and either moves one step toward it or hits
 * it and removes itself. All state lives in the entity's persistent NBT between calls: OwnerUUID
 * or OWNER_UUID, OwnerInitialized, TargetUUID, idleTimer and ScaledDamage.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Orchestrates the arrow and applies owner-scaled damage on impact.
 */
public class AithunderArrowsProcedure {
	/**
	 * Largest distance moved per call, in blocks, before the separation push is added.
	 */
	private static final double SPEED = 0.8;
	/**
	 * 2.25 is 1.5 squared, so the hit happens once the target's mid-height point is within 1.5
	 * blocks.
	 */
	private static final double HIT_DIST_SQ = 2.25d;
	/**
	 * Number of ticks, measured on the owner's f_19797_, for which the owner's hurt records still
	 * count as targets.
	 */
	private static final int MEMORY_TICKS = 200;
	/**
	 * Number of consecutive calls without an owner or a target before the entity removes itself.
	 */
	private static final int MAX_IDLE = 200;
	private static final double SEP_RADIUS = 1.0d;
	private static final double SEP_STRENGTH = 0.4d;

	public static void execute(LevelAccessor world, Entity entity) {
		// Bails out for a null entity, when world.m_5776_() is true, or when the world is not a
		// ServerLevel; the bound level is needed for particles and UUID lookups.
		if (entity == null || world.m_5776_() || !(world instanceof ServerLevel level)) return;
		CompoundTag data = entity.getPersistentData();

		// Effects last only 60 ticks and are reapplied on every call, so they wear off shortly
		// after calls stop.
		if (entity instanceof LivingEntity le) {
			le.m_20242_(true);
			le.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, false, false));
			le.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
			le.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
		}

		// If no owner is found, OwnerInitialized stays unset and the search repeats on the next
		// call.
		if (!data.m_128441_("OwnerInitialized")) {
			if (!hasOwnerTag(data)) {
				LivingEntity owner = findOwner(world, entity);
				if (owner != null) {
					data.m_128379_("OwnerInitialized", true);
					try {
						UniversalTameProcedure.execute(owner, entity);
					} catch (Exception ignored) {
					}
					// OwnerUUID is written only when the taming call left no owner tag, so a tag
					// it wrote is not overwritten.
					if (!hasOwnerTag(data))
						data.m_128359_("OwnerUUID", owner.m_20148_().toString());
				}
			} else {
				data.m_128379_("OwnerInitialized", true);
			}
		}

		try {
			// The particle is looked up by id at run time; if the lookup fails or the result is
			// not a SimpleParticleType, no particles are sent.
			ParticleType<?> pt = (ParticleType<?>) BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation("jujutsucraft", "particle_curse_power_purple"));
			if (pt instanceof SimpleParticleType sp) {
				level.m_8767_(sp, entity.m_20185_(), entity.m_20186_() + 1.0d, entity.m_20189_(), 5, 0.2d, 0.5d, 0.2d, 0.05d);
			}
		} catch (Exception ignored) {
		}

		// OwnerUUID wins over OWNER_UUID; a malformed string makes UUID.fromString throw, and that
		// is treated the same as having no owner.
		String ownerUUIDStr = data.m_128461_("OwnerUUID");
		if (ownerUUIDStr.isEmpty()) ownerUUIDStr = data.m_128461_("OWNER_UUID");
		LivingEntity ownerEntity = null;
		if (!ownerUUIDStr.isEmpty()) {
			try {
				Entity owner = level.m_8791_(UUID.fromString(ownerUUIDStr));
				if (owner instanceof LivingEntity lo && lo.m_6084_())
					ownerEntity = lo;
			} catch (IllegalArgumentException ignored) {
			}
		}

		if (ownerEntity == null) {
			// Both the no-owner path and the no-target path advance the same idleTimer; only
			// finding a target resets it.
			if (tickIdle(data) >= MAX_IDLE)
				entity.m_146870_();
			return;
		}

		// Recomputed each call from the owner's current stats; the result is also stored in NBT
		// and mirrored into this entity's own attribute when it has one.
		double damage = calculateOwnerScaledDamage(ownerEntity, 5.0d);
		data.m_128347_("ScaledDamage", damage);
		if (entity instanceof LivingEntity self && self.m_21204_().m_22171_(Attributes.f_22281_))
			self.m_21051_(Attributes.f_22281_).m_22100_(damage);

		LivingEntity target = findTarget(level, entity, ownerEntity, ownerUUIDStr, data);
		if (target == null) {
			if (tickIdle(data) >= MAX_IDLE)
				entity.m_146870_();
			return;
		}

		// Storing the target lets findTarget keep the same target on later calls while it stays
		// valid.
		data.m_128362_("TargetUUID", target.m_20148_());
		data.m_128405_("idleTimer", 0);

		double dx = target.m_20185_() - entity.m_20185_();
		// Aims at the target's vertical middle: its Y position plus half of m_20206_().
		double dy = target.m_20186_() + target.m_20206_() * 0.5d - entity.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		double distSq = dx * dx + dy * dy + dz * dz;
		if (distSq > HIT_DIST_SQ) {
			double dist = Math.sqrt(distSq);
			double nx = dx / dist, ny = dy / dist, nz = dz / dist;
			float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
			float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
			entity.m_146922_(yaw);
			entity.m_146926_(pitch);

			// This branch needs dist above 1.5, so step always equals SPEED (0.8); the separation
			// push is added afterwards and can lengthen the move.
			double step = Math.min(SPEED, dist);
			double[] sep = separation(world, entity);
			double mx = nx * step + sep[0] * SEP_STRENGTH;
			double my = ny * step + sep[1] * SEP_STRENGTH;
			double mz = nz * step + sep[2] * SEP_STRENGTH;
			// Moves by setting the position directly and sets the velocity to the same vector.
			entity.m_6034_(entity.m_20185_() + mx, entity.m_20186_() + my, entity.m_20189_() + mz);
			entity.m_20334_(mx, my, mz);
		} else {
			DamageSource src;
			// Damage is credited to the owner, through a player source when the owner is a Player
			// and a mob source otherwise.
			if (ownerEntity instanceof net.minecraft.world.entity.player.Player p)
				src = level.m_269111_().m_269075_(p);
			else
				src = level.m_269111_().m_269333_(ownerEntity);
			target.f_19802_ = 0;
			target.m_6469_(src, (float) damage);
			// The entity is removed after a single hit.
			entity.m_146870_();
		}
	}

	/**
	 * Adds up a unit push away from each live neighbour of the same type inside its box grown by
	 * SEP_RADIUS. Each push is weighted so it falls off linearly with distance, e.g. a neighbour
	 * 0.25 away adds 0.75 times the unit vector.
	 */
	private static double[] separation(LevelAccessor world, Entity self) {
		double sx = 0, sy = 0, sz = 0;
		for (Entity other : world.m_6443_(Entity.class, self.m_20191_().m_82400_(SEP_RADIUS),
				e -> e != self && e.m_6084_() && e.m_6095_() == self.m_6095_())) {
			double ox = self.m_20185_() - other.m_20185_();
			double oy = self.m_20186_() - other.m_20186_();
			double oz = self.m_20189_() - other.m_20189_();
			double d = Math.sqrt(ox * ox + oy * oy + oz * oz);
			if (d < 1.0E-4d) {
				double ang = (self.m_20148_().hashCode() & 0xFFFF) / 65535.0d * Math.PI * 2.0d;
				ox = Math.cos(ang);
				oy = 0.0d;
				oz = Math.sin(ang);
				d = 1.0d;
			}
			if (d >= SEP_RADIUS)
				continue;
			double w = (SEP_RADIUS - d) / SEP_RADIUS;
			sx += ox / d * w;
			sy += oy / d * w;
			sz += oz / d * w;
		}
		return new double[]{sx, sy, sz};
	}

	/**
	 * Increments the stored idleTimer and returns the new count, which execute compares with
	 * MAX_IDLE.
	 */
	private static int tickIdle(CompoundTag data) {
		int t = data.m_128451_("idleTimer") + 1;
		data.m_128405_("idleTimer", t);
		return t;
	}

	/**
	 * Counts as owned if either spelling of the owner key holds a non-empty string.
	 */
	private static boolean hasOwnerTag(CompoundTag data) {
		return !data.m_128461_("OwnerUUID").isEmpty() || !data.m_128461_("OWNER_UUID").isEmpty();
	}

	/**
	 * Searches the box grown by 8 blocks. The nearest player passing the two checks wins; failing
	 * that, the nearest living entity of a different type that has no owner tag is chosen.
	 */
	private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
		AABB box = entity.m_20191_().m_82400_(8.0d);
		net.minecraft.world.entity.player.Player nearestPlayer = world.m_6443_(net.minecraft.world.entity.player.Player.class, box,
						p -> p.m_6084_() && !p.m_5833_()).stream()
				.min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
		if (nearestPlayer != null)
			return nearestPlayer;
		return world.m_6443_(LivingEntity.class, box, c -> c != entity && c.m_6084_() && c.m_6095_() != entity.m_6095_()
						&& !hasOwnerTag(c.getPersistentData())).stream()
				.min(Comparator.comparingDouble(c -> c.m_20280_(entity))).orElse(null);
	}

	/**
	 * Example: an attribute value of 2 and an effect with amplifier 1 give a multiplier of 1 + 1 +
	 * 1 = 3, so base 5 becomes 15.
	 */
	private static double calculateOwnerScaledDamage(LivingEntity owner, double baseDamage) {
		double multiplier = 1.0d;
		if (owner.m_21204_().m_22171_(Attributes.f_22281_))
			multiplier += owner.m_21133_(Attributes.f_22281_) * 0.5d;
		MobEffectInstance boost = owner.m_21124_(MobEffects.f_19600_);
		if (boost != null)
			multiplier += (boost.m_19564_() + 1) * 0.5d;
		return baseDamage * multiplier;
	}

	/**
	 * Priority order: the kept TargetUUID, then whoever the owner last hurt, then whoever last
	 * hurt the owner, then a nearby threat, then the nearest Enemy; every candidate must pass
	 * isTargetValid.
	 */
	private static LivingEntity findTarget(ServerLevel level, Entity entity, LivingEntity owner, String ownerUUIDStr, CompoundTag selfData) {
		// Focus: reuse current target while valid
		if (selfData.m_128403_("TargetUUID")) {
			Entity cur = level.m_8791_(selfData.m_128342_("TargetUUID"));
			if (cur instanceof LivingEntity curLiving && isTargetValid(entity, owner, curLiving, ownerUUIDStr, selfData))
				return curLiving;
			// A stale or invalid target id is removed so it is not looked up again.
			selfData.m_128473_("TargetUUID");
		}

		// Priority: owner last-hurt / last-hurt-by as recent grudges
		LivingEntity lastHurt = owner.m_21214_();
		// A hurt record counts only while the owner's tick count minus the record's timestamp is
		// below MEMORY_TICKS.
		if (lastHurt != null && owner.f_19797_ - owner.m_21215_() < MEMORY_TICKS && isTargetValid(entity, owner, lastHurt, ownerUUIDStr, selfData))
			return lastHurt;
		LivingEntity lastHurtBy = owner.m_21188_();
		if (lastHurtBy != null && owner.f_19797_ - owner.m_21213_() < MEMORY_TICKS && isTargetValid(entity, owner, lastHurtBy, ownerUUIDStr, selfData))
			return lastHurtBy;

		// Fallback: closest mob attacking the owner, otherwise closest generic hostile
		AABB bounds = owner.m_20191_().m_82400_(24.0d);
		LivingEntity threat = null, hostile = null;
		double threatD = Double.MAX_VALUE, hostileD = Double.MAX_VALUE;
		for (LivingEntity nearby : level.m_45976_(LivingEntity.class, bounds)) {
			if (!isTargetValid(entity, owner, nearby, ownerUUIDStr, selfData))
				continue;
			// The box is centred on the owner, but distances are measured from this entity. A
			// threat farther away than the current best threat can still be taken as the hostile
			// pick if it is an Enemy.
			double d = nearby.m_20280_(entity);
			boolean targetsOwner = nearby instanceof net.minecraft.world.entity.Mob mob && owner.equals(mob.m_5448_());
			boolean attackedOwner = owner.equals(nearby.m_21214_());
			if ((targetsOwner || attackedOwner) && d < threatD) {
				threatD = d;
				threat = nearby;
			} else if (nearby instanceof Enemy && d < hostileD) {
				hostileD = d;
				hostile = nearby;
			}
		}
		return threat != null ? threat : hostile;
	}

	/**
	 * Rejects, in order: a null target, a target failing the state checks, this entity or the
	 * owner, players for whom m_7500_ or m_5833_ is true, entities sharing the owner UUID, faction
	 * or friend allies, the owner's tamed animals, and targets for which m_7307_ returns true for
	 * the owner.
	 */
	private static boolean isTargetValid(Entity self, LivingEntity owner, LivingEntity target, String ownerUUIDStr, CompoundTag selfData) {
		if (target == null || !target.m_6084_() || target.m_213877_() || target.equals(self) || target.equals(owner))
			return false;
		if (target instanceof net.minecraft.world.entity.player.Player p && (p.m_7500_() || p.m_5833_()))
			return false;
		CompoundTag td = target.getPersistentData();
		// The shared-owner check is skipped when this entity has no owner string.
		if (!ownerUUIDStr.isEmpty() && (td.m_128461_("OwnerUUID").equals(ownerUUIDStr) || td.m_128461_("OWNER_UUID").equals(ownerUUIDStr)))
			return false;
		// Faction allies (friend_num / faction_num)
		if (sameNonZero(selfData, td, "faction_num") || sameNonZero(selfData, td, "friend_num"))
			return false;
		if (target instanceof TamableAnimal tamable && tamable.m_21830_(owner))
			return false;
		return !target.m_7307_(owner);
	}

	/**
	 * Both tags must hold the key, and the values must be equal and non-zero, so a value of 0
	 * never makes an ally.
	 */
	private static boolean sameNonZero(CompoundTag a, CompoundTag b, String key) {
		return a.m_128441_(key) && b.m_128441_(key) && a.m_128459_(key) != 0.0d && a.m_128459_(key) == b.m_128459_(key);
	}
}
