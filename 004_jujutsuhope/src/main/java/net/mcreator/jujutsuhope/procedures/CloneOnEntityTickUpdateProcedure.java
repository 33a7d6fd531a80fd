/*
 * Drives a clone on each call. A persistent DespawnTimer counts down, and while it is above zero
 * the clone resolves its owner through fetchOwner, gets a one-time boost from applyCloneStatBoost
 * (guarded by the StatsBoosted flag), is pulled back when it strays, and picks a target through a
 * fixed priority chain in which every candidate is filtered by isInvalidTarget. When the timer
 * runs out, the clone emits particles and is removed on the server.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class CloneOnEntityTickUpdateProcedure {
	/**
	 * Fixed modifier ids let applyCloneStatBoost see a boost already present on an attribute, so a
	 * repeat call never stacks a second modifier.
	 */
	private static final UUID CLONE_BOOST_DAMAGE_UUID = UUID.fromString("a1b2c3d4-e5f6-7a8b-9c0d-1e2f3a4b5c6d");
	private static final UUID CLONE_BOOST_HEALTH_UUID = UUID.fromString("f8e7d6c5-b4a3-2f1e-0d9c-8b7a6f5e4d3c");
	private static final UUID CLONE_BOOST_SPEED_UUID = UUID.fromString("c3d4e5f6-7a8b-9c0d-1e2f-3a4b5c6d7e8f");

	public static void execute() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// == LIFESPAN ==
		double timer = entity.getPersistentData().m_128459_("DespawnTimer");
		// With DespawnTimer at 200 the clone acts for 200 calls, and the call after that, seeing
		// the stored 0, takes the removal branch.
		if (timer > 0) {
			entity.getPersistentData().m_128347_("DespawnTimer", timer - 1);

			// == OWNER FETCH (always needed below) ==
			LivingEntity owner = fetchOwner(world, entity);

			if (owner != null) {
				// == APPLY CLONE STAT BOOST (once, on the first tick with a known owner) ==
				if (!entity.getPersistentData().m_128471_("StatsBoosted") && entity instanceof LivingEntity le) {
					// The flag is set only after the boost, and only once fetchOwner returns
					// someone, so an ownerless clone stays unboosted until its owner resolves.
					applyCloneStatBoost(le);
					entity.getPersistentData().m_128379_("StatsBoosted", true);
				}

				// == OWNER LEASH (teleport back within ~15 blocks) ==
				if (entity.m_20280_(owner) > 225) {
					// 225 is 15 squared, so this is the squared distance; the clone jumps to the
					// owner's position, and particles mark it only on a server level.
					entity.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.4, 0.2, 0.02);
				}
			}

			// == AI CONTROL ==
			if (entity instanceof Mob _mob) {
				// Each priority below runs only while target is still null, so the first candidate
				// that passes isInvalidTarget wins.
				LivingEntity target = null;

				// PRIORITY 1: If owner is in combat, attack whoever hurt the owner
				if (owner != null && owner.m_6084_()) {
					LivingEntity ownerAttacker = owner.m_21188_();
					if (ownerAttacker != null && ownerAttacker.m_6084_() && !isInvalidTarget(entity, owner, ownerAttacker))
						target = ownerAttacker;

					// PRIORITY 2: Mobs targeting owner
					if (target == null) {
						LivingEntity finalOwner = owner;
						AABB searchArea = owner.m_20191_().m_82400_(16);
						List<Mob> hostiles = entity.m_9236_().m_6443_(Mob.class, searchArea, mobEntity -> mobEntity.m_6084_()
								&& (mobEntity.m_5448_() == finalOwner || mobEntity.m_21188_() == finalOwner));
						for (Mob hostile : hostiles) {
							if (!isInvalidTarget(entity, owner, hostile)) {
								target = hostile;
								break;
							}
						}
					}

					// PRIORITY 3: Owner's last hurt target
					if (target == null) {
						LivingEntity ownerTarget = owner.m_21214_();
						if (ownerTarget != null && ownerTarget.m_6084_() && !isInvalidTarget(entity, owner, ownerTarget))
							target = ownerTarget;
					}
				}

				// PRIORITY 4: Clone's own last attacker
				if (target == null && entity instanceof LivingEntity el) {
					LivingEntity selfAttacker = el.m_21188_();
					if (selfAttacker != null && selfAttacker.m_6084_() && !isInvalidTarget(entity, owner, selfAttacker))
						target = selfAttacker;
				}

				// PRIORITY 5: Already has a valid target
				LivingEntity currentTarget = _mob.m_5448_();
				// A target kept from an earlier tick is reused only when nothing above qualified,
				// which keeps the clone locked on while the owner is idle.
				if (target == null && currentTarget != null && currentTarget.m_6084_() && !isInvalidTarget(entity, owner, currentTarget))
					target = currentTarget;

				// APPLY TARGET AND CLOSE COMBAT LOGIC
				if (target != null) {
					_mob.m_6710_(target);
					_mob.m_6703_(target);
					double distSqr = entity.m_20280_(target);
					_mob.m_21573_().m_5624_(target, 1.25);
					_mob.m_21563_().m_24960_(target, 30, 30);
					// The cooldown is read before the decrement, and the melee check below uses
					// this old value: at 1 it is stored as 0 with no reset, and only a later
					// in-range call that reads 0 resets it to 20.
					double cooldown = entity.getPersistentData().m_128459_("SkillCooldown");
					if (cooldown > 0)
						entity.getPersistentData().m_128347_("SkillCooldown", cooldown - 1);
					// Melee is attempted on every call in range; the cooldown does not gate it and
					// is only refreshed here.
					if (distSqr <= 8) { // within 2.8 blocks
						_mob.m_7327_(target);
						if (cooldown <= 0)
							entity.getPersistentData().m_128347_("SkillCooldown", 20);
					}
				} else {
					_mob.m_6710_(null);
					_mob.m_21573_().m_26573_();
				}
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y + 1, z, 15, 0.3, 0.5, 0.3, 0.05);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}

	/**
	 * Prefers the UUID stored as a UUID tag and falls back to parsing the OwnerUUID string; it
	 * returns null when neither yields an id or the world is not a Level.
	 */
	private static LivingEntity fetchOwner(LevelAccessor world, Entity clone) {
		if (!(world instanceof Level _level))
			return null;

		UUID ownerUUID = null;
		if (clone.getPersistentData().m_128441_("OwnerUUID_UUID"))
			ownerUUID = clone.getPersistentData().m_128342_("OwnerUUID_UUID");

		if (ownerUUID == null && clone.getPersistentData().m_128441_("OwnerUUID")) {
			String uuidStr = clone.getPersistentData().m_128461_("OwnerUUID");
			if (!uuidStr.isEmpty()) {
				try {
					ownerUUID = UUID.fromString(uuidStr);
				} catch (IllegalArgumentException ignored) {
				}
			}
		}

		if (ownerUUID == null)
			return null;

		Player player = _level.m_46003_(ownerUUID);
		if (player != null)
			return player;

		if (world instanceof ServerLevel _serverLevel) {
			Entity foundEntity = _serverLevel.m_8791_(ownerUUID);
			if (foundEntity instanceof LivingEntity owner)
				return owner;
		}
		return null;
	}

	/**
	 * Rejects null, the clone itself, the owner by UUID, anything sharing a non-empty OwnerUUID
	 * string with the clone, and any entity of exactly the clone's class, so clones never target
	 * each other, even across owners.
	 */
	private static boolean isInvalidTarget(Entity self, LivingEntity owner, LivingEntity target) {
		if (target == null || target == self)
			return true;
		if (owner != null && target.m_20148_().equals(owner.m_20148_()))
			return true;
		String selfOwnerId = self.getPersistentData().m_128461_("OwnerUUID");
		String targetOwnerId = target.getPersistentData().m_128461_("OwnerUUID");
		if (!selfOwnerId.isEmpty() && !targetOwnerId.isEmpty() && targetOwnerId.equals(selfOwnerId))
			return true;
		if (target.getClass().equals(self.getClass()))
			return true;
		return false;
	}

	// === BOOSTS CLONE STATS ONCE (50% stronger than original) ===
	private static void applyCloneStatBoost(LivingEntity entity) {
		AttributeInstance attackAttr = entity.m_21051_(Attributes.f_22281_);
		if (attackAttr != null && attackAttr.m_22111_(CLONE_BOOST_DAMAGE_UUID) == null)
			attackAttr.m_22125_(new AttributeModifier(CLONE_BOOST_DAMAGE_UUID, "Clone Stat Boost Damage", 0.50, AttributeModifier.Operation.MULTIPLY_BASE));
		AttributeInstance healthAttr = entity.m_21051_(Attributes.f_22276_);
		if (healthAttr != null && healthAttr.m_22111_(CLONE_BOOST_HEALTH_UUID) == null) {
			healthAttr.m_22125_(new AttributeModifier(CLONE_BOOST_HEALTH_UUID, "Clone Stat Boost Health", 0.50, AttributeModifier.Operation.MULTIPLY_BASE));
			// Health is set from the new maximum right after the modifier is added, so the boost
			// fills the clone's current health as well as raising the cap.
			entity.m_21153_(entity.m_21233_());
		}
		AttributeInstance speedAttr = entity.m_21051_(Attributes.f_22279_);
		if (speedAttr != null && speedAttr.m_22111_(CLONE_BOOST_SPEED_UUID) == null)
			speedAttr.m_22125_(new AttributeModifier(CLONE_BOOST_SPEED_UUID, "Clone Stat Boost Speed", 0.50, AttributeModifier.Operation.MULTIPLY_BASE));
	}
}
