/*
 * Runs each tick for a summoned shadow dog: it ages the dog and removes it after its lifespan,
 * finds its owner and keeps it within reach of them, scales its attack from the owner's stats,
 * then picks, chases and strikes a target or follows the owner. All counters and owner links live
 * in the dog's persistent data, so each call reads what the previous tick wrote. The owner is
 * resolved first because the damage scaling, the friendly-fire checks in shouldIgnoreTarget and
 * isOwner, and the leash all depend on it.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.UUID;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.AttackBeastProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.FollowEntityProcedure;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;

public class AishadowdogProcedure {
    private static final double MAX_LIFESPAN_TICKS = 36000.0; // Life Limit: 36000 ticks (30 Minutes)
    /**
     * Holds 225.0; the leash check compares the distance value against this, so the range in
     * blocks is its square root, 15.
     */
    private static final double TELEPORT_DISTANCE_SQUARED = 15.0 * 15.0; // 15 block leash range
    
    /**
     * Builds the damage source for the dog's bite from the registered damage type
     * jujutsucraft:damage_curse, with the given entity as attacker, so hits count as curse damage
     * rather than a plain mob attack.
     */
    public static DamageSource getCurseDamageSource(LevelAccessor world, Entity attacker) {
        return new DamageSource(
            (Holder<DamageType>)world.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft", "damage_curse"))),
            attacker
        );
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if(entity == null) {
            return;
        }
        
        // Retrieve NBT (Persistent Data) for storing states and limits
        CompoundTag persistentData = entity.getPersistentData();
        
        // --- 1. Lifespan Limit Check (30m Lifecycle) ---
        double lifeTimer = persistentData.m_128459_("life_timer") + 1.0;
        // The timer is written back before the limit check, so it keeps counting even on the tick
        // it expires; a missing key reads as 0, so a new dog starts at 1.
        persistentData.m_128347_("life_timer", lifeTimer);
        
        if(lifeTimer >= MAX_LIFESPAN_TICKS) {
            // Removal happens only on the server side; on the client the method simply stops here
            // every tick once the limit is reached.
            if(!entity.m_9236_().m_5776_()) {
                entity.m_146870_(); // Shadow Dog dissipates
            }
            return;
        }

        // --- 2. Robust Owner Identification ---
        Entity ownerEntity = null;
        // Owner lookup goes from most to least direct: a projectile's own owner, then the stored
        // OwnerUUID tag, then the OWNER_UUID string, but only if LogicOwnerExistProcedure approves
        // it.
        if(entity instanceof Projectile projectile) {
            ownerEntity = projectile.m_19749_();
        }
        
        if(ownerEntity == null && persistentData.m_128441_("OwnerUUID")) {
            UUID ownerUUID = persistentData.m_128342_("OwnerUUID");
            ownerEntity = GetEntityFromUUIDProcedure.execute(world, ownerUUID.toString());
        }
        
        if(ownerEntity == null && LogicOwnerExistProcedure.execute(world, entity)) {
            ownerEntity = GetEntityFromUUIDProcedure.execute(world, persistentData.m_128461_("OWNER_UUID"));
        }
        
        if(ownerEntity != null) {
            // The owner is written back under all three keys so that any of the lookups above, and
            // isOwner, will find it on later ticks.
            persistentData.m_128359_("OWNER_UUID", ownerEntity.m_20148_().toString());
            persistentData.m_128359_("OWNER_NAME", ownerEntity.m_7755_().getString());
            persistentData.m_128362_("OwnerUUID", ownerEntity.m_20148_());
            
            CompoundTag ownerData = ownerEntity.getPersistentData();
            
            // Transfer Ranged and Faction flags from the owner
            if(persistentData.m_128459_("NameRanged_ranged") == 0.0) {
                persistentData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
            }
            if(persistentData.m_128459_("faction_num") == 0.0) {
                persistentData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
            }
            if(persistentData.m_128459_("friend_num") == 0.0) {
                persistentData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
            }
            
            // --- 3. 15-Block Leash / Teleport Logic ---
            if(!entity.m_9236_().m_5776_()) {
                boolean inDifferentDimensions = entity.m_9236_() != ownerEntity.m_9236_();
                boolean isTooFar = entity.m_20280_(ownerEntity) > TELEPORT_DISTANCE_SQUARED;
                
                if(inDifferentDimensions || isTooFar) {
                    Entity summon = entity;
                    // A dimension change is tried only when the owner's level is a ServerLevel; if
                    // it returns null, the original entity is still moved to the owner's
                    // coordinates in its current level.
                    if(inDifferentDimensions && ownerEntity.m_9236_() instanceof ServerLevel targetLevel) {
                        Entity moved = entity.m_5489_(targetLevel); // Shift to owner's dimension
                        if (moved != null)
                            summon = moved;
                    }
                    summon.m_6021_(ownerEntity.m_20185_(), ownerEntity.m_20186_(), ownerEntity.m_20189_());
                    summon.f_19789_ = 0.0F; // Reset fall distance to prevent damage
                }
            }
        }
        
        // --- 4. AI and Combat Logic ---
        double rnd = 0.0;
        double level_resistance = 0.0;
        double level_damage = 0.0;
        double NUM1 = 0.0;
        
        // Everything below runs only while the dog is alive; a dead dog still ages and follows the
        // leash logic above.
        if(entity.m_6084_()) {
            AIActiveProcedure.execute(world, x, y, z, entity);
            
            if(entity instanceof LivingEntity livingEntity) {
                NUM1 = persistentData.m_128459_("Strength") * 1.0;
                
                // Howl cooldown tick-down
                if(persistentData.m_128459_("cnt_howl") > 0.0) {
                    persistentData.m_128347_("cnt_howl", persistentData.m_128459_("cnt_howl") - 1.0);
                }
                
                // Scale Shadow Dog power based on owner skills and dynamic scale attributes
                double scaledBaseDamage = 5.0;
                if(ownerEntity instanceof LivingEntity ownerLiving) {
                    scaledBaseDamage = calculateOwnerScaledDamage(ownerLiving, scaledBaseDamage);
                }
                
                // Dynamically apply base attack damage attribute
                AttributeInstance baseAtkAttr = livingEntity.m_21051_(Attributes.f_22281_);
                if(baseAtkAttr != null) {
                    // The base attack value is overwritten every tick, and rnd takes the resulting
                    // total, which includes any modifiers; if the attribute is missing rnd stays
                    // 0, giving level 0 effects.
                    baseAtkAttr.m_22100_(scaledBaseDamage);
                    rnd = baseAtkAttr.m_22135_();
                }
                
                // Calculate level scaling for resistance and damage effects
                level_resistance = Math.min(Math.floor(rnd * 0.0375), 2.25);
                level_damage = level_resistance * 10.0;
                
                // Apply dynamic potion effects
                if(!livingEntity.m_21023_(MobEffects.f_19600_) && !livingEntity.m_9236_().m_5776_()) {
                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int)level_damage, false, false));
                }
                
                if(!livingEntity.m_21023_(MobEffects.f_19606_) && !livingEntity.m_9236_().m_5776_()) {
                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, (int)level_resistance, false, false));
                }
                
                // Mob Entity Targeting and Follow AI
                if(entity instanceof Mob mobEntity) {
                    LivingEntity targetToAttack = null;
                    boolean isRushing = false;
                    
                    // Precedence 1: Defend Owner / Seek Owner's target
                    if(ownerEntity instanceof LivingEntity livingOwner) {
                        LivingEntity hurtByMob = livingOwner.m_21188_();
                        LivingEntity hurtMob = livingOwner.m_21214_();
                        
                        if(hurtByMob != null && hurtByMob.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, hurtByMob)) {
                            targetToAttack = hurtByMob;
                            if(hurtByMob instanceof net.minecraft.world.entity.player.Player) {
                                isRushing = true;
                            }
                        } else if(hurtMob != null && hurtMob.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, hurtMob)) {
                            targetToAttack = hurtMob;
                            if(hurtMob instanceof net.minecraft.world.entity.player.Player) {
                                isRushing = true;
                            }
                        }
                    }
                    
                    // Precedence 2: React to own attacker (Retaliation)
                    if(targetToAttack == null) {
                        LivingEntity selfHurtBy = mobEntity.m_21188_();
                        if(selfHurtBy != null && selfHurtBy.m_6084_() && !shouldIgnoreTarget(entity, ownerEntity, selfHurtBy)) {
                            targetToAttack = selfHurtBy;
                            if(selfHurtBy instanceof net.minecraft.world.entity.player.Player) {
                                isRushing = true;
                            }
                        }
                    }
                    
                    // The target is checked again before it is handed to the mob; if nothing
                    // qualifies, the mob's target is cleared so it stops chasing.
                    if(targetToAttack != null && !shouldIgnoreTarget(entity, ownerEntity, targetToAttack) && targetToAttack.m_6084_()) {
                        mobEntity.m_6710_(targetToAttack);
                    } else {
                        mobEntity.m_6710_(null);
                        targetToAttack = null;
                        isRushing = false;
                    }
                    
                    if(targetToAttack != null) {
                        // Follow speed adjustment
                        double moveSpeed = isRushing ? 1.90 : 1.35;
                        mobEntity.m_21573_().m_5624_(targetToAttack, moveSpeed);
                        
                        // Combat AI logic
                        AttackBeastProcedure.execute(world, x, y, z, entity);
                        
                        // Attack check (strikes if within a squared distance of 5)
                        if(!world.m_5776_() && entity.m_20280_(targetToAttack) <= 5.0) {
                            // Damage is the attribute total set above, with 5 as a fallback when
                            // the attribute is missing.
                            float attackDamage = (float)(baseAtkAttr != null ? baseAtkAttr.m_22135_() : 5.0);
                            DamageSource curseDamageSource = getCurseDamageSource(world, entity);
                            targetToAttack.m_6469_(curseDamageSource, attackDamage);
                        }
                        
                        // cnt_target counts ticks spent with a target, up to 20. Example: on the
                        // second tick it reaches 2, and if cnt_x is below 10 the skill is cleared,
                        // which lets a new skill be rolled below; at 20 ResetCounterProcedure
                        // takes over.
                        if(persistentData.m_128459_("cnt_target") < 20.0) {
                            persistentData.m_128347_("cnt_target", persistentData.m_128459_("cnt_target") + 1.0);
                            if(persistentData.m_128459_("cnt_target") > 1.0 && persistentData.m_128459_("cnt_x") < 10.0) {
                                persistentData.m_128347_("skill", 0.0);
                            }
                        } else {
                            ResetCounterProcedure.execute(entity);
                        }
                    } else {
                        // Standard passive follow
                        FollowEntityProcedure.execute(world, entity);
                        // Losing the target resets both the target counter and the skill, so the
                        // next engagement starts from scratch.
                        persistentData.m_128347_("cnt_target", 0.0);
                        persistentData.m_128347_("skill", 0.0);
                    }
                    
                    // A nonzero skill is executed every tick through CalculateAttackProcedure; a
                    // new one is rolled only when the skill is 0 and there is a target.
                    if(persistentData.m_128459_("skill") != 0.0) {
                        CalculateAttackProcedure.execute(world, entity);
                    } else {
                        if(targetToAttack != null && persistentData.m_128459_("skill") == 0.0) {
                            // floor(random × 2.5 + 2) lies in 2.0 to 4.49, so the skill is 2, 3 or
                            // 4; the same number becomes the amplifier of the CURSED_TECHNIQUE
                            // effect.
                            rnd = Math.floor(Math.random() * 5.0 * 0.5 + 2.0);
                            persistentData.m_128347_("skill", rnd);
                            if(!entity.m_9236_().m_5776_()) {
                                Object effectObj = JujutsucraftModMobEffects.CURSED_TECHNIQUE.get();
                                if(effectObj instanceof MobEffect) {
                                    mobEntity.m_7292_(new MobEffectInstance((MobEffect)effectObj, -1, (int)rnd, false, false));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the dog's base attack scaled by the owner's data, never below the base. Example:
     * skill_damage 10 gives ×2, ability_SCALE 0.3 is raised to 0.5, giving ×1, and an owner attack
     * of 4 adds 0.4, so the multiplier is 1.4 and the result is 7.
     */
    private static double calculateOwnerScaledDamage(LivingEntity ownerLiving, double baseDamage) {
        double multiplier = 1.0;
        CompoundTag ownerNBT = ownerLiving.getPersistentData();
        
        // Factor in skill damage levels
        if(ownerNBT.m_128441_("skill_damage") && ownerNBT.m_128459_("skill_damage") > 0.0) {
            // Skipped when skill_damage is absent or not positive, so a zero or negative value
            // can't zero out or flip the multiplier.
            multiplier *= ownerNBT.m_128459_("skill_damage") / 5.0;
        }
        
        // Factor in dynamic scale attributes
        if(ownerNBT.m_128441_("ability_SCALE")) {
            multiplier *= Math.max(0.5, ownerNBT.m_128459_("ability_SCALE"));
        }
        
        // Factor in active attack damage attributes
        AttributeInstance ownerAtkAttr = ownerLiving.m_21051_(Attributes.f_22281_);
        if(ownerAtkAttr != null && ownerAtkAttr.m_22135_() > 0.0) {
            // This attack bonus is added after the products, so it is not itself scaled by
            // skill_damage or ability_SCALE.
            multiplier += ownerAtkAttr.m_22135_() / 10.0;
        }
        
        // A multiplier below 1, such as 0.5 from a small scale, falls back to the base damage.
        return Math.max(baseDamage, baseDamage * multiplier);
    }

    // Check if target is the owner or a friend to prevent friendly fire
    private static boolean isOwner(Entity entity, Entity ownerEntity, Entity target) {
        if(target == null) return false;
        
        if(ownerEntity != null && (target == ownerEntity || target.m_20148_().equals(ownerEntity.m_20148_()))) {
            return true;
        }
        
        CompoundTag entityData = entity.getPersistentData();
        String myOwnerUUID = entityData.m_128461_("OWNER_UUID");
        if(!myOwnerUUID.isEmpty() && myOwnerUUID.equals(target.m_20148_().toString())) {
            return true;
        }
        
        if(entityData.m_128441_("OwnerUUID") && target.m_20148_().equals(entityData.m_128342_("OwnerUUID"))) {
            return true;
        }
        
        double myFriendNum = entityData.m_128459_("friend_num");
        // A friend_num of 0 is treated as unset, so two entities that both have 0 are not counted
        // as friends.
        if(myFriendNum != 0.0 && myFriendNum == target.getPersistentData().m_128459_("friend_num")) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Filters out targets the dog must not attack: nothing, itself, its owner or friends, entities
     * of its own type, creative or spectator players, and entities whose OWNER_UUID matches its
     * own.
     */
    private static boolean shouldIgnoreTarget(Entity entity, Entity ownerEntity, Entity target) {
        if(target == null || target == entity) return true;
        
        // Safety and Friendly check
        if(isOwner(entity, ownerEntity, target)) return true;
        
        // Do not attack entities of its own type
        if(target.m_6095_() == entity.m_6095_()) return true;
        
        // Creative or spectator players check
        if(target instanceof net.minecraft.world.entity.player.Player player) {
            if(player.m_7500_() || player.m_5833_()) return true;
        }
        
        // Do not attack entities of the same owner
        String myOwnerUUID = entity.getPersistentData().m_128461_("OWNER_UUID");
        // The empty check keeps dogs without a stored owner from treating every other ownerless
        // entity as a sibling.
        if(!myOwnerUUID.isEmpty() && myOwnerUUID.equals(target.getPersistentData().m_128461_("OWNER_UUID"))) {
            return true;
        }
        
        return false;
    }
}
