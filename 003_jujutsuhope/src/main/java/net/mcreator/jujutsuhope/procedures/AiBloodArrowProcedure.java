package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.Vec3;

/**
 * Each tick runs three phases kept in persistent data under "BloodPhase": 0 approaches and
 * strikes, 2 darts through the target, 1 circles it, then back to 0.
 */
public class AiBloodArrowProcedure {
	private static final double SPEED = 0.90;
	private static final double ORBIT_SPEED = 0.35;
	private static final double HIT_DIST_SQ = 2.25; // within 1.5 blocks of the target -> hit
	private static final int MAX_IDLE = 200; // despawn after 10s without a resolvable owner
	// Despawn shortly when no valid enemy is around.
	private static final int NO_TARGET_DEATH_TICKS = 20; // ~1s
	private static final double SEP_RADIUS = 1.0; // spread swarmers apart with a small radius
	// Strength of the separation push between nearby blood arrows.
	private static final double SEP_STRENGTH = 0.40;
	// Base damage, scaled by the owner's attack stats, then multiplied by
	// OWNER_SCALE.
	private static final double BASE_DAMAGE = 2.0;
	private static final double OWNER_SCALE = 0.5;
	// Each successful hit also deals this to the blood arrow itself, so the
	// swarm slowly whittles down after each strike.
	private static final float SELF_DAMAGE = 10.0f;
	// Attack cycle: approach the target, strike, dart straight through it for
	// PIERCE_TICKS, then circle it for ORBIT_TICKS before approaching again.
	private static final int PIERCE_TICKS = 6; // ~0.3s straight-line dart
	private static final double PIERCE_SPEED = 1.1; // fast lunge through the target
	private static final int ORBIT_TICKS = 35; // a short quick circle (~1.75s)
	private static final double ORBIT_RADIUS = 2.5; // circle around the target
	private static final double ORBIT_ANGLE_STEP = 0.45; // quick spin per tick
	// Whether blood arrows phase through blocks (disabled).
	private static final boolean PASS_THROUGH_BLOCKS = false;

	/**
	 * Per-tick AI: resolves the owner, picks a target and runs the
	 * approach / dart / orbit attack cycle.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Only runs on the server; the UUID lookups below need a ServerLevel.
		if (entity == null || world.m_5776_())
			return;
		if (!(world instanceof ServerLevel level))
			return;
		CompoundTag data = entity.getPersistentData();

		// Re-apply the effects, no gravity and cleared AI navigation every tick.
		if (entity instanceof LivingEntity livingInvuln) {
			// Short-lived hidden effects: Strength, Speed III, Resistance III and
			// the "blood" effect.
			livingInvuln.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, false, false));
			livingInvuln.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
			livingInvuln.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
			livingInvuln.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.BLOOD.get(), 60, 0, false, false));
		}
		// These are reapplied every tick because the AI below sets the position directly each
		// tick.
		entity.m_20242_(true);
		entity.m_6853_(false);
		entity.f_19789_ = 0;
		if (entity instanceof Mob mobFree) {
			mobFree.m_21573_().m_26573_();
			mobFree.m_6710_(null);
		}

		// Initialize owner once: read existing owner tags, or self-tame to the
		// nearest player (or, failing that, a nearby untagged mob).
		if (!data.m_128441_("OwnerInitialized")) {
			if (hasOwnerTag(data)) {
				data.m_128379_("OwnerInitialized", true);
			} else {
				LivingEntity nearestPlayer = findOwner(world, entity);
				if (nearestPlayer != null) {
					data.m_128379_("OwnerInitialized", true);
					// Delegate to the shared UniversalTame procedure; failures are ignored.
					try {
						UniversalTameProcedure.execute(nearestPlayer, entity);
					} catch (Exception ignored) {
					}
					// Fallback: guarantee the plain tags the rest of the system reads
					// ("OwnerUUID"/"OWNER_UUID"), in the case the shared system didn't
					// write them under those keys.
					if (!hasOwnerTag(data))
						data.m_128359_("OwnerUUID", nearestPlayer.m_20148_().toString());
				}
			}
		}

		// "OwnerUUID" wins over "OWNER_UUID" when both are set; the same key order is used when
		// matching sibling arrows.
		String ownerUUID = data.m_128461_("OwnerUUID");
		if (ownerUUID.isEmpty())
			ownerUUID = data.m_128461_("OWNER_UUID");
		LivingEntity owner = null;
		if (!ownerUUID.isEmpty()) {
			try {
				// A malformed UUID string counts the same as no owner, so the idle despawn still
				// applies.
				java.util.UUID uuid = java.util.UUID.fromString(ownerUUID);
				Entity foundOwner = level.m_8791_(uuid);
				if (foundOwner instanceof LivingEntity livingOwner && livingOwner.m_6084_())
					owner = livingOwner;
			} catch (IllegalArgumentException ignored) {
			}
		}
		// The owner check runs before the dart phase, so even a mid-dart arrow stops and counts
		// idle ticks without an owner.
		if (owner == null) {
			// Owner is required; despawn if it can't be resolved for a while.
			if (tickIdle(data) >= MAX_IDLE)
				entity.m_146870_();
			return;
		}

		// Damage: OWNER_SCALE x the owner-scaled base damage, also written to this
		// entity's attack damage attribute.
		double baseScaled = calculateOwnerScaledDamage(owner, BASE_DAMAGE);
		// With an owner attack damage of 1.0 and no Strength, the base becomes 2.0 × 1.5 = 3.0,
		// and the hit damage is 1.5.
		double scaledDamage = baseScaled * OWNER_SCALE;
		data.m_128347_("ScaledDamage", scaledDamage);
		if (entity instanceof LivingEntity livingDmg && livingDmg.m_21204_().m_22171_(Attributes.f_22281_)) {
			livingDmg.m_21051_(Attributes.f_22281_).m_22100_(scaledDamage);
		}

		// --- Dart-attack state machine ---
		int phase = data.m_128451_("BloodPhase"); // 0 = slide to target, 1 = circle target, 2 = dart through it
		// The dart runs before target acquisition, so it finishes even if the target died or
		// became invalid.
		if (phase == 2) {
			// DART: fly straight through the target at full speed, then circle.
			int dartLeft = data.m_128451_("BloodPierceTimer") - 1;
			data.m_128405_("BloodPierceTimer", dartLeft);
			Vec3 dartDir = new Vec3(data.m_128459_("BloodDirX"), data.m_128459_("BloodDirY"), data.m_128459_("BloodDirZ"));
			double mx = dartDir.f_82479_ * PIERCE_SPEED;
			double my = dartDir.f_82480_ * PIERCE_SPEED;
			double mz = dartDir.f_82481_ * PIERCE_SPEED;
			entity.m_146922_((float) Math.toDegrees(Math.atan2(-dartDir.f_82479_, dartDir.f_82481_)));
			entity.m_146926_((float) -Math.toDegrees(Math.atan2(dartDir.f_82480_, Math.sqrt(dartDir.f_82479_ * dartDir.f_82479_ + dartDir.f_82481_ * dartDir.f_82481_))));
			entity.m_6034_(entity.m_20185_() + mx, entity.m_20186_() + my, entity.m_20189_() + mz);
			entity.m_20334_(mx, my, mz);
			// With 6 ticks at 1.1 blocks per tick, the dart carries about 6.6 blocks along the
			// locked direction.
			if (dartLeft <= 0) {
				// Back to a quick circle around the same target.
				data.m_128405_("BloodPhase", 1);
				data.m_128405_("BloodOrbitTimer", ORBIT_TICKS);
				LivingEntity dartTarget = null;
				if (data.m_128403_("TargetUUID")) {
					Entity dartEnt = level.m_8791_(data.m_128342_("TargetUUID"));
					if (dartEnt instanceof LivingEntity dartLiving)
						dartTarget = dartLiving;
				}
				// If the target is gone, the circle centres on the arrow's own position.
				double orbX = dartTarget != null ? dartTarget.m_20185_() : entity.m_20185_();
				double orbZ = dartTarget != null ? dartTarget.m_20189_() : entity.m_20189_();
				// The start angle points from the centre to the arrow, matching the cos/sin use in
				// the circle step, so the circle starts where the arrow already is.
				data.m_128347_("BloodOrbitAngle", Math.atan2(entity.m_20189_() - orbZ, entity.m_20185_() - orbX));
			}
			return;
		}

		// --- Target acquisition (sticky while valid; otherwise re-elect) ---
		LivingEntity target = findTarget(level, entity, owner, ownerUUID, data);
		if (target == null) {
			// Short grace so a quick enemy re-elect happens; despawn if nothing valid
			// is around for a moment.
			if (tickIdle(data) >= NO_TARGET_DEATH_TICKS)
				entity.m_146870_();
			return;
		}
		// Rewritten every tick so sibling arrows see this claim in claimedTargets.
		data.m_128362_("TargetUUID", target.m_20148_());
		// "idleTimer" is shared by the no-owner and no-target checks and is reset only here. Idle
		// ticks built up without an owner therefore shorten the 20-tick no-target grace.
		data.m_128405_("idleTimer", 0);

		if (phase == 1) {
			// CIRCLE: quick short spin around the target, then approach again.
			int orbitLeft = data.m_128451_("BloodOrbitTimer") - 1;
			data.m_128405_("BloodOrbitTimer", orbitLeft);
			// At 0.45 rad per tick over 35 ticks, about 15.75 rad is covered, roughly 2.5 turns.
			double angle = data.m_128459_("BloodOrbitAngle") + ORBIT_ANGLE_STEP;
			data.m_128347_("BloodOrbitAngle", angle);
			double orbitX = target.m_20185_() + Math.cos(angle) * ORBIT_RADIUS;
			double orbitZ = target.m_20189_() + Math.sin(angle) * ORBIT_RADIUS;
			// The circle height bobs ±0.4 around the target's mid-height, three times per turn.
			double orbitY = target.m_20186_() + target.m_20206_() * 0.5 + Math.sin(angle * 3.0) * 0.4;
			// The chord per step on a 2.5 radius is about 2 × 2.5 × sin(0.225) ≈ 1.12. A 1.225
			// step cap lets the arrow keep pace with the moving circle point.
			moveToward(entity, orbitX, orbitY, orbitZ, 1.2249999999999999, target);
			if (orbitLeft <= 0)
				data.m_128405_("BloodPhase", 0); // finished circling: approach again
			return;
		}

		// Approach phase: fast, close straight-line slide to the target.
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = (target.m_20186_() + target.m_20206_() * 0.5) - entity.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		double distSq = dx * dx + dy * dy + dz * dz;

		if (distSq > HIT_DIST_SQ) {
			// Fly straight at the target, with separation steering so swarmers
			// don't stack on top of each other.
			double dist = Math.sqrt(distSq);
			// Clamping to the remaining distance keeps the direct part from overshooting. The
			// separation push is added on top and is not clamped.
			double step = Math.min(SPEED, dist);
			double[] sep = separation(world, entity);
			double mx = (dx / dist) * step + sep[0] * SEP_STRENGTH;
			double my = (dy / dist) * step + sep[1] * SEP_STRENGTH;
			double mz = (dz / dist) * step + sep[2] * SEP_STRENGTH;
			entity.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz)));
			entity.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
			entity.m_6034_(entity.m_20185_() + mx, entity.m_20186_() + my, entity.m_20189_() + mz);
			entity.m_20334_(mx, my, mz);
		} else {
			// Point-blank: deal one strike of scaled damage, then arm the dart —
			// the next ticks gun it straight through the target, pass-through,
			// then a quick circle before the following attack.
			DamageSource src = owner instanceof Player p
					? level.m_269111_().m_269075_(p)
					: level.m_269111_().m_269333_(owner);
			// Cleared before hurting, so a recent hit on the target does not block this strike.
			target.f_19802_ = 0;
			boolean landed = target.m_6469_(src, (float) scaledDamage);
			// Self-damage applies only when the strike actually landed.
			if (landed && entity instanceof LivingEntity selfHit && selfHit.m_6084_()) {
				// Each landed hit also wounds the blood arrow itself, so the swarm
				// slowly exhausts.
				float remaining = selfHit.m_21223_() - SELF_DAMAGE;
				if (remaining <= 0) {
					selfHit.m_6074_();
					return; // died from its own blow this tick
				}
				selfHit.m_21153_(remaining);
			}
			// Lock the dart direction from this strike vector (keep flying past it).
			double dartLen = Math.sqrt(distSq);
			// If the arrow sits on the target's centre, it darts along its own facing instead of
			// dividing by about zero.
			Vec3 dartDir = dartLen > 0.0001 ? new Vec3(dx / dartLen, dy / dartLen, dz / dartLen) : entity.m_20154_();
			data.m_128347_("BloodDirX", dartDir.f_82479_);
			data.m_128347_("BloodDirY", dartDir.f_82480_);
			data.m_128347_("BloodDirZ", dartDir.f_82481_);
			data.m_128405_("BloodPierceTimer", PIERCE_TICKS);
			data.m_128405_("BloodPhase", 2);
		}
	}

	/** Moves up to maxStep toward the given point and faces the lookAt entity's center. */
	private static void moveToward(Entity e, double tx, double ty, double tz, double maxStep, Entity lookAt) {
		double dx = tx - e.m_20185_();
		double dy = ty - e.m_20186_();
		double dz = tz - e.m_20189_();
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d > 0.0001) {
			double s = Math.min(maxStep, d) / d;
			e.m_6034_(e.m_20185_() + dx * s, e.m_20186_() + dy * s, e.m_20189_() + dz * s);
			e.m_20334_(dx * s, dy * s, dz * s);
		}
		double lx = lookAt.m_20185_() - e.m_20185_();
		double ly = lookAt.m_20186_() + lookAt.m_20206_() * 0.5 - e.m_20186_();
		double lz = lookAt.m_20189_() - e.m_20189_();
		e.m_146922_((float) Math.toDegrees(Math.atan2(-lx, lz)));
		e.m_146926_((float) -Math.toDegrees(Math.atan2(ly, Math.sqrt(lx * lx + lz * lz))));
	}

	private static int tickIdle(CompoundTag data) {
		int idle = data.m_128451_("idleTimer") + 1;
		data.m_128405_("idleTimer", idle);
		return idle;
	}


	/** Separation steering vector summed from nearby entities of the same type. */
	private static double[] separation(LevelAccessor world, Entity self) {
		double sx = 0, sy = 0, sz = 0;
		for (Entity other : world.m_6443_(Entity.class,
				self.m_20191_().m_82400_(SEP_RADIUS),
				e -> e != self && e.m_6084_() && e.m_6095_() == self.m_6095_())) {
			double ox = self.m_20185_() - other.m_20185_();
			double oy = self.m_20186_() - other.m_20186_();
			double oz = self.m_20189_() - other.m_20189_();
			double d = Math.sqrt(ox * ox + oy * oy + oz * oz);
			if (d < 0.0001) {
				// Exactly on top of each other — pick a stable pseudo-random
				// horizontal direction from the UUID instead of staying glued.
				double angle = ((self.m_20148_().hashCode() & 0xFFFF) / 65535.0) * Math.PI * 2.0;
				ox = Math.cos(angle);
				oy = 0;
				oz = Math.sin(angle);
				d = 1.0;
				// Full-strength push along that unit direction.
				sx += ox / d;
				sy += oy / d;
				sz += oz / d;
				continue;
			}
			if (d >= SEP_RADIUS)
				continue;
			// At d = 0.25 the weight is 0.75; at d = 0.9 it is 0.1.
			double weight = (SEP_RADIUS - d) / SEP_RADIUS; // nearer = stronger push
			sx += (ox / d) * weight;
			sy += (oy / d) * weight;
			sz += (oz / d) * weight;
		}
		return new double[] { sx, sy, sz };
	}

	private static boolean hasOwnerTag(CompoundTag data) {
		return !data.m_128461_("OwnerUUID").isEmpty() || !data.m_128461_("OWNER_UUID").isEmpty();
	}

	/**
	 * Resolves an owner by proximity: the nearest living non-spectator player,
	 * otherwise the nearest living mob of another type that has no owner tag
	 * itself. Returns null when nobody is in range.
	 */
	private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
		// The search box is the entity's bounding box grown by 8 blocks. Any living player inside
		// it beats every mob.
		AABB box = entity.m_20191_().m_82400_(8);
		Player nearestPlayer = world.m_6443_(Player.class, box, p -> p.m_6084_() && !p.m_5833_())
				.stream().min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
		if (nearestPlayer != null)
			return nearestPlayer;
		// No player nearby — fall back to a mob that is neither another entity of
		// this type nor already owned.
		return world.m_6443_(LivingEntity.class, box,
				c -> c != entity && c.m_6084_() && c.m_6095_() != entity.m_6095_()
						&& !hasOwnerTag(c.getPersistentData()))
				.stream().min(Comparator.comparingDouble(c -> c.m_20280_(entity))).orElse(null);
	}

	private static double calculateOwnerScaledDamage(LivingEntity owner, double baseDamage) {
		double stat = 1.0;
		if (owner.m_21204_().m_22171_(Attributes.f_22281_))
			stat += owner.m_21133_(Attributes.f_22281_) * 0.5;
		MobEffectInstance fx = owner.m_21124_(MobEffects.f_19600_);
		if (fx != null)
			stat += (fx.m_19564_() + 1) * 0.5;
		return baseDamage * stat;
	}

	/**
	 * Sticky targeting so swarmers spread out instead of all piling onto the one
	 * nearest enemy: keep your own current valid target if you have one, otherwise
	 * only switch to an enemy that no OTHER blood arrow of yours is already on (so
	 * the swarm splits across multiple nearby enemies); if every nearby enemy is
	 * claimed, fall back to any enemy, claimed or not.
	 */
	private static LivingEntity findTarget(ServerLevel level, Entity entity, LivingEntity owner, String ownerUUID, CompoundTag data) {
		if (data.m_128403_("TargetUUID")) {
			Entity targetEntity = level.m_8791_(data.m_128342_("TargetUUID"));
			if (targetEntity instanceof LivingEntity living && isTargetValid(entity, owner, living, ownerUUID, data))
				return living;
			data.m_128473_("TargetUUID");
		}
		Set<UUID> claimed = claimedTargets(level, entity, ownerUUID);
		LivingEntity unclaimed = pickNewTarget(level, entity, owner, ownerUUID, data, claimed);
		// The second pass passes no skip set, so already-claimed enemies become eligible.
		return unclaimed != null ? unclaimed : pickNewTarget(level, entity, owner, ownerUUID, data, null);
	}

	private static LivingEntity pickNewTarget(ServerLevel level, Entity entity, LivingEntity owner, String ownerUUID, CompoundTag data, Set<UUID> skipUUIDs) {
		// The search area is centred on the owner, not the arrow, so targets stay near the owner.
		// Distances are still measured from the arrow.
		AABB box = owner.m_20191_().m_82400_(24);
		// Preferred: the nearest enemy that targets the owner or was last hurt
		// by the owner.
		LivingEntity hunt = null;
		double huntBest = Double.MAX_VALUE;
		// Secondary preference: the nearest other hostile creature.
		LivingEntity hostile = null;
		double hostileBest = Double.MAX_VALUE;
		for (LivingEntity candidate : level.m_45976_(LivingEntity.class, box)) {
			if (skipUUIDs != null && skipUUIDs.contains(candidate.m_20148_()))
				continue;
			if (!isTargetValid(entity, owner, candidate, ownerUUID, data))
				continue;
			double dist = candidate.m_20280_(entity);
			// An entity is a priority target if it targets the owner or was last hurt by the
			// owner. A valid non-Enemy that does neither is never chosen.
			boolean workingOnBlood = (candidate instanceof Mob candidateMob && owner.equals(candidateMob.m_5448_()))
					|| owner.equals(candidate.m_21214_());
			if (workingOnBlood && dist < huntBest) {
				huntBest = dist;
				hunt = candidate;
				continue;
			}
			if (candidate instanceof Enemy && dist < hostileBest) {
				hostileBest = dist;
				hostile = candidate;
			}
		}
		return hunt != null ? hunt : hostile;
	}

	/** TargetUUIDs currently held by OTHER blood arrow entities of the same owner nearby. */
	private static Set<UUID> claimedTargets(ServerLevel level, Entity self, String ownerUUID) {
		Set<UUID> claimed = new HashSet<>();
		for (Entity other : level.m_6443_(Entity.class, self.m_20191_().m_82400_(64),
				e -> e != self && e.m_6084_() && e.m_6095_() == self.m_6095_())) {
			CompoundTag od = other.getPersistentData();
			// Only siblings with the same owner string under either key count as claims.
			if (!ownerUUID.equals(od.m_128461_("OwnerUUID")) && !ownerUUID.equals(od.m_128461_("OWNER_UUID")))
				continue;
			if (od.m_128403_("TargetUUID"))
				claimed.add(od.m_128342_("TargetUUID"));
		}
		return claimed;
	}

	private static boolean isTargetValid(Entity self, LivingEntity owner, LivingEntity target, String ownerUUID, CompoundTag data) {
		if (target == null || !target.m_6084_() || target.m_213877_() || target.equals(self) || target.equals(owner))
			return false;
		if (target instanceof Player p && (p.m_7500_() || p.m_5833_()))
			return false;
		// Anything tagged with the same owner is excluded, including other arrows of this owner.
		if (!ownerUUID.isEmpty()) {
			CompoundTag teData = target.getPersistentData();
			if (teData.m_128461_("OwnerUUID").equals(ownerUUID) || teData.m_128461_("OWNER_UUID").equals(ownerUUID))
				return false;
		}
		// Never strike mobs sharing a nonzero faction_num / friend_num, any tamed
		// mob owned by the owner, or the owner's allies.
		if (sameNonZero(data, target.getPersistentData(), "faction_num") || sameNonZero(data, target.getPersistentData(), "friend_num"))
			return false;
		if (target instanceof TamableAnimal tamed && tamed.m_21830_(owner))
			return false;
		if (target.m_7307_(owner))
			return false;
		return true;
	}

	private static boolean sameNonZero(CompoundTag a, CompoundTag b, String key) {
		// A key missing on either side, or a value of 0, never matches.
		return a.m_128441_(key) && b.m_128441_(key) && a.m_128459_(key) != 0 && a.m_128459_(key) == b.m_128459_(key);
	}
}
