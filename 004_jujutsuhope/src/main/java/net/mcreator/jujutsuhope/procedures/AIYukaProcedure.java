/*
 * Runs one pass of a Yuka-style fighter's AI, kept in the entity's persistent NBT tag like the
 * Okkotsu procedure. The pass covers one-time setup, a power refill each call, grudge recording,
 * retargeting and chasing the target, four permanent effects, and periodic skill selection. Skills
 * are drawn from four fixed ids in rounds: "used_skill_<id>" booleans mark which have been picked,
 * and each id is used once per round in random order.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AIYukaProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      // The liveness check sits next to the null check, so a failed m_6084_ skips every step,
      // setup included.
      if (entity != null && entity.m_6084_()) {
         double x = entity.m_20185_();
         double y = entity.m_20186_();
         double z = entity.m_20189_();
         CompoundTag nbt = entity.getPersistentData();
         if (!nbt.m_128471_("flag_start")) {
            nbt.m_128379_("flag_start", true);
            nbt.m_128379_("JujutsuSorcerer", true);
            nbt.m_128379_("jjkChara", true);
            nbt.m_128379_("UseCursedTechnique", true);
            final double power = 50000.0;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.PlayerCursePowerMAX = power;
               capability.PlayerCursePower = power;
               capability.syncPlayerVariables(entity);
            });
            SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
         }

         entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.PlayerCursePower = capability.PlayerCursePowerMAX;
            capability.syncPlayerVariables(entity);
         });
         LivingEntity sourceentity = null;
         if (entity instanceof LivingEntity) {
            sourceentity = ((LivingEntity)entity).m_21188_();
         }

         // Remember the last attacker so it may be targeted even if it is a sorcerer
         if (sourceentity != null && sourceentity != entity) {
            nbt.m_128379_("grudge_" + sourceentity.m_20149_(), true);
         }

         if (entity instanceof Mob _Mobent) {
            LivingEntity creatureAttackTarget = _Mobent.m_5448_();
            // For retargeting, only "JujutsuSorcerer" counts as a friend. The skill block below
            // also counts "CurseUser", so a CurseUser target is kept here but gets no skills
            // unless a grudge is recorded.
            boolean targetIsFriend = creatureAttackTarget != null && creatureAttackTarget.getPersistentData().m_128471_("JujutsuSorcerer");
            boolean targetIsAttacker = isGrudge(nbt, creatureAttackTarget);
            if (creatureAttackTarget == null || !creatureAttackTarget.m_6084_() || targetIsFriend && !targetIsAttacker) {
               if (targetIsFriend && !targetIsAttacker) {
                  _Mobent.m_6710_((LivingEntity)null);
               }

               if (sourceentity != null && sourceentity.m_6084_() && sourceentity != entity) {
                  _Mobent.m_6710_(sourceentity);
               } else {
                  List<LivingEntity> nearby = new ArrayList();
                  nearby.addAll(world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64.0, 64.0, 64.0), (e) -> {
                     // A candidate qualifies through a grudge, or by lacking "JujutsuSorcerer"
                     // while being tagged "CurseUser" or "CursedSpirit", or by being a Mob whose
                     // m_5448_ is non-null. For example, an untagged Mob with no target is
                     // ignored.
                     return e != entity && e.m_6084_() && (isGrudge(nbt, e) || !e.getPersistentData().m_128471_("JujutsuSorcerer") && (e.getPersistentData().m_128471_("CurseUser") || e.getPersistentData().m_128471_("CursedSpirit") || e instanceof Mob _m && _m.m_5448_() != null));
                  }));
                  if (!nearby.isEmpty()) {
                     nearby.sort(Comparator.comparingDouble((e) -> {
                        return e.m_20275_(x, y, z);
                     }));
                     _Mobent.m_6710_((LivingEntity)nearby.get(0));
                  }
               }
            }

            // While the target exists and passes m_6084_, m_21561_ is set true and navigation is
            // sent toward the target at speed 1.0 on every call. Otherwise m_21561_ is set false.
            if (_Mobent.m_5448_() != null && _Mobent.m_5448_().m_6084_()) {
               _Mobent.m_21561_(true);
               _Mobent.m_21573_().m_5624_(_Mobent.m_5448_(), 1.0);
            } else {
               _Mobent.m_21561_(false);
            }
         }

         AIActiveProcedure.execute(world, x, y, z, entity);
         if (entity instanceof LivingEntity _status) {
            if (!_status.m_9236_().m_5776_()) {
               // Zero-based amplifiers 6, 3 and 2 mean levels 7, 4 and 3, and DOGS is applied at
               // amplifier 0. All four effects are added only when absent, with a duration of
               // Integer.MAX_VALUE.
               int strengthAmp = 6;
               int resistanceAmp = 3;
               int speedAmp = 2;
               if (!_status.m_21023_(MobEffects.f_19600_)) {
                  _status.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2147483647, strengthAmp, false, false));
               }

               if (!_status.m_21023_(MobEffects.f_19606_)) {
                  _status.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2147483647, resistanceAmp, false, false));
               }

               if (!_status.m_21023_(MobEffects.f_19596_)) {
                  _status.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2147483647, speedAmp, false, false));
               }

               if (!_status.m_21023_((MobEffect)JujutsuhopeModMobEffects.DOGS.get())) {
                  _status.m_7292_(new MobEffectInstance((MobEffect)JujutsuhopeModMobEffects.DOGS.get(), 2147483647, 0, false, false));
               }
            }
         }

         if (entity instanceof Mob _mob) {
            // m_6858_ is set false on every call, regardless of movement.
            _mob.m_6858_(false);
         }

         boolean targetIsSorcerer;
         if (entity instanceof Mob _Mobent) {
            LivingEntity creatureAttackTarget = _Mobent.m_5448_();
            targetIsSorcerer = creatureAttackTarget != null && (creatureAttackTarget.getPersistentData().m_128471_("JujutsuSorcerer") || creatureAttackTarget.getPersistentData().m_128471_("CurseUser"));
            boolean isValidTarget = creatureAttackTarget != null && creatureAttackTarget.m_6084_() && (!targetIsSorcerer || isGrudge(nbt, creatureAttackTarget));
            if (isValidTarget) {
               double skill = nbt.m_128459_("skill");
               double cnt_x = nbt.m_128459_("cnt_x");
               // A decision fires on the 11th consecutive idle call with a valid target, as in the
               // Okkotsu procedure. An active skill or an invalid target restarts the count.
               if (skill == 0.0) {
                  ++cnt_x;
                  nbt.m_128347_("cnt_x", cnt_x);
                  if (cnt_x > 10.0) {
                     nbt.m_128347_("cnt_x", 0.0);
                     ResetCounterProcedure.execute(entity);
                     boolean isCoolingDown = entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_((MobEffect)JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
                     if (!isCoolingDown) {
                        // This is one rotation. Ids whose "used_skill_" flag is set are skipped
                        // until all four have been used.
                        int[] skills = new int[]{150005, 150015, 150014, 150007};
                        List<Integer> available = new ArrayList();

                        // Only skills not yet used in the current rotation are available
                        for (int id : skills) {
                           if (!nbt.m_128471_("used_skill_" + id)) {
                              available.add(id);
                           }
                        }

                        // Every skill was used: start a new rotation
                        if (available.isEmpty()) {
                           // A new rotation writes false to each flag rather than removing it, and
                           // refills the list with all four ids.
                           for (int id : skills) {
                              nbt.m_128379_("used_skill_" + id, false);
                              available.add(id);
                           }
                        }

                        // Shuffling and taking the first entry picks uniformly among the remaining
                        // ids. For example, if 150005 and 150014 are used, 150015 and 150007 each
                        // have a 50% chance. The fifth decision starts a new rotation.
                        Collections.shuffle(available);
                        // The id is converted to double for "skill" and back to int for the flag
                        // key, so the key matches the ones the loop reads, such as
                        // "used_skill_150005". The flag is set at selection time, whether or not
                        // the skill completes.
                        double chosen = (double)(Integer)available.get(0);
                        nbt.m_128347_("skill", chosen);
                        nbt.m_128379_("used_skill_" + (int)chosen, true);
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                           _entity.m_7292_(new MobEffectInstance((MobEffect)JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
                           _entity.m_7292_(new MobEffectInstance((MobEffect)JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
                        }
                     } else {
                        // During the cooldown, CalculateAttackProcedure runs instead, and the
                        // rotation flags are left unchanged.
                        CalculateAttackProcedure.execute(world, entity);
                     }
                  }
               } else {
                  nbt.m_128347_("cnt_x", 0.0);
               }
            } else {
               nbt.m_128347_("cnt_x", 0.0);
            }
         }

      }
   }

   /**
    * Returns false for a null target without reading nbt. Otherwise it reports whether a grudge
    * key was recorded for that target.
    */
   private static boolean isGrudge(CompoundTag nbt, LivingEntity t) {
      return t != null && nbt.m_128471_("grudge_" + t.m_20149_());
   }
}
