/*
 * Runs the same per-call AI step as the other Itadori procedure, but picks the strength amplifier
 * by entity class, skips DEEP_CONCENTRATION and adds a one-way change. On a decision call, when
 * not on combat cooldown and at or below 30% health on a ServerLevel, the entity is replaced by a
 * new jujutsuhope:shibuyayuji_2 at the same spot. The replacement receives the grudge_ keys, the
 * current target and the last attacker, then the old entity is discarded and the method returns.
 * Otherwise control follows the same counter-driven path through cnt_target, cnt_x and skill to a
 * skill roll or CalculateAttackProcedure.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.entity.ItadoriYujiShibuyaEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AIItadoriYujiShibuyaProcedure {
    private static final double SPRINT_DISTANCE = 10.0D;
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        double rnd = 0;
        double lv_st = 0;
        double lv_df = 0;
        double distance = 0;
        double tick = 0;
        double level = 0;
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        CompoundTag nbt = entity.getPersistentData();
        LivingEntity target = entity instanceof Mob ? ((Mob) entity).m_5448_() : null;
        // --- Core loop AI del mod ---
        if (entity.m_6084_()) {
            AIActiveProcedure.execute(world, x, y, z, entity);
            // Stats según el tipo de entidad
            if ((Object) entity instanceof ItadoriYujiShibuyaEntity) {
                lv_st = 10;
                lv_df = 3;
            } else {
                lv_st = 11;
                lv_df = 3;
            }
            if (!hasEffect(entity, MobEffects.f_19600_))
                addEffect(entity, MobEffects.f_19600_, Integer.MAX_VALUE, (int) lv_st);
            if (!hasEffect(entity, MobEffects.f_19606_))
                addEffect(entity, MobEffects.f_19606_, Integer.MAX_VALUE, (int) lv_df);
            if (!hasEffect(entity, MobEffects.f_19596_))
                addEffect(entity, MobEffects.f_19596_, Integer.MAX_VALUE, 1);
            // flag_start is stored in persistent NBT, so this block sets curse power and its
            // maximum to 50000 only once per entity.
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
            // Refills curse power on every call, so anything spent since the last step is
            // restored.
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> { capability.PlayerCursePower = capability.PlayerCursePowerMAX; capability.syncPlayerVariables(entity); });
            // Kept in a variable because the transformation below hands the same attacker to the
            // replacement entity.
            LivingEntity sourceentity = entity instanceof LivingEntity _ent ? _ent.m_21188_() : null;
            if (sourceentity != null && sourceentity != entity)
                nbt.m_128379_("grudge_" + sourceentity.m_20149_(), true);
            // With no target or cnt_target at 6 or below, cnt_x is reset and m_6858_ gets false.
            if (target != null && nbt.m_128459_("cnt_target") > 6) {
                distance = GetDistanceProcedure.execute(entity);
                entity.m_6858_(distance > SPRINT_DISTANCE);
                nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1);
                // The decision, transformation check included, runs only when cnt_x goes from 10
                // to 11 with skill at 0, so a low-health entity may wait several calls before it
                // changes.
                if (nbt.m_128459_("cnt_x") > 10 && nbt.m_128459_("skill") == 0) {
                    nbt.m_128347_("cnt_x", 0);
                    // --- AI combativa ---
                    if (!LogicCooldownCombatProcedure.execute(entity)) {
                        // Se transforma en shibuyayuji_2 si HP <= 30%
                        if (health(entity) <= maxHealth(entity) * 0.3 && world instanceof ServerLevel _level) {
                            // Reached when health is at most 30% of max: a max of 40 gives 12, so
                            // health 12 qualifies and 12.5 does not. If the id is not registered
                            // or creation returns null, the code falls through to the normal skill
                            // rolls.
                            EntityType<?> et = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("jujutsuhope", "shibuyayuji_2"));
                            if (et != null) {
                                Entity newEntity = et.m_20615_(_level);
                                if (newEntity != null) {
                                    newEntity.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
                                    CompoundTag newNbt = newEntity.getPersistentData();
                                    // Only keys starting with grudge_ are copied, each as true;
                                    // flag_start, cnt_x, skill and every other key stay behind.
                                    for (String key : nbt.m_128431_()) {
                                        if (key.startsWith("grudge_")) newNbt.m_128379_(key, true);
                                    }
                                    if (newEntity instanceof Mob _ms) {
                                        // target was read at the start of this call; sourceentity
                                        // is null when nothing has hurt the old entity, and then
                                        // no attacker is passed on.
                                        if (target != null) _ms.m_6710_(target);
                                        if (sourceentity != null) _ms.m_6703_(sourceentity);
                                    }
                                    // The old entity is discarded before the new one is added, and
                                    // the return stops the rest of the method from writing NBT or
                                    // effects on the discarded entity.
                                    entity.m_146870_();
                                    _level.m_7967_(newEntity);
                                    return;
                                }
                            }
                        }
                        // Two separate 20% rolls inside distance 8, where the second overwrites
                        // the first: 2106 comes out 20% of the time, 2105 16% and nothing 64%.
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
                    // rnd is 0 after a true cooldown check or two failed rolls, and the normal
                    // attack runs; when it is set, level is 1, so COOLDOWN_TIME_COMBAT lasts 25 or
                    // 50 ticks.
                    if (rnd > 0) {
                        ResetCounterProcedure.execute(entity);
                        // A nonzero skill holds off the next decision until it is set back to 0.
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
        return e instanceof LivingEntity l && l.m_21023_(effect);
    }
    private static double health(Entity e) {
        // Returns -1 for non-living entities; the threshold check only runs with a target, which
        // needs a Mob, so it always sees real health values.
        return e instanceof LivingEntity l ? l.m_21223_() : -1;
    }
    private static double maxHealth(Entity e) {
        return e instanceof LivingEntity l ? l.m_21233_() : -1;
    }
    private static void addEffect(Entity e, MobEffect effect, int duration, int amplifier) {
        // Applies nothing to non-living entities or when m_9236_().m_5776_() is true; the false
        // arguments are the ambient and visible flags.
        if (e instanceof LivingEntity l && !l.m_9236_().m_5776_())
            l.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
    }
}
