/*
 * Runs one call of a mob's combat AI, given the entity and its position. It first keeps standing
 * effects, the infinity flag and the unlocked domain variable in place, and seeds tags and curse
 * power once. It then records grudges and repairs the mob's target so it chases curse-side or
 * grudged entities instead of sorcerers. All decision state lives in the entity's persistent NBT
 * (grudge_<uuid>, flag1, flag2, cnt_x, domain_active_ticks, domain_next_tick,
 * combat_time_with_target, skill), so each call continues where the previous one stopped. With a
 * target, once cnt_x passes 10 and no skill is pending, it picks a skill and stores it in "skill"
 * with a cooldown effect, or else calls CalculateAttackProcedure.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.entity.SukunaFushiguroEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicConfilmDomainProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.mcreator.jujutsucraft.procedures.WhenPlayerActiveTickInfinityProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AIshibuyaGojoProcedure {
    // 스프린트 거리
    private static final double SPRINT_DISTANCE = 10.0;

    // 영역 전개 관련 타이밍
    private static final double DOMAIN_LOCKOUT_TICKS = 600.0;       // 전개 발동 후 재발동 금지 시간(틱)
    /**
     * Used twice: as the combat duration that favours domain expansion, and as the ceiling on a
     * target's remaining domain duration that arms skill_hollow_purple.
     */
    private static final double COMBAT_DOMAIN_THRESHOLD_TICKS = 600.0; // 전투 지속 시 도메인 선호 기준
    /**
     * Counts calls, not game ticks: domain_active_ticks grows by one per execute call while the
     * effect is on, so at one call per tick the effect is removed after 60 calls.
     */
    private static final double DOMAIN_EFFECT_MAX_TICKS = 60.0;     // NBT domain_active_ticks가 여기에 도달하면 영역 효과 제거

    // 유틸: 특정 엔티티에 대한 보복(복수) 상태 확인
    private static boolean isGrudge(CompoundTag nbt, LivingEntity target) {
        // Grudges are boolean NBT keys built from the target's UUID string, so each attacker gets
        // its own key and nothing here clears it; a null target is never a grudge.
        return target != null && nbt.m_128471_("grudge_" + target.m_20149_());
    }

    // 저주 진영 판정: CursedSpirit 또는 CurseUser 태그
    private static boolean isCurseSide(LivingEntity e) {
        CompoundTag t = e.getPersistentData();
        return t.m_128471_("CursedSpirit") || t.m_128471_("CurseUser");
    }

    // 주술사 진영 판정: 플레이어 이거나 JujutsuSorcerer 태그를 가졌으나 저주 진영이 아닌 경우
    private static boolean isSorcererSide(LivingEntity e) {
        // Curse tags override sorcerer status: a player carrying CurseUser counts as curse side
        // and not as sorcerer side.
        return (e instanceof Player || e.getPersistentData().m_128471_("JujutsuSorcerer")) && !isCurseSide(e);
    }

    private static int neutralizationLevel(LivingEntity e) {
        MobEffectInstance inst = e.m_21124_((MobEffect) JujutsucraftModMobEffects.NEUTRALIZATION.get());
        return (inst == null) ? 0 : inst.m_19564_();
    }

    private static void addEffect(LivingEntity e, MobEffect effect, int duration, int amplifier) {
        // Effects are applied only on the server side, created non-ambient and with particles
        // hidden; on a client level the call does nothing.
        if (!e.m_9236_().m_5776_())
            e.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Dead or non-living entities are skipped before any NBT is touched.
        if (!(entity instanceof LivingEntity self) || !self.m_6084_())
            return;
        var nbt = entity.getPersistentData();

        // 0) 효과/선행
        net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

        // 1) 특수 상태 유지
        nbt.m_128379_("infinity", true);
        // The infinity flag is written on every call before WhenPlayerActiveTickInfinityProcedure
        // runs, so that procedure sees it set.
        WhenPlayerActiveTickInfinityProcedure.execute(entity);

        // 1-1) 영구 효과 유지
        if (!self.m_21023_(net.minecraft.world.effect.MobEffects.f_19600_))
            addEffect(self, net.minecraft.world.effect.MobEffects.f_19600_, Integer.MAX_VALUE, 29);
        // Each standing effect is re-added only when missing, with effectively unlimited duration,
        // so it is not re-applied on every call.
        if (!self.m_21023_(net.minecraft.world.effect.MobEffects.f_19606_))
            addEffect(self, net.minecraft.world.effect.MobEffects.f_19606_, Integer.MAX_VALUE, 3);
        if (!self.m_21023_(net.minecraft.world.effect.MobEffects.f_19596_))
            addEffect(self, net.minecraft.world.effect.MobEffects.f_19596_, Integer.MAX_VALUE, 1);
        if (!self.m_21023_((net.minecraft.world.effect.MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()))
            addEffect(self, (net.minecraft.world.effect.MobEffect) JujutsucraftModMobEffects.SIX_EYES.get(), Integer.MAX_VALUE, 4);

        // 1-3) 시부야 도메인 기본 해금
        entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            // Syncing only when the value first changes avoids sending capability updates on every
            // call.
            if (!capability.shibuya_domain) {
                capability.shibuya_domain = true;
                capability.syncPlayerVariables(entity);
            }
        });

        // 2) 최초 시작 시 태그 및 최대 주력 세팅
        if (!nbt.m_128471_("flag_start")) {
            // flag_start is stored in persistent NBT, so this setup runs once per entity.
            nbt.m_128379_("flag_start", true);
            nbt.m_128379_("JujutsuSorcerer", true);
            nbt.m_128379_("jjkChara", true);
            nbt.m_128379_("UseCursedTechnique", true);
            SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
            nbt.m_128379_("JujutsuSorcerer", true);
            // Sets both maximum and current curse power to 50000 once, and only if the entity
            // carries that capability.
            double cursePower = 50000;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerCursePowerMAX = cursePower;
                capability.PlayerCursePower = cursePower;
                capability.syncPlayerVariables(entity);
            });
        }

        // 마지막 타격자 복수 표식
        LivingEntity lastAttacker = self.m_21188_();
        // Self-damage is ignored so the mob never records a grudge against itself.
        if (lastAttacker != null && lastAttacker != entity) {
            nbt.m_128379_("grudge_" + lastAttacker.m_20149_(), true);
        }

        // 3) 타겟 관리
        if (entity instanceof Mob mob) {
            // 타겟 정합성 보정:
            //   - 주술사 진영이 타겟이면서 복수 대상이 아닌 경우 타겟 해제
            //   - 그 외 타격자가 있으면 자동 갱신
            LivingEntity target = mob.m_5448_();
            // Ally means sorcerer side; an ally target is kept only when it also carries a grudge,
            // for example a player who hit this mob.
            boolean targetIsAlly = target != null && isSorcererSide(target);
            boolean targetIsRetaliation = isGrudge(nbt, target);

            // 타겟이 없거나 죽었거나, 복수 대상이 아닌 주술사 진영이면 재선정
            if (target == null || !target.m_6084_() || (targetIsAlly && !targetIsRetaliation)) {
                // 주술사를 타겟으로 유지할 상황이 아니면 해제
                if (targetIsAlly && !targetIsRetaliation) {
                    // The target is cleared first, so if no replacement is found below the mob
                    // stays without a target instead of attacking an ally.
                    mob.m_6710_(null);
                }
                // 최신 대상 자동 재지정
                //   - 우선순위: 마지막 타격자 -> 64 범위 내 복수 대상 또는 저주 진영 중 최근접
                if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != entity) {
                    // The last attacker wins even when it is sorcerer side, since hitting the mob
                    // already gave it a grudge above.
                    mob.m_6710_(lastAttacker);
                } else {
                    // AABB.ofSize takes full widths, so the scan covers 32 blocks each way from x,
                    // y, z; curse-side entities that also hold the JujutsuSorcerer tag are left
                    // out unless grudged.
                    List<LivingEntity> enemies = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64),
                            e -> e != entity && e.m_6084_() && (isGrudge(nbt, e) || (isCurseSide(e) && !e.getPersistentData().m_128471_("JujutsuSorcerer"))));
                    if (!enemies.isEmpty()) {
                        // Sorting by squared distance to the given position puts the nearest
                        // first, e.g. 9 (3 blocks) before 25 (5 blocks).
                        enemies.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
                        mob.m_6710_(enemies.get(0));
                    }
                }
            }

            // 복수 등록 보강: 현재 타겟이 주술사 진영이 아니면 grudge 표식 부여
            LivingEntity currentTarget = mob.m_5448_();
            // Any non-sorcerer target also gets a grudge, so it passes isGrudge in later scans
            // even after the mob switches targets.
            if (currentTarget != null && currentTarget != entity && !isSorcererSide(currentTarget)) {
                nbt.m_128379_("grudge_" + currentTarget.m_20149_(), true);
            }

            // 거리 기반 스프린트 (제곱 거리 비교)
            LivingEntity chaser = mob.m_5448_();
            // Squared distance is compared with 10 squared, e.g. a target 11 blocks away gives 121
            // > 100 and sprinting turns on; with no living target sprinting is turned off.
            mob.m_6858_(chaser != null && chaser.m_6084_() && mob.m_20280_(chaser) > (SPRINT_DISTANCE * SPRINT_DISTANCE));
        }

        // 4) 영역 전개 효과 만료 처리
        if (self.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
            // The counter advances once per call while the domain effect is present and resets
            // whenever it is absent, so each new activation starts from zero.
            double ticks = nbt.m_128459_("domain_active_ticks") + 1.0;
            nbt.m_128347_("domain_active_ticks", ticks);
            if (ticks >= DOMAIN_EFFECT_MAX_TICKS) {
                if (!self.m_9236_().m_5776_())
                    self.m_21195_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
                nbt.m_128347_("domain_active_ticks", 0.0);
            }
        } else {
            nbt.m_128347_("domain_active_ticks", 0.0);
        }

        // 5) 무한 미사용 상태 해제 및 감속
        if (nbt.m_128471_("GojoNoUseInfinity")) {
            if (nbt.m_128459_("cnt_target") > 50.0)
                nbt.m_128379_("GojoNoUseInfinity", false);
            // Above 3 the 20-tick, amplifier-9 effect is reapplied on each call; above 50 the flag
            // is also cleared, so this block is skipped from the next call on.
            if (nbt.m_128459_("cnt_target") > 3.0)
                addEffect(self, MobEffects.f_19597_, 20, 9);
        }

        // 6) 대상 기반 스킬 선택 로직
        LivingEntity targetEntity = (entity instanceof Mob _mobTarget) ? _mobTarget.m_5448_() : (LivingEntity) null;

        // 타겟 없음 -> 준비 상태 and 플래그 초기화
        if (targetEntity == null) {
            // Without a target both counters reset and flag2 and flag1 are cleared at random, with
            // 50% and 70% chance per call, so the one-shot emergency skills return after a short
            // idle spell.
            nbt.m_128347_("cnt_x", 0.0);
            nbt.m_128347_("combat_time_with_target", 0.0);
            if (Math.random() >= 0.5)
                nbt.m_128379_("flag2", false);
            if (Math.random() >= 0.3)
                nbt.m_128379_("flag1", false);
            return;
        }

        // 전투 시간 누적 (대상이 있을 때만)
        double combatTime = nbt.m_128459_("combat_time_with_target") + 1.0;
        // Counts calls with any target, not one particular target; it resets only when the target
        // is lost or domain expansion fires.
        nbt.m_128347_("combat_time_with_target", combatTime);

        boolean targetIsSukuna = targetEntity instanceof SukunaFushiguroEntity;
        Item targetMainHand = targetEntity.m_21205_().m_41720_();
        boolean defense = false;
        // A target holding either item lowers the trigger threshold below from 0.5 to 0.3, raising
        // the trigger chance from 50% to 70%.
        if (targetMainHand == JujutsucraftModItems.INVERTED_SPEAR_OF_HEAVEN.get() || (targetMainHand == JujutsucraftModItems.BLACK_ROPE.get())) {
            defense = true;
        }

        nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1.0);
        // cnt_x grows on every call with a target, but decisions run only when it exceeds 10 and
        // skill is 0, e.g. on the 11th call; while a skill is pending it keeps growing, so the
        // decision runs as soon as skill returns to 0.
        if (!(nbt.m_128459_("cnt_x") <= 10.0) && nbt.m_128459_("skill") == 0.0) {
            nbt.m_128347_("cnt_x", 0.0);

            double distance = GetDistanceProcedure.execute(entity);
            // Health fraction, e.g. 40 of 100 gives 0.4: below the 0.5 bar for domain and skill 7,
            // but not below the 0.3 bar.
            double hpRatio = self.m_21223_() / self.m_21233_();

            // 전개 가중화 조건: 체력 50% 미만 or 전투 지속(600틱 이상), 쿨다운 및 잠금 고려
            boolean lowHp = hpRatio < 0.5;
            boolean longCombat = combatTime >= COMBAT_DOMAIN_THRESHOLD_TICKS;
            boolean domainNotActive = !self.m_21023_((net.minecraft.world.effect.MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
            // Locked only while tickCount is before domain_next_tick and no more than 600 ticks
            // from it; e.g. a domain at tick 1000 stores 1600, tick 1300 is still locked, and from
            // tick 1600 it unlocks.
            boolean domainNotLocked = entity.f_19797_ >= nbt.m_128459_("domain_next_tick") || nbt.m_128459_("domain_next_tick") - entity.f_19797_ > DOMAIN_LOCKOUT_TICKS;
            nbt.m_128379_("flag_domain", (lowHp || longCombat) && domainNotActive && domainNotLocked);

            // flag_domain only asks for a domain; LogicConfilmDomainProcedure must also return
            // true.
            boolean skill_domain = nbt.m_128471_("flag_domain") && LogicConfilmDomainProcedure.execute(world, x, y, z, entity);
            // skill_infinity and skill_hollow_purple choose no skill themselves; they only force
            // trigger to true when LogicStartProcedure allows it.
            boolean skill_infinity = (nbt.m_128471_("GojoNoUseInfinity") && distance > 32);

            // 체력 30% 미만 근거리 긴급 사용
            if (!nbt.m_128471_("flag1") && hpRatio < 0.3 && distance < 32) {
                // This emergency case checks flag1 but does not set it; it forces the trigger and
                // applies a 20-tick effect.
                addEffect(self, MobEffects.f_19612_, 20, 0);
                skill_infinity = true;
            }

            // 상대 영역 전개 대응 판단
            MobEffectInstance targetDomain = targetEntity.m_21124_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
            // True when the target's domain effect has 600 or fewer ticks left and this mob has no
            // domain of its own.
            boolean skill_hollow_purple = (targetDomain != null && domainNotActive && (targetDomain.m_19557_() <= COMBAT_DOMAIN_THRESHOLD_TICKS));

            double skill = 0.0;
            double cd = 0.0;
            double cursed_combat = 0.0;

            // LogicStartProcedure gates every skill except domain expansion, which reaches its
            // branch through skill_domain instead.
            boolean trigger = LogicStartProcedure.execute(entity) && (Math.random() > (defense ? 0.3 : 0.5) || skill_infinity || skill_hollow_purple);

            if (trigger || skill_domain) {
                // 1) 영역 전개
                if (skill_domain) {
                    // Besides choosing the domain, this restarts the combat timer and sets a
                    // 600-tick lockout, so longCombat cannot request it again right away.
                    skill = 20;
                    cd = 20;
                    nbt.m_128379_("flag_domain", false);
                    nbt.m_128347_("domain_next_tick", entity.f_19797_ + DOMAIN_LOCKOUT_TICKS);
                    nbt.m_128347_("combat_time_with_target", 0.0);
                }
                // 2) 체력 50% 미만, 거리 16 미만: 스킬 7
                else if (!nbt.m_128471_("flag2") && hpRatio < 0.5 && distance < 16) {
                    // The first use of skills 7 and 15 depends on health and distance; once the
                    // flag is set, branches 4 and 5 reuse the skill on any trigger regardless of
                    // health or distance, until an idle period clears the flag.
                    nbt.m_128379_("flag2", true);
                    skill = 7;
                    cd = 250;
                }
                // 3) 체력 30% 미만, 거리 40 미만: 스킬 15
                else if (!nbt.m_128471_("flag1") && hpRatio < 0.3 && distance < 40) {
                    nbt.m_128379_("flag1", true);
                    skill = 15;
                    cd = 500;
                }
                // 4) 스킬 7 재사용
                else if (nbt.m_128471_("flag2")) {
                    skill = 7;
                    cd = 250;
                }
                // 5) 스킬 15 재사용 (무한 미사용 해제)
                else if (nbt.m_128471_("flag1")) {
                    // Reusing skill 15 also clears GojoNoUseInfinity.
                    nbt.m_128379_("GojoNoUseInfinity", false);
                    skill = 15;
                    cd = 500;
                }
                // 6) 일반 선택 루프 (거리 96 이하)
                else {
                    int candidate = neutralizationLevel(self);
                    for (int _i = 0; _i < 128; _i++) {
                        // Beyond 96 blocks the loop exits on its first pass, leaving skill at 0.
                        if (distance > 96)
                            break; // 너무 멀면 일반 전투 스킬 사용 안함
                        // 4 + round(random * 16) gives 4 to 20; only 6, 7, 8 and 15 can be
                        // accepted and every other value retries, e.g. random 0.2 gives round(3.2)
                        // = 3 and roll 7. After 128 failed draws skill stays 0.
                        double roll = (double) (4 + Math.round(Math.random() * 16));
                        if (roll == 6) {
                            cd = 100;
                            if (candidate > 0) // neutralization 상태일 때 사용 제한
                                continue;
                        } else if (roll == 7) {
                            cd = 250;
                            // Skill 7 here needs a coin flip, a distance of at most 16, a
                            // neutralization level of 0 and no active domain.
                            if ((!(Math.random() <= 0.5) || distance > 16) || candidate > 0 || !domainNotActive)
                                continue;
                        } else if (roll == 8) {
                            cd = 100;
                            if (candidate > 0)
                                continue;
                        } else if (roll == 15) {
                            cd = 500;
                            // Skill 15 is rare: besides the other gates it passes only 10% of
                            // draws, and never against the Sukuna entity or within 8 blocks.
                            if (targetIsSukuna || (distance < 8) || candidate > 0 || (Math.random() > 0.1) || !domainNotActive)
                                continue;
                        } else {
                            continue;
                        }
                        skill = roll;
                        break;
                    }
                }
            }

            // 근접 우선 전투 (위 트리거가 안 떨어졌고 가까이 있을 때 4번 스킬)
            if (skill == 0.0 && !LogicCooldownCombatProcedure.execute(entity) && (distance < 12) && (Math.random() < 0.5)) {
                // Close-range fallback when no skill was chosen and LogicCooldownCombatProcedure
                // returns false; cursed_combat switches the cooldown effect to the combat variant.
                cursed_combat = 1.0;
                skill = 4;
                cd = 25;
            }

            // 7) 스킬 발동 결과 반영
            if (skill > 0.0) {
                net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);
                // The pending skill is stored with 200 added, e.g. skill 7 becomes 207; a nonzero
                // value blocks further decisions at the cnt_x check until it is reset to 0.
                nbt.m_128347_("skill", (double) Math.round(200.0 + skill));
                addEffect(self, (MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
                // cd becomes the cooldown duration in ticks, e.g. 250 for skill 7 and 25 for the
                // close-range skill 4.
                addEffect(self, (cursed_combat > 0.0) ? (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get() : (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) cd, 0);
            } else {
                // With no skill chosen, this decision cycle falls back to
                // CalculateAttackProcedure.
                net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
            }

            // 전개 발동 시 외형 변경
            if (skill == 20) {
                ItemStack helmet = new ItemStack((ItemLike) JujutsuhopeModItems.GOJO_SHIBUYACLOTHES_HELMET.get());
                // The helmet is equipped only when the head slot does not already hold that item,
                // so repeated domains do not replace it.
                if (!self.m_6844_(EquipmentSlot.HEAD).m_150930_(helmet.m_41720_()))
                    self.m_8061_(EquipmentSlot.HEAD, helmet);
            }
        }
    }
}
