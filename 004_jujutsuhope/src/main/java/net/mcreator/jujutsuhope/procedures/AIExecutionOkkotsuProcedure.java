/*
 * Runs one pass of an Okkotsu-style fighter's AI, keeping all of its state in the entity's
 * persistent NBT tag. A setup block runs once, and power is refilled on every pass. A one-shot
 * Rika summon and up to five reverse-cursed-technique grants fire below 30% of m_21233_. Targeting
 * then runs, followed by weapon enforcement, AIActiveProcedure, permanent effects, the sprint
 * animation and skill choice, in that order, so the skill step sees whatever "skill" value
 * AIActiveProcedure leaves. The targeting, weapon and skill blocks each re-read m_5448_ and share
 * one friend rule: a target tagged "JujutsuSorcerer" or "CurseUser" is spared unless a "grudge_"
 * key for it is set. Counters such as "cnt9", "cnt_x" and "sprint_anim_timer" move once per pass,
 * so their timing is measured in calls.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.entity.OkkotsuYutaCullingGameEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AIExecutionOkkotsuProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double x = entity.m_20185_();
         double y = entity.m_20186_();
         double z = entity.m_20189_();
         CompoundTag nbt = entity.getPersistentData();
         // Everything below is skipped unless m_6084_ is true, and the null guard above makes a
         // null entity a no-op.
         if (entity.m_6084_()) {
            // The "flag_start" flag makes this setup run once per entity for as long as its
            // persistent data keeps the flag.
            if (!nbt.m_128471_("flag_start")) {
               nbt.m_128379_("flag_start", true);
               nbt.m_128379_("JujutsuSorcerer", true);
               nbt.m_128379_("jjkChara", true);
               nbt.m_128379_("UseCursedTechnique", true);
               // Both the max and the current power are set to 50000, so the refill just below has
               // a max to copy from the first call onward.
               final double cursePower = 50000.0;
               entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.PlayerCursePowerMAX = cursePower;
                  capability.PlayerCursePower = cursePower;
                  capability.syncPlayerVariables(entity);
               });
               if (entity instanceof LivingEntity) {
                  ((LivingEntity)entity).m_21008_(InteractionHand.MAIN_HAND, new ItemStack((ItemLike)JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()));
               }

               SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
            }

            // PlayerCursePower is copied from PlayerCursePowerMAX on every call, so power spent by
            // skills comes back on the next pass. Entities without the capability skip this
            // through ifPresent.
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.PlayerCursePower = capability.PlayerCursePowerMAX;
               capability.syncPlayerVariables(entity);
            });
            // The summon fires when m_21223_ is below 30% of m_21233_. For example, with 200 the
            // threshold is 60, so 59 qualifies. Nothing here clears "rika_summoned", so it happens
            // at most once.
            if (entity instanceof LivingEntity _ent && _ent.m_21223_() < _ent.m_21233_() * 0.3F && !nbt.m_128471_("rika_summoned")) {
               HalfrikaCtProcedure.execute(world, x, y, z, entity);
               nbt.m_128379_("rika_summoned", true);
            }

            if (entity instanceof LivingEntity _entRCT) {
               if (!_entRCT.m_9236_().m_5776_()) {
                  // While "skill" is nonzero, the reverse cursed technique effect is stripped, so
                  // healing and an active skill never run at the same time.
                  boolean inUse = nbt.m_128459_("skill") != 0.0;
                  if (inUse) {
                     _entRCT.m_21195_((MobEffect)JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
                  } else {
                     // "rct_uses" only grows, so at most five grants happen. A new grant also
                     // needs the previous effect to be gone, so each 100-tick grant adds one use.
                     boolean hasBeenUsed = nbt.m_128451_("rct_uses") >= 5;
                     if (_entRCT.m_21223_() < _entRCT.m_21233_() * 0.3F && !hasBeenUsed && !_entRCT.m_21023_((MobEffect)JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
                        nbt.m_128405_("rct_uses", nbt.m_128451_("rct_uses") + 1);
                        _entRCT.m_7292_(new MobEffectInstance((MobEffect)JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 100, 0, false, false));
                     }
                  }
               }
            }

            boolean pureLoveCannon = false;
            if (entity instanceof OkkotsuYutaCullingGameEntity) {
               if (nbt.m_128459_("cnt9") > 0.0) {
                  nbt.m_128347_("cnt9", nbt.m_128459_("cnt9") - 1.0);
               }

               // When "cnt_target" is zero and LogicStartProcedure returns true, the counter is
               // set to 1200. A value strictly between 0 and 1200 calls ResetCounterProcedure, and
               // exactly 1200 does nothing here.
               if (nbt.m_128459_("cnt_target") > 0.0) {
                  if (nbt.m_128459_("cnt_target") < 1200.0) {
                     ResetCounterProcedure.execute(entity);
                  }
               } else if (LogicStartProcedure.execute(entity)) {
                  nbt.m_128347_("cnt_target", 1200.0);
               }
            }

            LivingEntity sourceentity = null;
            if (entity instanceof LivingEntity) {
               sourceentity = ((LivingEntity)entity).m_21188_();
            }

            // Remember the last attacker so it may be targeted even if it is a sorcerer
            if (sourceentity != null && sourceentity != entity) {
               // No grudge key is ever removed, so one hit marks that attacker for good, and each
               // distinct attacker adds its own key.
               nbt.m_128379_("grudge_" + sourceentity.m_20149_(), true);
            }

            // Retargeting happens only when the target is null, fails m_6084_, or is a friend
            // without a grudge. A friend target is cleared first, so the mob is left with no
            // target if neither branch below finds one.
            if (entity instanceof Mob _Mobent) {
               LivingEntity creatureAttackTarget = _Mobent.m_5448_();
               boolean targetIsFriend = creatureAttackTarget != null && (creatureAttackTarget.getPersistentData().m_128471_("JujutsuSorcerer") || creatureAttackTarget.getPersistentData().m_128471_("CurseUser"));
               boolean targetIsRetaliation = isGrudge(nbt, creatureAttackTarget);
               if (creatureAttackTarget == null || !creatureAttackTarget.m_6084_() || targetIsFriend && !targetIsRetaliation) {
                  if (targetIsFriend && !targetIsRetaliation) {
                     _Mobent.m_6710_((LivingEntity)null);
                  }

                  // The current attacker wins over a scan, and the self check keeps the mob from
                  // picking itself.
                  if (sourceentity != null && sourceentity.m_6084_() && sourceentity != entity) {
                     _Mobent.m_6710_(sourceentity);
                  } else {
                     List<LivingEntity> enemies = new ArrayList<>();
                     // The scan covers a 64-by-64-by-64 box around (x, y, z). A grudge entity
                     // always qualifies. Any other entity must carry neither friend tag and must
                     // be a Player or be tagged "CursedSpirit".
                     enemies.addAll(world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64.0, 64.0, 64.0), (e) -> {
                        return e != entity && e.m_6084_() && (isGrudge(nbt, e) || !e.getPersistentData().m_128471_("JujutsuSorcerer") && !e.getPersistentData().m_128471_("CurseUser") && (e instanceof Player || e.getPersistentData().m_128471_("CursedSpirit") || e.getPersistentData().m_128471_("CurseUser")));
                     }));
                     if (!enemies.isEmpty()) {
                        // Sorting by ascending m_20275_ from (x, y, z) puts the nearest candidate
                        // first. List.sort is stable, so ties keep the order the scan returned.
                        enemies.sort(Comparator.comparingDouble((e) -> {
                           return e.m_20275_(x, y, z);
                        }));
                        _Mobent.m_6710_((LivingEntity)enemies.get(0));
                     }
                  }
               }
            }

            // The target is read again here, so this block sees the result of the retargeting
            // above.
            if (entity instanceof Mob _Mobent) {
               LivingEntity creatureAttackTarget = _Mobent.m_5448_();
               boolean targetIsFriend = creatureAttackTarget != null && (creatureAttackTarget.getPersistentData().m_128471_("JujutsuSorcerer") || creatureAttackTarget.getPersistentData().m_128471_("CurseUser"));
               boolean isValidTarget = creatureAttackTarget != null && creatureAttackTarget.m_6084_() && (!targetIsFriend || isGrudge(nbt, creatureAttackTarget));
               if (isValidTarget) {
                  double distance = GetDistanceProcedure.execute(creatureAttackTarget);
                  if (distance < 12.0 && Math.random() < 0.1) {
                     pureLoveCannon = true;
                  }

                  ItemStack currentMainHand = ItemStack.f_41583_;
                  if (entity instanceof LivingEntity) {
                     currentMainHand = ((LivingEntity)entity).m_21205_();
                  }

                  // The sword is restored only on the server side and when m_20194_ is non-null.
                  // The command runs with the entity as @s, so the sword from setup comes back if
                  // something swapped it out while a valid target exists.
                  if (currentMainHand.m_41720_() != JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()) {
                     if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
                        MinecraftServer _mcServ = entity.m_20194_();
                        CommandSourceStack _cmdSrc = entity.m_20203_().m_81325_(2).m_81324_();
                        _mcServ.m_129892_().m_230957_(_cmdSrc, "item replace entity @s weapon.mainhand with jujutsucraft:sword_okkotsu_yuta");
                     }
                  }
               }
            }

            AIActiveProcedure.execute(world, x, y, z, entity);
            if (entity instanceof LivingEntity _status) {
               if (!_status.m_9236_().m_5776_()) {
                  // Amplifiers are zero-based, so 19, 3 and 5 mean levels 20, 4 and 6. Each effect
                  // is added only when absent, so an existing instance, even a weaker one, is
                  // never replaced.
                  int amp = 19;
                  int resAmp = 3;
                  int spdAmp = 5;

                  if (!_status.m_21023_(MobEffects.f_19600_)) {
                     _status.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2147483647, amp, false, false));
                  }
                  if (!_status.m_21023_(MobEffects.f_19606_)) {
                     _status.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2147483647, resAmp, false, false));
                  }
                  if (!_status.m_21023_(MobEffects.f_19596_)) {
                     _status.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2147483647, spdAmp, false, false));
                  }
               }
            }

            if (entity instanceof Mob _mob) {
               Vec3 mobMotion = ((Entity)_mob).m_20184_();
               // This is squared horizontal speed from the x and z motion. The 0.003 threshold is
               // about 0.055 per tick; for example, (0.05, 0.03) gives 0.0034, which counts as
               // moving if m_26572_ is also true.
               double horizontalSpeedSq = mobMotion.f_82479_ * mobMotion.f_82479_ + mobMotion.f_82481_ * mobMotion.f_82481_;
               boolean isMoving = horizontalSpeedSq > 0.003 && _mob.m_21573_().m_26572_();
               _mob.m_6858_(isMoving);
               // While the mob moves with no skill active, the animation plays when the timer is 0
               // and the timer is set to 6. It then counts down through 5..0, so the animation
               // repeats every seventh call. Stopping or starting a skill resets the timer to 0,
               // so the next movement plays at once.
               if (isMoving && nbt.m_128459_("skill") == 0.0) {
                  double timer = nbt.m_128459_("sprint_anim_timer");
                  if (timer <= 0.0) {
                     PlayAnimationItemProcedure.execute(entity, _mob.m_21205_(), "sprint");
                     nbt.m_128347_("sprint_anim_timer", 6.0);
                  } else {
                     nbt.m_128347_("sprint_anim_timer", timer - 1.0);
                  }
               } else {
                  nbt.m_128347_("sprint_anim_timer", 0.0);
               }
            }

            if (entity instanceof Mob _Mobent) {
               LivingEntity creatureAttackTarget = _Mobent.m_5448_();
               boolean targetIsFriend = creatureAttackTarget != null && (creatureAttackTarget.getPersistentData().m_128471_("JujutsuSorcerer") || creatureAttackTarget.getPersistentData().m_128471_("CurseUser"));
               boolean isValidTarget = creatureAttackTarget != null && creatureAttackTarget.m_6084_() && (!targetIsFriend || isGrudge(nbt, creatureAttackTarget));
               if (isValidTarget) {
                  // This is a squared distance, so the thresholds of 16 and 256 below mean 4 and
                  // 16 blocks.
                  double distanceSq = entity.m_20280_(creatureAttackTarget);
                  double currentSkill = nbt.m_128459_("skill");
                  double cntX = nbt.m_128459_("cnt_x");
                  // "cnt_x" counts idle calls with a valid target. It passes 10 on the 11th call,
                  // which triggers a decision and a reset. An active skill or an invalid target
                  // zeroes it.
                  if (currentSkill == 0.0) {
                     ++cntX;
                     nbt.m_128347_("cnt_x", cntX);
                     if (cntX > 10.0) {
                        nbt.m_128347_("cnt_x", 0.0);
                        ResetCounterProcedure.execute(entity);
                        // While COOLDOWN_TIME_COMBAT is present, no skill is picked here, and the
                        // else branch hands over to CalculateAttackProcedure.
                        boolean isCoolingDown = entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_((MobEffect)JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
                        if (!isCoolingDown) {
                           double chosenSkill = 0.0;
                           double rand = Math.random();
                           // Pick a skill based on the squared distance to the target
                           if (distanceSq <= 16.0) {
                              // Within 4 blocks, 503 and 504 each get 35% of rolls, and the
                              // remaining 30% let CalculateAttackProcedure choose, with its
                              // "skill" value read back.
                              if (rand < 0.35) {
                                 chosenSkill = 503.0;
                              } else if (rand < 0.7) {
                                 chosenSkill = 504.0;
                              } else {
                                 CalculateAttackProcedure.execute(world, entity);
                                 chosenSkill = nbt.m_128459_("skill");
                              }
                           } else if (distanceSq > 16.0 && distanceSq <= 256.0) {
                              if (rand < 0.5) {
                                 chosenSkill = 1504.0;
                              } else {
                                 chosenSkill = -107.0;
                              }
                           } else {
                              CalculateAttackProcedure.execute(world, entity);
                              chosenSkill = nbt.m_128459_("skill");
                           }

                           // chosenSkill stays 0 only when CalculateAttackProcedure left "skill"
                           // at 0, and then no effects are applied. Otherwise the endless
                           // CURSED_TECHNIQUE effect and a 50-tick COOLDOWN_TIME_COMBAT are added,
                           // and the cooldown blocks the next pick.
                           if (chosenSkill != 0.0) {
                              nbt.m_128347_("skill", chosenSkill);
                              if (entity instanceof LivingEntity _entity) {
                                 if (!_entity.m_9236_().m_5776_()) {
                                    _entity.m_7292_(new MobEffectInstance((MobEffect)JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
                                    _entity.m_7292_(new MobEffectInstance((MobEffect)JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
                                 }
                              }
                           }
                        } else {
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
   }

   /**
    * Returns false for a null target without reading nbt, and is otherwise true only if this
    * entity once recorded that target as its attacker.
    */
   private static boolean isGrudge(CompoundTag nbt, LivingEntity t) {
      return t != null && nbt.m_128471_("grudge_" + t.m_20149_());
   }
}
