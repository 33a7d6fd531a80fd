/*
 * Runs one AI step for a living combatant: each call keeps four effects applied with endless
 * duration, runs a one-time setup keyed on the flag_start NBT flag, refills curse power to its
 * maximum and records anyone who hurt it as a grudge_ key. When a target exists and the stored
 * cnt_target counter is above 6, it counts calls in cnt_x. On every eleventh such call with no
 * skill pending, it either picks skill 2105 or 2106 at close range or hands off to
 * CalculateAttackProcedure. State carries between calls only through the entity's persistent NBT
 * and the curse-power capability.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class AIItadoriShibuya2Procedure {
    /**
     * Used once as a plain distance and once squared to 100, to match the squared value from
     * m_20280_ without taking a root.
     */
    private static final double SPRINT_DISTANCE = 10.0D;
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        double rnd = 0;
        // Amplifiers for f_19600_ and f_19606_; amplifiers count from zero, so 12 shows as level
        // 13.
        double lv_st = 12;
        double lv_df = 3;
        double distance = 0;
        double tick = 0;
        double level = 0;
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        CompoundTag nbt = entity.getPersistentData();
        // Read once at the start; a non-Mob never has a target here, so only the reset path at the
        // bottom runs for it.
        LivingEntity target = entity instanceof Mob ? ((Mob) entity).m_5448_() : null;
        // --- Core loop AI del mod ---
        if (entity.m_6084_()) {
            AIActiveProcedure.execute(world, x, y, z, entity);
            // Each effect is added only when missing, with Integer.MAX_VALUE duration, so one that
            // gets removed comes back on the next call.
            if (!hasEffect(entity, JujutsucraftModMobEffects.DEEP_CONCENTRATION.get()))
                addEffect(entity, JujutsucraftModMobEffects.DEEP_CONCENTRATION.get(), Integer.MAX_VALUE, 20);
            if (!hasEffect(entity, MobEffects.f_19600_))
                addEffect(entity, MobEffects.f_19600_, Integer.MAX_VALUE, (int) lv_st);
            if (!hasEffect(entity, MobEffects.f_19606_))
                addEffect(entity, MobEffects.f_19606_, Integer.MAX_VALUE, (int) lv_df);
            if (!hasEffect(entity, MobEffects.f_19596_))
                addEffect(entity, MobEffects.f_19596_, Integer.MAX_VALUE, 1);
            // flag_start sits in persistent NBT, so this setup runs once per entity, setting both
            // curse power and its maximum to 50000.
            if (!nbt.m_128471_("flag_start")) {
                nbt.m_128379_("flag_start", true);
                nbt.m_128379_("JujutsuSorcerer", true);
                nbt.m_128379_("jjkChara", true);
                nbt.m_128379_("UseCursedTechnique", true);
                double _setval = 50000;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> { capability.PlayerCursePowerMAX = _setval; capability.PlayerCursePower = _setval; capability.syncPlayerVariables(entity); });
                SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
            }
            // Pathfinding: sprint solo si hay target > 10 bloques
            if (entity instanceof Mob _m) {
                var _target = _m.m_5448_();
                _m.m_6858_(_target != null && _target.m_6084_() && _m.m_20280_(_target) > SPRINT_DISTANCE * SPRINT_DISTANCE);
            }
            // Runs on every call, so any curse power spent since the last step is restored here.
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> { capability.PlayerCursePower = capability.PlayerCursePowerMAX; capability.syncPlayerVariables(entity); });
            LivingEntity sourceentity = entity instanceof LivingEntity _ent ? _ent.m_21188_() : null;
            // One boolean key per attacker, built from its m_20149_ string; repeated hits rewrite
            // the same key and self-damage adds none.
            if (sourceentity != null && sourceentity != entity)
                nbt.m_128379_("grudge_" + sourceentity.m_20149_(), true);
            // cnt_target is only read in this method; with no target or a count of 6 or less,
            // cnt_x drops to 0 and m_6858_ gets false.
            if (target != null && nbt.m_128459_("cnt_target") > 6) {
                distance = GetDistanceProcedure.execute(entity);
                entity.m_6858_(distance > SPRINT_DISTANCE);
                nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1);
                // cnt_x rises by 1 per qualifying call, so with skill at 0 the decision runs as it
                // goes from 10 to 11, then restarts at 0; while skill is nonzero the counter keeps
                // climbing without a decision.
                if (nbt.m_128459_("cnt_x") > 10 && nbt.m_128459_("skill") == 0) {
                    nbt.m_128347_("cnt_x", 0);
                    // --- AI combativa ---
                    if (!LogicCooldownCombatProcedure.execute(entity)) {
                        // Two separate 20% rolls inside distance 8; if both pass the second
                        // overwrites the first, so 2106 comes out 20% of the time, 2105 16% and
                        // nothing 64%.
                        if (distance < 8 && Math.random() < 0.2) {
                            level = 1;
                            rnd = 2105;
                            tick = 25;
                        }
                        if (Math.random() < 0.2 && distance < 8) {
                            level = 1;
                            rnd = 2106;
                            tick = 50;
                        }
                    }
                    // rnd stays 0 when the cooldown check returns true or both rolls fail, and the
                    // normal attack runs instead; level is 1 whenever rnd is set, so the cooldown
                    // is COOLDOWN_TIME_COMBAT for 25 or 50 ticks.
                    if (rnd > 0) {
                        ResetCounterProcedure.execute(entity);
                        // A nonzero skill value blocks the next decision until something sets it
                        // back to 0.
                        nbt.m_128347_("skill", Math.round(rnd));
                        addEffect(entity, JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
                        if (level > 0) {
                            addEffect(entity, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) tick, 0);
                        } else {
                            addEffect(entity, JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) tick, 0);
                        }
                    } else {
                        CalculateAttackProcedure.execute(world, entity);
                    }
                }
            } else {
                nbt.m_128347_("cnt_x", 0);
                entity.m_6858_(false);
            }
        }
    }
    private static boolean hasEffect(Entity e, MobEffect effect) {
        // False for anything that is not a LivingEntity.
        return e instanceof LivingEntity l && l.m_21023_(effect);
    }
    private static void addEffect(Entity e, MobEffect effect, int duration, int amplifier) {
        // Does nothing for non-living entities or when m_9236_().m_5776_() is true; the two false
        // arguments are MobEffectInstance's ambient and visible flags.
        if (e instanceof LivingEntity l && !l.m_9236_().m_5776_())
            l.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
    }
}
