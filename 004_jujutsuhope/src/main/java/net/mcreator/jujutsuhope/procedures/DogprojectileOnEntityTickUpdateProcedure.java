/*
 * Updates a dog projectile entity each time it is called: it applies effects, emits particles and,
 * on the server, steers the entity toward a chosen target. The owner is found from the OwnerUUID
 * string in persistent data. The owner's attack attribute and Strength effect scale a base damage
 * of 5, which is written back as ScaledDamage and into the entity's own attack attribute.
 * findTarget picks a target by fixed priority and may set the isRushing flag, which changes how
 * fast the entity is pushed. Persistent data also holds TargetUUID and an idleTimer that counts
 * update calls with no target.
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class DogprojectileOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		CompoundTag persistentData = entity.getPersistentData();

		// Effets sur le chien (seulement si c'est un LivingEntity)
		if (entity instanceof LivingEntity livingEntity) {
			livingEntity.m_20242_(true);
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 2, false, false));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
			// When f_20916_ is above zero, the stored isRushing flag is set, and the server branch
			// below reads it during this same call.
			if (livingEntity.f_20916_ > 0) {
				persistentData.m_128379_("isRushing", true);
			}
		}

		// Particules serveur
		if (world instanceof ServerLevel serverLevel) {
			try {
				// The particle is looked up by id in the jujutsucraft namespace. If it is missing
				// or is not a SimpleParticleType, nothing is sent, and any exception is swallowed
				// so the update carries on.
				ParticleType<?> particleType = (ParticleType<?>) BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation("jujutsucraft", "particle_curse_power_blue"));
				if (particleType instanceof SimpleParticleType simpleParticle) {
					serverLevel.m_8767_(simpleParticle,
							entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
							5, 0.2, 0.5, 0.2, 0.05);
				}
			} catch (Exception e) {
				// Ignore
			}
		}

		if (!world.m_5776_()) {
			// This is read before findTarget runs, so a flag that findTarget sets during this call
			// only changes movement from the next call onward.
			boolean isRushing = persistentData.m_128471_("isRushing");
			Entity ownerEntity = null;

			// Récupérer le propriétaire
			String ownerUUIDStr = persistentData.m_128461_("OwnerUUID");
			if (!ownerUUIDStr.isEmpty()) {
				// A malformed UUID string makes UUID.fromString throw, and the catch leaves
				// ownerEntity null. The m_8791_ lookup is tried first, and m_46003_ is used only
				// when that finds nothing.
				try {
					UUID ownerUUID = UUID.fromString(ownerUUIDStr);
					ownerEntity = ((ServerLevel) world).m_8791_(ownerUUID);
					if (ownerEntity == null) {
						ownerEntity = ((ServerLevel) world).m_46003_(ownerUUID);
					}
				} catch (Exception e) {
					// Ignore
				}
			}

			// Calculer les dégâts scaled
			double scaledBaseDamage = 5.0;
			// Without a living owner, the damage stays at the base 5.0, which is still stored as
			// ScaledDamage.
			if (ownerEntity instanceof LivingEntity ownerLiving) {
				scaledBaseDamage = calculateOwnerScaledDamage(ownerLiving, scaledBaseDamage);
			}
			persistentData.m_128347_("ScaledDamage", scaledBaseDamage);

			// Mettre à jour les attributs
			if (entity instanceof LivingEntity selfLiving && selfLiving.m_21204_().m_22171_(Attributes.f_22281_)) {
				selfLiving.m_21051_(Attributes.f_22281_).m_22100_(scaledBaseDamage);
			}

			// Trouver le target (priorité automatique)
			LivingEntity targetEntity = findTarget(world, entity, ownerEntity, persistentData);

			if (targetEntity != null && targetEntity.m_6084_()) {
				// Sauvegarder le target
				persistentData.m_128362_("TargetUUID", targetEntity.m_20148_());
				// Finding a target resets idleTimer, so the 1400 threshold counts only consecutive
				// calls without a target.
				persistentData.m_128405_("idleTimer", 0);

				// Forcer le mob à attaquer la cible (si c'est un mob)
				if (entity instanceof Mob mob) {
					mob.m_6710_(targetEntity);
				}

				double dx = targetEntity.m_20185_() - entity.m_20185_();
				// dy aims at half the target's m_20206_ above its base position, while dx and dz
				// use its base coordinates directly.
				double dy = (targetEntity.m_20186_() + (targetEntity.m_20206_() * 0.5)) - entity.m_20186_();
				double dz = targetEntity.m_20189_() - entity.m_20189_();

				double distanceSq = (dx * dx + dy * dy + dz * dz);
				if (isRushing) {
					// Rushing always moves at speed 1.8 along the unit direction. The 0.001 floor
					// keeps the division finite when the two positions coincide.
					double invDistance = 1.0 / Math.max(0.001, Math.sqrt(distanceSq));
					entity.m_20334_(dx * invDistance * 1.8, dy * invDistance * 1.8, dz * invDistance * 1.8);
				} else if (distanceSq > 1.24) {
					double invDistance = 1.0 / Math.sqrt(distanceSq);
					entity.m_20334_(dx * invDistance * 1.3, dy * invDistance * 1.3, dz * invDistance * 1.3);
				}

			} else {
				// Pas de target trouvé
				int idleTimer = persistentData.m_128451_("idleTimer") + 1;
				persistentData.m_128405_("idleTimer", idleTimer);

				// Disparaît après 1400 ticks sans target
				if (idleTimer >= 1400) {
					entity.m_146870_();
				}
			}
		}
	}

	// Scaling des dégâts basé sur l'owner
	private static double calculateOwnerScaledDamage(LivingEntity owner, double baseDamage) {
		// For example, an owner attack value of 4 plus Strength at amplifier 1 gives 1 + 4×0.20 +
		// 2×0.25 = 2.3, so a base of 5.0 becomes 11.5.
		double multiplier = 1.0;

		// +20% par point d'attaque
		if (owner.m_21204_().m_22171_(Attributes.f_22281_)) {
			double ownerAttack = owner.m_21133_(Attributes.f_22281_);
			multiplier += (ownerAttack * 0.20);
		}

		// +25% par niveau de Strength
		if (owner.m_21023_(MobEffects.f_19600_)) {
			int amp = owner.m_21124_(MobEffects.f_19600_).m_19564_();
			multiplier += ((amp + 1) * 0.25);
		}

		return baseDamage * multiplier;
	}

	// ═══════════════════════════════════════════════
	// FIND TARGET AUTOMATIQUE (priorité)
	// ═══════════════════════════════════════════════
	private static LivingEntity findTarget(LevelAccessor world, Entity entity, Entity ownerEntity, CompoundTag persistentData) {
		// Priorities are tried in order and the first match is returned. If the chosen entity is a
		// Player, isRushing is stored true before returning. Every candidate must pass
		// isTargetValid, so neither the dog nor its owner can be picked.
		LivingEntity selfLiving = entity instanceof LivingEntity le ? le : null;

		// PRIORITÉ 1 : Dernier attaquant du chien
		if (selfLiving != null) {
			LivingEntity selfAttacker = selfLiving.m_21188_();
			if (selfAttacker != null && selfAttacker.m_6084_() && isTargetValid(entity, ownerEntity, selfAttacker)) {
				if (selfAttacker instanceof Player) {
					persistentData.m_128379_("isRushing", true);
				}
				return selfAttacker;
			}
		}

		// PRIORITÉ 2 : Celui qui cible le chien
		AABB selfBounds = entity.m_20191_().m_82400_(12.0);
		// Only Mob instances can match here, because the test is whether their m_5448_ equals this
		// entity. The box is the entity's bounds grown by 12 on every side.
		for (LivingEntity nearby : world.m_45976_(LivingEntity.class, selfBounds)) {
			if (!isTargetValid(entity, ownerEntity, nearby)) continue;

			boolean isTargetingSelf = nearby instanceof Mob mob &&
					mob.m_5448_() != null &&
					mob.m_5448_().equals(entity);

			if (isTargetingSelf) {
				if (nearby instanceof Player) {
					persistentData.m_128379_("isRushing", true);
				}
				return nearby;
			}
		}

		// PRIORITÉ 3 : Celui qui attaque le PROPRIÉTAIRE
		if (ownerEntity instanceof LivingEntity ownerLiving) {
			// Priorities 3 to 5 run only for a living owner; without one, findTarget returns null.
			// This scan uses the owner's bounds grown by 16.
			AABB scanBounds = ownerLiving.m_20191_().m_82400_(16.0);
			for (LivingEntity nearby : world.m_45976_(LivingEntity.class, scanBounds)) {
				if (!isTargetValid(entity, ownerEntity, nearby)) continue;

				boolean isTargetingOwner = nearby instanceof Mob mob &&
						mob.m_5448_() != null &&
						mob.m_5448_().equals(ownerLiving);

				// A nearby entity qualifies either by targeting the owner as a Mob or because its
				// m_21214_ equals the owner. Non-Mob entities can still match through this second
				// test.
				boolean attackedOwner = nearby.m_21214_() != null &&
						nearby.m_21214_().equals(ownerLiving);

				if (isTargetingOwner || attackedOwner) {
					if (nearby instanceof Player) {
						persistentData.m_128379_("isRushing", true);
					}
					return nearby;
				}
			}

			// PRIORITÉ 4 : Dernier attaquant du propriétaire
			LivingEntity lastHurtBy = ownerLiving.m_21188_();
			if (lastHurtBy != null && lastHurtBy.m_6084_() && isTargetValid(entity, ownerEntity, lastHurtBy)) {
				if (lastHurtBy instanceof Player) {
					persistentData.m_128379_("isRushing", true);
				}
				return lastHurtBy;
			}

			// PRIORITÉ 5 : Dernier ennemi attaqué
			LivingEntity lastHurt = ownerLiving.m_21214_();
			if (lastHurt != null && lastHurt.m_6084_() && isTargetValid(entity, ownerEntity, lastHurt)) {
				if (lastHurt instanceof Player) {
					persistentData.m_128379_("isRushing", true);
				}
				return lastHurt;
			}
		}

		// Pas de target trouvé
		return null;
	}

	// Vérifier si une entité est un target valide
	private static boolean isTargetValid(Entity self, Entity owner, LivingEntity target) {
		// A valid target is non-null, passes m_6084_, and is neither the dog itself nor its owner.
		// A null owner excludes nothing extra.
		return target != null &&
				target.m_6084_() &&
				target != self &&
				target != owner;
	}
}
