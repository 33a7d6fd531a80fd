/*
 * Runs one step of behaviour for an orb entity that fights for an owner. Each call finds the owner
 * and copies the owner's identity and faction data into the orb, then picks a target through a
 * fixed priority chain. With a target, the orb rushes at it, closes in, or circles it, and it
 * deals periodic damage credited to the owner. With no target, the orb circles the owner and
 * counts idle calls until it removes itself. The orb keeps its state between calls in its
 * persistent NBT, in the keys cnt_x, isMiniBlue, isRushing, TargetUUID, idleTimer and the owner
 * keys.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class MiniblueaiProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null && entity.m_6084_()) {
         CompoundTag persistentData = entity.getPersistentData();
         // cnt_x counts calls. Only on the first call (value 1.0) is the orb tagged isMiniBlue,
         // which isTargetValid uses to stop orbs from targeting each other, and
         // ResetCounterProcedure runs.
         double cntX = persistentData.m_128459_("cnt_x") + 1.0;
         persistentData.m_128347_("cnt_x", cntX);
         if (cntX == 1.0) {
            persistentData.m_128379_("isMiniBlue", true);
            ResetCounterProcedure.execute(entity);
         }

         // A hidden 60-tick effect with amplifier 0 is added only when the orb lacks it, so it is
         // renewed after it runs out.
         if (entity instanceof LivingEntity livingEntity && !livingEntity.m_21023_(MobEffects.f_19620_)) {
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 0, false, false));
         }

         // Owner data is refreshed on every call in which an owner resolves, so later lookups and
         // faction checks see current values.
         Entity ownerEntity = resolveOwner(world, entity, persistentData);
         if (ownerEntity != null) {
            syncOwnerData(persistentData, ownerEntity);
            if (ownerEntity instanceof LivingEntity ownerLiving) {
               // The owner gets two ambient, hidden 60-tick effects on each call, so they last
               // only while an orb with a resolvable owner keeps running.
               ownerLiving.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, true, false));
               ownerLiving.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0, true, false));
               // An unstable owner cannot sustain the orb, so it removes itself
               if (ownerLiving.m_21023_((MobEffect)JujutsucraftModMobEffects.UNSTABLE.get())) {
                  // The kill command runs as the orb itself at permission level 4, so @s is the
                  // orb. On a level that is not a ServerLevel nothing is removed, but the call
                  // still ends here.
                  if (world instanceof ServerLevel serverLevel) {
                     serverLevel.m_7654_()
                        .m_129892_()
                        .m_230957_(
                           new CommandSourceStack(
                              CommandSource.f_80164_,
                              entity.m_20182_(),
                              entity.m_20155_(),
                              serverLevel,
                              4,
                              entity.m_7755_().getString(),
                              entity.m_5446_(),
                              serverLevel.m_7654_(),
                              entity
                           ),
                           "kill @s"
                        );
                  }
                  return;
               }
            }
         }

         // A positive f_20916_ on the orb switches it to rushing. The flag is stored in persistent
         // data, so it lasts between calls until a call finds no live target.
         if (entity instanceof LivingEntity selfLiving && selfLiving.f_20916_ > 0) {
            persistentData.m_128379_("isRushing", true);
         }

         boolean isServer = world instanceof ServerLevel;
         LivingEntity targetEntity = resolveTarget(world, entity, ownerEntity, persistentData, isServer);
         if (targetEntity == null || !targetEntity.m_6084_()) {
            persistentData.m_128379_("isRushing", false);
         }

         // This is read after resolveTarget because that method can set isRushing during this same
         // call.
         boolean isRushing = persistentData.m_128471_("isRushing");
         if (targetEntity != null && targetEntity.m_6084_()) {
            // Storing the target's UUID lets resolveTarget find the same target next call; a live
            // target also resets the idle countdown.
            persistentData.m_128362_("TargetUUID", targetEntity.m_20148_());
            persistentData.m_128405_("idleTimer", 0);
            double dx = targetEntity.m_20185_() - entity.m_20185_();
            // The aim point is the target's vertical middle: its base plus half of m_20206_().
            double dy = targetEntity.m_20186_() + targetEntity.m_20206_() * 0.5 - entity.m_20186_();
            double dz = targetEntity.m_20189_() - entity.m_20189_();
            double distanceSq = dx * dx + dy * dy + dz * dz;
            if (isRushing) {
               // While rushing, velocity is set to 1.8 along the unit vector. The 0.001 floor
               // avoids dividing by zero when the orb sits exactly on the aim point.
               double invDistance = 1.0 / Math.max(0.001, Math.sqrt(distanceSq));
               entity.m_20334_(dx * invDistance * 1.8, dy * invDistance * 1.8, dz * invDistance * 1.8);
            } else if (distanceSq > 4.0) {
               double invDistance = 1.0 / Math.sqrt(distanceSq);
               entity.m_20334_(dx * invDistance * 1.3, dy * invDistance * 1.3, dz * invDistance * 1.3);
            } else {
               int tickCount = entity.f_19797_;
               // Golden-angle offset per entity id spreads several orbs around the same target
               double entityOffset = entity.m_19879_() * 2.39996;
               // Within 2 blocks the orb circles at radius 1.6, with the angle advancing 0.15
               // radian per tick. Velocity is a quarter of the gap to the orbit point on each
               // axis, so a gap of 0.8 gives 0.2.
               double orbitAngle = tickCount * 0.15 + entityOffset;
               double radius = 1.6;
               double targetX = targetEntity.m_20185_() + Math.cos(orbitAngle) * radius;
               double targetY = targetEntity.m_20186_() + targetEntity.m_20206_() * 0.5;
               double targetZ = targetEntity.m_20189_() + Math.sin(orbitAngle) * radius;
               entity.m_20334_((targetX - entity.m_20185_()) * 0.25, (targetY - entity.m_20186_()) * 0.25, (targetZ - entity.m_20189_()) * 0.25);
            }

            // Hits land when the orb's tick count is a multiple of 10 while rushing, or of 20
            // otherwise, and only when there is a living owner.
            int attackInterval = isRushing ? 10 : 20;
            if (entity.f_19797_ % attackInterval == 0 && world instanceof Level && ownerEntity instanceof LivingEntity livingOwner) {
               // The owner is never hit; the check compares both the objects and their UUIDs.
               if (!targetEntity.equals(livingOwner) && !targetEntity.m_20148_().equals(livingOwner.m_20148_())) {
                  double damage = calculateDamage(livingOwner);
                  ResourceLocation damageTypeId = new ResourceLocation("jujutsucraft", "damage_curse");
                  // The damage type is looked up in the registry as jujutsucraft:damage_curse; the
                  // orb is the direct source and the owner is the causing entity.
                  DamageSource source = new DamageSource(
                     (Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_((ResourceKey)ResourceKey.m_135785_(Registries.f_268580_, damageTypeId)),
                     entity,
                     livingOwner
                  );
                  targetEntity.m_6469_(source, (float)damage);
               }
            }
         } else {
            // Counts calls in a row without a target; any found target resets it, and at 1400 the
            // orb removes itself through m_146870_().
            int idleTimer = persistentData.m_128451_("idleTimer") + 1;
            persistentData.m_128405_("idleTimer", idleTimer);
            if (idleTimer >= 1400) {
               entity.m_146870_();
               return;
            }

            // An idle orb circles the owner at radius 2 and at 0.6 of the owner's m_20206_(), more
            // slowly (0.1 radian per tick) than the combat orbit. With no owner, the velocity is
            // left unchanged.
            if (ownerEntity != null) {
               int tickCount = entity.f_19797_;
               double entityOffset = entity.m_19879_() * 2.39996;
               double angle = tickCount * 0.1 + entityOffset;
               double targetX = ownerEntity.m_20185_() + Math.cos(angle) * 2.0;
               double targetY = ownerEntity.m_20186_() + ownerEntity.m_20206_() * 0.6;
               double targetZ = ownerEntity.m_20189_() + Math.sin(angle) * 2.0;
               entity.m_20334_((targetX - entity.m_20185_()) * 0.25, (targetY - entity.m_20186_()) * 0.25, (targetZ - entity.m_20189_()) * 0.25);
            }
         }
      }
   }

   /**
    * The owner is looked up in this order: a projectile's own owner, then the OwnerUUID tag, then
    * the OWNER_UUID string when LogicOwnerExistProcedure.execute returns true. syncOwnerData
    * writes both tags, so once an owner has resolved, the OwnerUUID path is the one used.
    */
   private static Entity resolveOwner(LevelAccessor world, Entity entity, CompoundTag persistentData) {
      if (entity instanceof Projectile projectile && projectile.m_19749_() != null) {
         return projectile.m_19749_();
      } else if (persistentData.m_128441_("OwnerUUID")) {
         return GetEntityFromUUIDProcedure.execute(world, persistentData.m_128342_("OwnerUUID").toString());
      } else {
         return LogicOwnerExistProcedure.execute(world, entity)
            ? GetEntityFromUUIDProcedure.execute(world, persistentData.m_128461_("OWNER_UUID"))
            : null;
      }
   }

   /**
    * NameRanged, faction_num and friend_num are copied only while the orb's own value is 0.0, so
    * the first nonzero owner value stays; an owner value of 0.0 is copied again on each call.
    */
   private static void syncOwnerData(CompoundTag persistentData, Entity ownerEntity) {
      persistentData.m_128359_("OWNER_UUID", ownerEntity.m_20148_().toString());
      persistentData.m_128359_("OWNER_NAME", ownerEntity.m_7755_().getString());
      persistentData.m_128362_("OwnerUUID", ownerEntity.m_20148_());
      CompoundTag ownerData = ownerEntity.getPersistentData();
      if (persistentData.m_128459_("NameRanged_ranged") == 0.0) {
         persistentData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
      }

      if (persistentData.m_128459_("faction_num") == 0.0) {
         persistentData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
      }

      if (persistentData.m_128459_("friend_num") == 0.0) {
         persistentData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
      }
   }

   /**
    * Target priority: whoever last hurt the orb, then the stored TargetUUID, then a nearby entity
    * aiming at or hitting the owner, then whoever last hurt the owner, then whoever the owner last
    * hit. The orb's own attacker always sets rushing, the owner-based picks set it only for
    * players, and the stored target leaves it unchanged.
    */
   private static LivingEntity resolveTarget(LevelAccessor world, Entity entity, Entity ownerEntity, CompoundTag persistentData, boolean isServer) {
      if (entity instanceof LivingEntity selfLiving) {
         LivingEntity attacker = selfLiving.m_21188_();
         if (attacker != null && attacker.m_6084_() && isTargetValid(entity, ownerEntity, attacker)) {
            persistentData.m_128379_("isRushing", true);
            return attacker;
         }
      }

      // Only a ServerLevel can turn a UUID into a loaded entity. A stored target that is missing
      // or no longer valid is removed, so later calls skip this lookup.
      if (persistentData.m_128403_("TargetUUID") && isServer) {
         Entity loaded = ((ServerLevel)world).m_8791_(persistentData.m_128342_("TargetUUID"));
         if (loaded instanceof LivingEntity living && living.m_6084_() && isTargetValid(entity, ownerEntity, living)) {
            return living;
         }

         persistentData.m_128473_("TargetUUID");
      }

      if (ownerEntity instanceof LivingEntity ownerLiving) {
         if (isServer) {
            // The box is the owner's bounds grown by 16 blocks on each side. The first valid
            // entity in list order wins if it is a Mob whose m_5448_() is the owner or its
            // m_21214_() is the owner.
            AABB scanBounds = ownerLiving.m_20191_().m_82400_(16.0);

            for (LivingEntity nearby : world.m_45976_(LivingEntity.class, scanBounds)) {
               if (isTargetValid(entity, ownerEntity, nearby)) {
                  boolean isTargetingOwner = nearby instanceof Mob mob && mob.m_5448_() != null && mob.m_5448_().equals(ownerLiving);
                  boolean attackedOwner = nearby.m_21214_() != null && nearby.m_21214_().equals(ownerLiving);
                  if (isTargetingOwner || attackedOwner) {
                     if (nearby instanceof Player) {
                        persistentData.m_128379_("isRushing", true);
                     }

                     return nearby;
                  }
               }
            }
         }

         LivingEntity lastHurtBy = ownerLiving.m_21188_();
         if (lastHurtBy != null && lastHurtBy.m_6084_() && isTargetValid(entity, ownerEntity, lastHurtBy)) {
            if (lastHurtBy instanceof Player) {
               persistentData.m_128379_("isRushing", true);
            }

            return lastHurtBy;
         }

         LivingEntity lastHurt = ownerLiving.m_21214_();
         if (lastHurt != null && lastHurt.m_6084_() && isTargetValid(entity, ownerEntity, lastHurt)) {
            if (lastHurt instanceof Player) {
               persistentData.m_128379_("isRushing", true);
            }

            return lastHurt;
         }
      }

      return null;
   }

   /**
    * The multiplier starts at 1, is scaled by skill_damage/10 when that is positive and by
    * ability_SCALE (at least 0.5), then gains the attribute value/15 without scaling. The result
    * is max(9.296, 5.392 × multiplier × 0.1848). A multiplier of 1 gives about 0.996, so the floor
    * applies; skill_damage 100 and an attribute value of 6 give a multiplier of 10.4 and about
    * 10.36 damage.
    */
   private static double calculateDamage(LivingEntity ownerLiving) {
      double calculatedDamage = 5.392;
      double multiplier = 1.0;
      CompoundTag ownerNBT = ownerLiving.getPersistentData();
      if (ownerNBT.m_128441_("skill_damage") && ownerNBT.m_128459_("skill_damage") > 0.0) {
         multiplier *= ownerNBT.m_128459_("skill_damage") / 10.0;
      }

      if (ownerNBT.m_128441_("ability_SCALE")) {
         multiplier *= Math.max(0.5, ownerNBT.m_128459_("ability_SCALE"));
      }

      AttributeInstance atkAttr = ownerLiving.m_21051_(Attributes.f_22281_);
      if (atkAttr != null && atkAttr.m_22135_() > 0.0) {
         multiplier += atkAttr.m_22135_() / 15.0;
      }

      double floor = 9.296;
      double raw = calculatedDamage * multiplier * 0.1848;
      return Math.max(floor, raw);
   }

   /**
    * Rejects a null target, one failing m_6084_(), the orb itself, the owner (by object, UUID or
    * m_7307_), any isMiniBlue orb, and a target with the same nonzero faction_num when both carry
    * that key. A faction of 0.0 never blocks a target.
    */
   private static boolean isTargetValid(Entity self, Entity owner, LivingEntity target) {
      if (target != null && target.m_6084_() && target != self) {
         if (owner != null && (target.equals(owner) || target.m_20148_().equals(owner.m_20148_()) || target.m_7307_(owner))) {
            return false;
         } else {
            CompoundTag targetData = target.getPersistentData();
            if (targetData.m_128471_("isMiniBlue")) {
               return false;
            } else {
               CompoundTag selfData = self.getPersistentData();
               if (selfData.m_128441_("faction_num") && targetData.m_128441_("faction_num")) {
                  double selfFaction = selfData.m_128459_("faction_num");
                  if (selfFaction != 0.0 && selfFaction == targetData.m_128459_("faction_num")) {
                     return false;
                  }
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }
}
