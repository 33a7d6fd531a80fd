/*
 * Runs one tick of a sorcerer mob's behaviour. A one-time setup writes sorcerer flags and a 50000
 * curse-power pool. After that, each call refills curse power, records the attacker as a grudge,
 * picks a target, keeps three buffs applied, plays a sprint animation and, at intervals, chooses a
 * skill id. Grudge keys in persistent NBT are read by both target selection and the skill step, so
 * an entity flagged "JujutsuSorcerer" is fought only after it has hurt this mob. The "skill",
 * "cnt_x" and "sprint_anim_timer" values persist between calls and pace the skill and animation
 * steps. AIActiveProcedure runs between targeting and these later steps.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AiHaibaraProcedure {

   public static void execute(LevelAccessor world, Entity entity) {
      if (entity == null)
         return;
      if (entity != null && entity.m_6084_()) {
         double x = entity.m_20185_();
         double y = entity.m_20186_();
         double z = entity.m_20189_();
         CompoundTag nbt = entity.getPersistentData();
         // "flag_start" guards the setup so it runs once per entity: the tag is set true here and
         // nothing in this code clears it.
         if (!nbt.m_128471_("flag_start")) {
            nbt.m_128379_("flag_start", true);
            nbt.m_128379_("JujutsuSorcerer", true);
            nbt.m_128379_("jjkChara", true);
            nbt.m_128379_("UseCursedTechnique", true);
            double curse_power = 50000;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
               cap.PlayerCursePowerMAX = curse_power;
               cap.PlayerCursePower = curse_power;
               cap.syncPlayerVariables(entity);
            });
            SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
         }
         // Curse power is reset to the maximum on every call, so whatever a technique spends is
         // restored by the next tick for entities that have the capability.
         entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
            cap.PlayerCursePower = cap.PlayerCursePowerMAX;
            cap.syncPlayerVariables(entity);
         });

         // Remember whoever hurt us so they can be targeted even if they are a sorcerer
         LivingEntity sourceentity = entity instanceof LivingEntity _lv ? _lv.m_21188_() : null;
         if (sourceentity != null && sourceentity != entity) {
            // The key embeds the attacker's id string, so each attacker gets its own boolean. Keys
            // are never removed here, so a grudge lasts as long as the entity's persistent data.
            nbt.m_128379_("grudge_" + sourceentity.m_20149_(), true);
         }

         if (entity instanceof Mob m) {
            LivingEntity target = m.m_5448_();
            boolean targetIsSorcerer = target != null && target.getPersistentData().m_128471_("JujutsuSorcerer");
            boolean targetIsAttacker = isGrudge(nbt, target);

            // Retargeting happens when there is no target, the target is dead, or it is a sorcerer
            // without a grudge; such a sorcerer target is cleared first, so it is dropped even if
            // the scan below finds nothing.
            if (target == null || !target.m_6084_() || (targetIsSorcerer && !targetIsAttacker)) {
               if (targetIsSorcerer && !targetIsAttacker) {
                  m.m_6710_(null);
               }

               // The current attacker takes priority over any scan. Otherwise a 64-block box is
               // searched for grudge holders, or for non-sorcerers tagged CurseUser or
               // CursedSpirit, or for mobs that already have a target of their own.
               if (sourceentity != null && sourceentity.m_6084_() && sourceentity != entity) {
                  m.m_6710_(sourceentity);
               } else {
                  List<LivingEntity> enemies = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> e != entity && e.m_6084_() && (isGrudge(nbt, e) || (!e.getPersistentData().m_128471_("JujutsuSorcerer") && (e.getPersistentData().m_128471_("CurseUser") || e.getPersistentData().m_128471_("CursedSpirit") || (e instanceof Mob _m && _m.m_5448_() != null)))));
                  if (!enemies.isEmpty()) {
                     // Candidates are sorted by squared distance to this mob's position, so index
                     // 0 is the nearest one; an empty list leaves the target unset.
                     enemies.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
                     m.m_6710_(enemies.get(0));
                  }
               }
            }

            if (m.m_5448_() != null && m.m_5448_().m_6084_()) {
               m.m_21561_(true);
               // The path to a live target is issued again on every call with speed factor 1.25.
               m.m_21573_().m_5624_(m.m_5448_(), 1.25);
            } else {
               m.m_21561_(false);
            }
         }

         net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

         if (entity instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_()) {
            // These are amplifiers, which count from zero, so strength 6 shows as level VII.
            int strLevel = 6;
            int resLevel = 3;
            int speedLevel = 2;
            
            // Each effect is added only when absent and with Integer.MAX_VALUE duration, so it is
            // applied once rather than reset every tick.
            if (!_ent.m_21023_(MobEffects.f_19600_)) _ent.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, strLevel, false, false));
            if (!_ent.m_21023_(MobEffects.f_19606_)) _ent.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, resLevel, false, false));
            if (!_ent.m_21023_(MobEffects.f_19596_)) _ent.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, speedLevel, false, false));
         }

         boolean isSprintingVisual = false;
         if (entity instanceof Mob m) {
            if (m.m_5448_() != null && m.m_5448_().m_6084_()) {
               double distSq = m.m_20280_(m.m_5448_());
               // The check uses squared distance, so 100 means 10 blocks: a farther target sets
               // the flag true, and a closer target sets it false.
               if (distSq > 100) {
                  m.m_6858_(true);
                  // The sprint visual is only requested while no skill is running, that is, while
                  // "skill" is 0.
                  if (m.m_20142_() && nbt.m_128459_("skill") == 0) isSprintingVisual = true; 
               } else {
                  m.m_6858_(false);
               }
            } else {
               m.m_6858_(false);
            }

            if (isSprintingVisual) {
               // This is a countdown. At 0 the "sprint" animation plays and the timer is set to 6,
               // then it drops by 1 per call, so the animation replays every 7 calls while
               // sprinting. Any non-sprinting call resets the timer to 0, so the next sprint plays
               // the animation at once.
               double sprTimer = nbt.m_128459_("sprint_anim_timer");
               if (sprTimer <= 0) {
                  PlayAnimationItemProcedure.execute(entity, new ItemStack((ItemLike) JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()), "sprint");
                  nbt.m_128347_("sprint_anim_timer", 6);
               } else {
                  nbt.m_128347_("sprint_anim_timer", sprTimer - 1);
               }
            } else {
               nbt.m_128347_("sprint_anim_timer", 0);
            }
         }
         if (entity instanceof Mob m) {
            LivingEntity t = m.m_5448_();

            // Here only a sorcerer counts as an ally. A sorcerer target is only hit with
            // techniques when it has a grudge.
            boolean targetIsAlly = t != null && t.getPersistentData().m_128471_("JujutsuSorcerer");
            boolean hasGrudge = isGrudge(nbt, t);
            
            if ((t != null && t.m_6084_()) && (!targetIsAlly || hasGrudge)) {
               double s = nbt.m_128459_("skill");
               double cntX = nbt.m_128459_("cnt_x");

               // While idle, "cnt_x" climbs once per call. At 11 it resets to 0 and triggers a
               // decision, so a decision comes every 11th idle call; while a skill is active the
               // counter is held at 0.
               if (s == 0) {
                  cntX += 1;
                  nbt.m_128347_("cnt_x", cntX);
                  if (cntX > 10) {
                     nbt.m_128347_("cnt_x", 0);
                     net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);
                     
                     // When the combat cooldown effect is present, CalculateAttackProcedure runs
                     // instead of a skill choice.
                     boolean combatCooldown = entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());

                     if (!combatCooldown) {
                        double selected = 0;
                        // With VAPOUR, a random draw splits into four equal quarters (r = 0.6
                        // gives 160007, for example). Without VAPOUR the id is 160009.
                        if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsuhopeModMobEffects.VAPOUR.get())) {
                           double r = Math.random();
                           if (r < 0.25) selected = 160005;
                           else if (r < 0.5) selected = 160006;
                           else if (r < 0.75) selected = 160007;
                           else selected = 160008;
                        } else {
                           selected = 160009; 
                        }
                        
                        if (selected != 0) {
                           nbt.m_128347_("skill", selected);
                           if (entity instanceof LivingEntity _ent) {
                              if (!_ent.m_9236_().m_5776_()) {
                                 // The skill id is paired with an indefinite CURSED_TECHNIQUE
                                 // effect and a 50-tick COOLDOWN_TIME_COMBAT, so a decision
                                 // reached within those 50 ticks goes to CalculateAttackProcedure.
                                 _ent.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
                                 _ent.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
                              }
                           }
                        }
                     } else {
                        net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
                     }
                  }
               } else {
                  nbt.m_128347_("cnt_x", 0);
               }
            } else {
               // Losing the target, or facing a sorcerer without a grudge, resets the counter, so
               // pacing restarts from zero.
               nbt.m_128347_("cnt_x", 0);
            }
         }
      }
   }

   /**
    * Returns false for a null target, so callers can pass a possibly missing target directly.
    */
   private static boolean isGrudge(CompoundTag nbt, Entity target) {
      if (target == null) return false;
      return nbt.m_128471_("grudge_" + target.m_20149_());
   }
}
