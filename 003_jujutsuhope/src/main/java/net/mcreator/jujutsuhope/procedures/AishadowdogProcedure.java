/*
 * Runs as one tick of a summoned beast. It counts its life up to 36000 calls, resolves its owner
 * through a chain of fallbacks, mirrors the owner's identity and faction values into its own tag,
 * and moves itself to the owner when they are in different levels or too far apart. While m_6084_
 * holds, it scales its attack attribute from the owner's stats and grants lasting effects sized
 * from that attack. It then chooses a target in a fixed priority and drives movement, direct curse
 * damage and the "skill" counter. shouldIgnoreTarget, built on isOwner, filters every target
 * candidate.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class AishadowdogProcedure {
	private static final double MAX_LIFESPAN_TICKS = 36000.0;
	/**
	 * 15 × 15 = 225 is compared directly with m_20280_. A result above 225, or a different level,
	 * triggers the move to the owner.
	 */
	private static final double TELEPORT_DISTANCE_SQUARED = 15.0 * 15.0;

	/**
	 * The damage type jujutsucraft:damage_curse is looked up in the world's registry on every
	 * call, and attacker becomes the source entity.
	 */
	public static DamageSource getCurseDamageSource(LevelAccessor world, Entity attacker) {
	    return new DamageSource(
	        (Holder) world.m_9598_().m_175515_(Registries.f_268580_)
	             .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft", "damage_curse"))),
	        attacker
	    );
	}
	
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	    if (entity == null) return;

	    var persistentData = entity.getPersistentData();
	    double lifeTimer = persistentData.m_128459_("life_timer") + 1.0;
	    persistentData.m_128347_("life_timer", lifeTimer);

	    if (lifeTimer >= MAX_LIFESPAN_TICKS) {
	        // Removal happens only when the level's m_5776_() is false, but the return happens
	        // everywhere, so nothing else runs once the lifespan is reached.
	        if (!entity.m_9236_().m_5776_()) {
	            entity.m_146870_();
	        }
	        return;
	    }

	    Entity ownerEntity = null;
	    // Owner lookup goes in order: the projectile's m_19749_, then the "OwnerUUID" UUID tag,
	    // then the "OWNER_UUID" string when LogicOwnerExistProcedure agrees. Each step runs only
	    // while the owner is still null.
	    if (entity instanceof Projectile projectile) {
	        ownerEntity = projectile.m_19749_();
	    }

	    if (ownerEntity == null && persistentData.m_128441_("OwnerUUID")) {
	        UUID ownerUUID = persistentData.m_128342_("OwnerUUID");
	        ownerEntity = GetEntityFromUUIDProcedure.execute(world, ownerUUID.toString());
	    }

	    if (ownerEntity == null && LogicOwnerExistProcedure.execute(world, entity)) {
	        ownerEntity = GetEntityFromUUIDProcedure.execute(world, persistentData.m_128461_("OWNER_UUID"));
	    }

	    if (ownerEntity != null) {
	        // The owner is written in all three key forms, so the next call can resolve it from
	        // the stored tags even without the projectile link.
	        persistentData.m_128359_("OWNER_UUID", ownerEntity.m_20148_().toString());
	        persistentData.m_128359_("OWNER_NAME", ownerEntity.m_7755_().getString());
	        persistentData.m_128362_("OwnerUUID", ownerEntity.m_20148_());
	        
	        var ownerData = ownerEntity.getPersistentData();
	        // Each value is copied only while the summon's own value is 0.0, so a non-zero value
	        // is never overwritten; an owner value of 0.0 is simply copied again each call.
	        if (persistentData.m_128459_("NameRanged_ranged") == 0.0) {
	            persistentData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
	        }
	        if (persistentData.m_128459_("faction_num") == 0.0) {
	            persistentData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
	        }
	        if (persistentData.m_128459_("friend_num") == 0.0) {
	            persistentData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
	        }

	        if (!entity.m_9236_().m_5776_()) {
	            boolean inDifferentDimensions = entity.m_9236_() != ownerEntity.m_9236_();
	            boolean isTooFar = entity.m_20280_(ownerEntity) > TELEPORT_DISTANCE_SQUARED;

	            if (inDifferentDimensions || isTooFar) {
	                Entity summon = entity;
	                // When m_5489_ returns null, the original entity is repositioned instead.
	                // Either way, the owner's coordinates are applied and f_19789_ is reset to 0.
	                if (inDifferentDimensions && ownerEntity.m_9236_() instanceof ServerLevel targetLevel) {
	                    Entity moved = entity.m_5489_(targetLevel);
	                    if (moved != null) {
	                        summon = moved;
	                    }
	                }
	                summon.m_6021_(ownerEntity.m_20185_(), ownerEntity.m_20186_(), ownerEntity.m_20189_());
	                summon.f_19789_ = 0.0F;
	            }
	        }
	    }
	    
	    // rnd first holds the attack attribute value read back below, and is later reused for the
	    // random skill roll.
	    double rnd = 0.0, level_resistance = 0.0, level_damage = 0.0, NUM1 = 0.0;

	    if (entity.m_6084_()) {
	        net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

	        if (entity instanceof LivingEntity livingEntity) {
	            NUM1 = persistentData.m_128459_("Strength") * 1.0;
	            
	            if (persistentData.m_128459_("cnt_howl") > 0.0) {
	                persistentData.m_128347_("cnt_howl", persistentData.m_128459_("cnt_howl") - 1.0);
	            }
	            
	            // Without a living owner, the base stays at 5.0.
	            double scaledBaseDamage = 5.0;
	            if (ownerEntity instanceof LivingEntity ownerLiving) {
	                scaledBaseDamage = calculateOwnerScaledDamage(ownerLiving, scaledBaseDamage);
	            }
	            
	            AttributeInstance baseAtkAttr = livingEntity.m_21051_(Attributes.f_22281_);
	            if (baseAtkAttr != null) {
	                baseAtkAttr.m_22100_(scaledBaseDamage);
	                rnd = baseAtkAttr.m_22135_();
	            }
	            
	            // Example: rnd 40 gives floor(1.5) = 1, so resistance level 1 and strength 10.
	            // With rnd of 80 or more, floor reaches 3 and the cap gives 2.25, which casts to 2
	            // and to 22 for strength.
	            level_resistance = Math.min(Math.floor(rnd * 0.0375), 2.25);
	            level_damage = level_resistance * 10.0;

	            // Both effects have duration -1 and are added only when absent, so their
	            // amplifiers stay as first computed even if the attack value changes later.
	            if (!livingEntity.m_21023_(MobEffects.f_19600_) && !livingEntity.m_9236_().m_5776_()) {
	                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int) level_damage, false, false));
	            }
	            
	            if (!livingEntity.m_21023_(MobEffects.f_19606_) && !livingEntity.m_9236_().m_5776_()) {
	                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, (int) level_resistance, false, false));
	            }

	            if (entity instanceof Mob mobEntity) {
	                LivingEntity targetToAttack = null;
	                boolean isRushing = false;

	                // Target priority: the owner's m_21188_, then the owner's m_21214_, then this
	                // mob's own m_21188_, then the nearest valid entity in a 12-unit box.
	                if (ownerEntity instanceof LivingEntity livingOwner) {
	                    LivingEntity hurtByMob = livingOwner.m_21188_();
	                    LivingEntity hurtMob = livingOwner.m_21214_();
	                    
	                    if (hurtByMob != null && hurtByMob.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, hurtByMob)) {
	                        targetToAttack = hurtByMob;
	                        isRushing = true;
	                    } else if (hurtMob != null && hurtMob.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, hurtMob)) {
	                        targetToAttack = hurtMob;
	                        isRushing = true;
	                    }
	                }

	                if (targetToAttack == null) {
	                    LivingEntity selfHurtBy = mobEntity.m_21188_();
	                    if (selfHurtBy != null && selfHurtBy.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, selfHurtBy)) {
	                        targetToAttack = selfHurtBy;
	                        isRushing = true;
	                    }
	                }

	                if (targetToAttack == null) {
	                    // The scan box is centred on a living owner when there is one, otherwise
	                    // on the summon itself.
	                    LivingEntity centerRef = ownerEntity instanceof LivingEntity ? (LivingEntity) ownerEntity : livingEntity;
	                    double scanRadius = 12.0;
	                    // A separate local is needed because ownerEntity is reassigned earlier,
	                    // and the lambda below may only capture an effectively final variable.
	                    Entity finalOwnerEntity = ownerEntity;
	                    List<LivingEntity> nearbyEntities = world.m_6443_(
	                        LivingEntity.class, 
	                        new AABB(
	                            centerRef.m_20185_() - scanRadius, centerRef.m_20186_() - scanRadius, centerRef.m_20189_() - scanRadius,
	                            centerRef.m_20185_() + scanRadius, centerRef.m_20186_() + scanRadius, centerRef.m_20189_() + scanRadius
	                        ),
	                        e -> e != null && e.m_6084_() && !shouldIgnoreTarget(entity, finalOwnerEntity, e)
	                    );
		                
	                    if (!nearbyEntities.isEmpty()) {
	                        // Candidates are sorted by m_20280_ from the summon, not from the box
	                        // centre, so the pick is the one closest to the summon.
	                        nearbyEntities.sort(Comparator.comparingDouble(entity::m_20280_));
	                        targetToAttack = nearbyEntities.get(0);
	                        isRushing = true;
	                    }
	                }

	                // The target is re-checked, and any failure clears both the mob's target and
	                // the local state, so later steps see no target.
	                if (targetToAttack != null && !shouldIgnoreTarget(entity, ownerEntity, targetToAttack) && targetToAttack.m_6084_()) {
	                    mobEntity.m_6710_(targetToAttack);
	                } else {
	                    mobEntity.m_6710_(null);
	                    targetToAttack = null;
	                    isRushing = false;
	                }

	                if (targetToAttack != null) {
	                    double moveSpeed = isRushing ? 1.9 : 1.35;
	                    mobEntity.m_21573_().m_5624_(targetToAttack, moveSpeed);

	                    net.mcreator.jujutsucraft.procedures.AttackBeastProcedure.execute(world, x, y, z, entity);

	                    // Direct curse damage is added on top of AttackBeastProcedure whenever
	                    // m_20280_ to the target is 5.0 or less. It uses the attack attribute's
	                    // value, or 5.0 when the attribute is absent.
	                    if (!world.m_5776_() && entity.m_20280_(targetToAttack) <= 5.0) {
	                        float attackDamage = (float) (baseAtkAttr != null ? baseAtkAttr.m_22135_() : 5.0);
	                        DamageSource curseDamageSource = AishadowdogProcedure.getCurseDamageSource(world, entity);
	                        targetToAttack.m_6469_(curseDamageSource, attackDamage);
	                    }

	                    // cnt_target counts calls with a target up to 20. From the second call on,
	                    // "skill" is zeroed while cnt_x is below 10. At 20, ResetCounterProcedure
	                    // runs on every call instead.
	                    if (persistentData.m_128459_("cnt_target") < 20.0) {
	                        persistentData.m_128347_("cnt_target", persistentData.m_128459_("cnt_target") + 1.0);
	                        if (persistentData.m_128459_("cnt_target") > 1.0 && persistentData.m_128459_("cnt_x") < 10.0) {
	                            persistentData.m_128347_("skill", 0.0);
	                        }
	                    } else {
	                        net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);
	                    }
	                } else {
	                    net.mcreator.jujutsucraft.procedures.FollowEntityProcedure.execute(world, entity);
	                    persistentData.m_128347_("cnt_target", 0.0);
	                    persistentData.m_128347_("skill", 0.0);
	                }

	                if (persistentData.m_128459_("skill") != 0.0) {
	                    net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
	                } else if (targetToAttack != null && persistentData.m_128459_("skill") == 0.0) {
	                    // Math.random() × 2.5 + 2 lies in [2, 4.5), so the floor gives skill 2, 3
	                    // or 4. That value also becomes the amplifier of the lasting
	                    // CURSED_TECHNIQUE effect.
	                    rnd = Math.floor(Math.random() * 5.0 * 0.5 + 2.0);
	                    persistentData.m_128347_("skill", rnd);
	                    if (!mobEntity.m_9236_().m_5776_()) {
	                        Object effectObj = JujutsucraftModMobEffects.CURSED_TECHNIQUE.get();
	                        if (effectObj instanceof MobEffect) {
	                            mobEntity.m_7292_(new MobEffectInstance((MobEffect) effectObj, -1, (int) rnd, false, false));
	                        }
	                    }
	                }
	            }
	        }
	    }
	}

	/**
	 * Example: skill_damage 10 gives ×2, ability_SCALE 0.3 is raised to 0.5 giving 1.0, and an
	 * owner attack of 8 adds 0.8 for 1.8, so 5 becomes 9. The final max keeps the result from ever
	 * going below baseDamage.
	 */
	private static double calculateOwnerScaledDamage(LivingEntity ownerLiving, double baseDamage) {
	    double multiplier = 1.0;
	    CompoundTag ownerNBT = ownerLiving.getPersistentData();
	    
	    if (ownerNBT.m_128441_("skill_damage") && ownerNBT.m_128459_("skill_damage") > 0.0) {
	        multiplier *= (ownerNBT.m_128459_("skill_damage") / 5.0);
	    }
	    
	    if (ownerNBT.m_128441_("ability_SCALE")) {
	        multiplier *= Math.max(0.5, ownerNBT.m_128459_("ability_SCALE"));
	    }
	    
	    AttributeInstance ownerAtkAttr = ownerLiving.m_21051_(Attributes.f_22281_);
	    if (ownerAtkAttr != null && ownerAtkAttr.m_22135_() > 0.0) {
	        multiplier += (ownerAtkAttr.m_22135_() / 10.0);
	    }
	    
	    return Math.max(baseDamage, baseDamage * multiplier);
	}

	/**
	 * A target counts as owner or friend if it is the resolved owner (same object or UUID),
	 * matches the stored "OWNER_UUID" string or "OwnerUUID" tag, or shares a non-zero friend_num.
	 */
	private static boolean isOwner(Entity entity, Entity ownerEntity, Entity target) {
	    if (target == null) {
	        return false;
	    }
	    
	    if (ownerEntity != null && (target == ownerEntity || target.m_20148_().equals(ownerEntity.m_20148_()))) {
	        return true;
	    }
	    
	    var entityData = entity.getPersistentData();
	    
	    String myOwnerUUID = entityData.m_128461_("OWNER_UUID");
	    if (!myOwnerUUID.isEmpty() && myOwnerUUID.equals(target.m_20148_().toString())) {
	        return true;
	    }
	    
	    if (entityData.m_128441_("OwnerUUID")) {
	        if (target.m_20148_().equals(entityData.m_128342_("OwnerUUID"))) {
	            return true;
	        }
	    }
	    
	    double myFriendNum = entityData.m_128459_("friend_num");
	    if (myFriendNum != 0.0 && myFriendNum == target.getPersistentData().m_128459_("friend_num")) {
	        return true;
	    }
	    
	    return false;
	}

	/**
	 * Ignored targets are: null, the summon itself, owners and friends, anything whose m_6095_()
	 * is the same object as the summon's, Players with m_7500_ or m_5833_ true, and entities whose
	 * OWNER_UUID string equals the summon's non-empty one.
	 */
	private static boolean shouldIgnoreTarget(Entity entity, Entity ownerEntity, Entity target) {
	    if (target == null || target == entity) {
	        return true;
	    }
	    
	    if (isOwner(entity, ownerEntity, target)) {
	        return true;
	    }
	    
	    if (target.m_6095_() == entity.m_6095_()) {
	        return true;
	    }
	    
	    if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
	        return true;
	    }
	    
	    String myOwnerUUID = entity.getPersistentData().m_128461_("OWNER_UUID");
	    return !myOwnerUUID.isEmpty() && myOwnerUUID.equals(target.getPersistentData().m_128461_("OWNER_UUID"));
	}
}
