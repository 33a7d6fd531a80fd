/*
 * Runs one AI tick for a Choso-style mob. On each tick it does several things: in water it applies
 * a short cooldown effect without changing the stored COOLDOWN_TICKS, it runs the shared active-AI
 * step, it keeps three endless effects applied, it does one-time sorcerer setup, it refills curse
 * power and it records attackers. While there is a target, the persisted cnt_x counter paces
 * decisions. On a decision tick with no pending skill, it rolls a technique number and either
 * stores it as 1000+skill, with cooldown and technique effects, or falls back to
 * CalculateAttackProcedure. All state between ticks lives in the entity's persistent NBT.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.entity.ChosoEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LocateBloodBallProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.mcreator.jujutsuhope.entity.TombStarChoso2Entity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields of its own, so every value that must last between calls is kept in the entity's
 * persistent data.
 */
public class AIChoso2Procedure {

    /**
     * Compared against the squared distance to the target, so the mob sprints only when farther
     * than 10 units, a squared value above 100.
     */
    private static final double SPRINT_DISTANCE = 10.0;

    public static void execute(LevelAccessor world, Entity entity) {

        if (entity == null) return;

        boolean isChoso = false;
        boolean bloodBallFound = false;

        double skill = 0.0;
        double lv_st = 0.0;
        double lv_df = 0.0;
        double cooldown = 0.0;
        double counter = 0.0;
        double distance = 0.0;
        double cooldownTicks = 0.0;

        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        CompoundTag nbt = entity.getPersistentData();

        // Only a Mob can have a target; for any other entity this stays null and the no-target
        // branch runs.
        LivingEntity target =
                entity instanceof Mob mob ? mob.m_5448_() : null;

        // Both entity classes count as Choso here, which unlocks skills 6, 8, 16 and 18 and the
        // higher effect amplifiers.
        isChoso = entity instanceof ChosoEntity
                || entity instanceof TombStarChoso2Entity;

        if (!entity.m_6084_()) return;

        /* ===== IN WATER: SHORT COOLDOWN, KEEP COOLDOWN_TICKS ===== */
        if (entity.m_20072_()) {

            // The value is read before the 20-tick cooldown effect is applied and written back
            // afterwards, so the saved count is the same after this block as before it.
            cooldownTicks = nbt.m_128459_("COOLDOWN_TICKS");

            addEffect(entity,
                    (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                    20,
                    0);

            nbt.m_128347_("COOLDOWN_TICKS", cooldownTicks);
        }

        net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(
                world, x, y, z, entity
        );

        if (isChoso) {
            // Amplifiers are zero-based, so 11 means a level-12 effect and 3 means level 4.
            lv_st = 11;
            lv_df = 3;
        } else {
            lv_st = 8;
            lv_df = 2;
        }

        // Each effect is added only when it is missing, with a near-endless duration, so it is
        // restored on the next tick after being cleared instead of being re-added every tick.
        if (!hasEffect(entity, MobEffects.f_19600_))
            addEffect(entity, MobEffects.f_19600_,
                    Integer.MAX_VALUE, (int) lv_st);

        if (!hasEffect(entity, MobEffects.f_19606_))
            addEffect(entity, MobEffects.f_19606_,
                    Integer.MAX_VALUE, (int) lv_df);

        if (!hasEffect(entity, MobEffects.f_19596_))
            addEffect(entity, MobEffects.f_19596_,
                    Integer.MAX_VALUE, 1);

        /* ===== FIRST-TICK SETUP ===== */
        if (!nbt.m_128471_("flag_start")) {

            // flag_start is kept in persistent data, so this block runs once per entity; if the
            // capability is absent, the 50000 curse power is simply not set.
            nbt.m_128379_("flag_start", true);
            nbt.m_128379_("JujutsuSorcerer", true);
            nbt.m_128379_("jjkChara", true);
            nbt.m_128379_("UseCursedTechnique", true);

            double power = 50000;

            entity.getCapability(
                            JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
                            null
                    )
                    .ifPresent(cap -> {
                        JujutsucraftModVariables.PlayerVariables v =
                                (JujutsucraftModVariables.PlayerVariables) cap;
                        v.PlayerCursePowerMAX = power;
                        v.PlayerCursePower = power;
                        v.syncPlayerVariables(entity);
                    });

            SetTagJujutsuSorcererProcedure.execute(
                    world, x, y, z, entity
            );
        }

        entity.getCapability(
                        JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null
                )
                .ifPresent(cap -> {
                    JujutsucraftModVariables.PlayerVariables v =
                            (JujutsucraftModVariables.PlayerVariables) cap;
                    // Restores curse power to its maximum on every tick, undoing whatever was
                    // spent since the last tick; without the capability nothing happens.
                    v.PlayerCursePower = v.PlayerCursePowerMAX;
                    v.syncPlayerVariables(entity);
                });

        LivingEntity sourceentity =
                entity instanceof LivingEntity le ? le.m_21188_() : null;

        // Remember whoever last hurt this entity
        if (sourceentity != null && sourceentity != entity) {
            // Each attacker gets one boolean key built from its UUID string; a repeat attacker
            // overwrites the same key, and nothing here removes keys.
            nbt.m_128379_(
                    "grudge_" + sourceentity.m_20149_(),
                    true
            );
        }

        if (target != null) {

            if (entity instanceof Mob mobSprint)
                mobSprint.m_6858_(mobSprint.m_20280_(target) > SPRINT_DISTANCE * SPRINT_DISTANCE);

            // cnt_x passes 10 on the 11th tick with a target, and the decision also needs skill to
            // be 0; while a skill is pending the counter keeps growing, so the decision fires on
            // the first tick that skill is 0 again.
            nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1.0);

            if (nbt.m_128459_("cnt_x") > 10.0 && nbt.m_128459_("skill") == 0.0) {

                nbt.m_128347_("cnt_x", 0.0);

                net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

                // Counts roll attempts; the count later decides whether the roll is used at all.
                counter = 0;
                distance = GetDistanceProcedure.execute(entity);
                bloodBallFound = LocateBloodBallProcedure.execute(world, x, y, z, entity);

                // Roll a skill in 4..19 until one's condition is met, at most 128 tries
                for (int index0 = 0; index0 < 128; index0++) {

                    // Rounding 0..15 gives each of 5..18 a 1/15 chance, while the end values 4 and
                    // 19 get only 1/30 each; numbers with no branch below (4 and 9 to 15) never
                    // break, so the loop rolls again.
                    skill = 4 + Math.round(Math.random() * 15.0);
                    counter++;

                    // cooldown keeps the value from the last matched branch, even when that
                    // branch's condition failed.
                    if (skill == 5.0) {
                        cooldown = 60.0;
                        if (!(distance < 8.0)) break;
                    } else if (skill == 6.0) {
                        cooldown = 10.0;
                        if (isChoso && !(distance < 5.0) && !bloodBallFound) break;
                    } else if (skill == 7.0) {
                        cooldown = 100.0;
                        if (!(distance < 5.0)) break;
                    } else if (skill == 8.0) {
                        cooldown = 50.0;
                        if (isChoso && !(distance > 8.0) && bloodBallFound) break;
                    } else if (skill == 16.0) {
                        cooldown = 200.0;
                        // The test !(random > 0.25) passes about one time in four, and only at or
                        // below half health.
                        if (isChoso && !(Math.random() > 0.25) && health(entity) <= maxHealth(entity) * 0.5) break;
                    } else if (skill == 18.0) {
                        cooldown = 75.0;
                        if (isChoso && health(entity) <= maxHealth(entity) * 0.5) break;
                    } else if (skill == 17.0) {
                        cooldown = 80.0;
                        if (!(distance > 8.0)) break;
                    } else if (skill == 19.0) {
                        cooldown = 150.0;
                        // This passes about 30% of the time, and only when the target is at least
                        // 5 away.
                        if (!(distance < 5.0) && !(Math.random() > 0.3)) break;
                    }
                }

                // A roll is used only if LogicStartProcedure allows it, a coin flip passes, and
                // the roll took fewer than 50 tries; a break on try 3 leaves counter at 3, while
                // 128 failed rolls leave it at 128 and the roll is discarded.
                if (LogicStartProcedure.execute(entity) && Math.random() < 0.5 && counter < 50.0) {
                    // Stored as 1000 plus the number, so skill 7 becomes 1007; a nonzero value
                    // blocks new decisions until skill is set back to 0.
                    nbt.m_128347_("skill", 1000.0 + skill);
                    // The cooldown lasts the chosen number of ticks, while the technique effect is
                    // effectively endless.
                    addEffect(entity,
                            (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                            (int) cooldown, 0);
                    addEffect(entity,
                            (MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(),
                            Integer.MAX_VALUE, 0);
                    return;
                }

                // Reached when the roll is discarded, so the mob falls back to a normal attack on
                // this decision tick.
                net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);

            }

        } else {
            // Losing the target clears the tick counter and stops sprinting, so the next target
            // starts a fresh 11-tick wait.
            nbt.m_128347_("cnt_x", 0.0);
            if (entity instanceof Mob m) m.m_6858_(false);
        }
    }

    /**
     * Returns false for a non-living entity, so callers then try to add the effect, which
     * addEffect ignores for that entity.
     */
    private static boolean hasEffect(Entity en, MobEffect e) {
        return en instanceof LivingEntity l && l.m_21023_(e);
    }

    private static double health(Entity en) {
        // Returns -1 for a non-living entity; with maxHealth also -1, the half-health test becomes
        // -1 <= -0.5, which passes.
        return en instanceof LivingEntity l ? l.m_21223_() : -1;
    }

    private static double maxHealth(Entity en) {
        return en instanceof LivingEntity l ? l.m_21233_() : -1;
    }

    private static void addEffect(Entity en, MobEffect e, int d, int amp) {
        // Does nothing on the client side or for a non-living entity; the effect is created with
        // its ambient and visible flags both false.
        if (en instanceof LivingEntity l && !l.m_9236_().m_5776_())
            l.m_7292_(new MobEffectInstance(e, d, amp, false, false));
    }
}
