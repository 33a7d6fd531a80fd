/*
 * Runs one tick of a combat AI for a sorcerer mob. On first run it tags the mob as a sorcerer and
 * sets curse power to 50000; each tick it refills curse power to the maximum, records grudges and
 * re-picks targets. It then keeps four infinite buffs and updates sprinting from the target
 * distance. Once "cnt_target" exceeds 6, a "cnt_x" counter lets skill selection run after more
 * than 10 targeted ticks while "skill" is 0. A chosen id goes directly into "skill" with a combat
 * cooldown; otherwise it attacks via CalculateAttackProcedure.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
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

	/**
	 * Compared directly with the unsquared value from GetDistanceProcedure.
	 */
	private static final double SPRINT_DISTANCE = 10.0;

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !entity.m_6084_())
			return;
		CompoundTag nbt = entity.getPersistentData();
		double rnd = 0;
		double distance = 0;
		double cooldown = 0;
		double cooldowncombat = 0;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Target tracking + retaliation memory.
		LivingEntity getTarget = null;
		if (entity instanceof Mob _mob)
			getTarget = _mob.m_5448_();

		if (!nbt.m_128471_("flag_start")) {
			nbt.m_128379_("flag_start", true);
			nbt.m_128379_("JujutsuSorcerer", true);
			nbt.m_128379_("jjkChara", true);
			nbt.m_128379_("UseCursedTechnique", true);
			double _setval = 50000;
			// The capability is only present on some entities; when absent, both the setup and the
			// per-tick refill are skipped.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = _setval;
				capability.PlayerCursePower = _setval;
				capability.syncPlayerVariables(entity);
			});
			SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
		}
		// Refilled every tick, so curse power never runs down between calls.
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCursePower = capability.PlayerCursePowerMAX;
			capability.syncPlayerVariables(entity);
		});
		LivingEntity _entity2 = (entity instanceof LivingEntity _livEnt19) ? _livEnt19.m_21188_() : null;
		LivingEntity getSourceEntity = _entity2;
		if (_entity2 != null && getSourceEntity != entity)
			nbt.m_128379_("grudge_" + getSourceEntity.m_20149_(), true);
		if (entity instanceof Mob _mob) {
			LivingEntity targetmob = _mob.m_5448_();
			// Despite its name, targetNoGrudge is true when a grudge exists; a sorcerer target is
			// dropped only when ungrudged.
			boolean targetSafe = (targetmob != null && targetmob.getPersistentData().m_128471_("JujutsuSorcerer"));
			boolean targetNoGrudge = (targetmob != null && nbt.m_128471_("grudge_" + targetmob.m_20149_()));
			if (targetmob == null || !targetmob.m_6084_() || (targetSafe && !targetNoGrudge)) {
				if (targetSafe && !targetNoGrudge)
					_mob.m_6710_(null);
				if (getSourceEntity != null && getSourceEntity.m_6084_() && getSourceEntity != entity) {
					_mob.m_6710_(getSourceEntity);
				} else {
					// Fallback targets are grudged entities, or non-sorcerers that are curse
					// users, cursed spirits, or mobs that already have a target; the nearest to
					// (x, y, z) is picked.
					List<LivingEntity> nearTargets = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64),
							e -> e != entity && e.m_6084_() && (nbt.m_128471_("grudge_" + e.m_20149_())
									|| (!e.getPersistentData().m_128471_("JujutsuSorcerer") && (e.getPersistentData().m_128471_("CurseUser") || e.getPersistentData().m_128471_("CursedSpirit") || (e instanceof Mob em && em.m_5448_() != null)))));
					if (!nearTargets.isEmpty()) {
						nearTargets.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
						_mob.m_6710_(nearTargets.get(0));
					}
				}
			}
			getTarget = _mob.m_5448_();
		}
		net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);
		// Amplifiers 6, 3, 2 and 0 are applied with infinite duration and only when the effect is
		// missing.
		if (entity instanceof LivingEntity _livingEntity11 && !_livingEntity11.m_9236_().m_5776_()) {
			int strengthAmp = 6;
			int resistanceAmp = 3;
			int speedAmp = 2;
			if (!_livingEntity11.m_21023_(MobEffects.f_19600_))
				_livingEntity11.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, strengthAmp, false, false));
			if (!_livingEntity11.m_21023_(MobEffects.f_19606_))
				_livingEntity11.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, resistanceAmp, false, false));
			if (!_livingEntity11.m_21023_(MobEffects.f_19596_))
				_livingEntity11.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, speedAmp, false, false));
			if (!_livingEntity11.m_21023_((MobEffect) JujutsuhopeModMobEffects.DOGS.get()))
				_livingEntity11.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.DOGS.get(), Integer.MAX_VALUE, 0, false, false));
		}
		// "cnt_target" is not updated here, so the skill logic waits until something else raises
		// it above 6; until then sprinting and the counter stay reset.
		if (getTarget != null && nbt.m_128459_("cnt_target") > 6) {
			distance = GetDistanceProcedure.execute(entity);
			entity.m_6858_(distance > SPRINT_DISTANCE);
		} else {
			nbt.m_128347_("cnt_x", 0);
			entity.m_6858_(false);
			return;
		}
		nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1);
		if (nbt.m_128459_("cnt_x") > 10 && nbt.m_128459_("skill") == 0) {
			nbt.m_128347_("cnt_x", 0);
			if (!LogicCooldownCombatProcedure.execute(entity)) {
				// Four independent 20% rolls within distance 8, and a later success overwrites an
				// earlier one. Example: if the first and third succeed, the result is 150014 with
				// cooldown 50. With all four failing (0.8^4 ≈ 41%), no skill is chosen.
				if (distance < 8 && Math.random() < 0.2) {
					cooldowncombat = 1;
					rnd = 150005;
					cooldown = 25;
				}
				if (Math.random() < 0.2 && distance < 8) {
					cooldowncombat = 1;
					rnd = 150007;
					cooldown = 50;
				}
				if (Math.random() < 0.2 && distance < 8) {
					cooldowncombat = 1;
					rnd = 150014;
					cooldown = 50;
				}
				if (Math.random() < 0.2 && distance < 8) {
					cooldowncombat = 1;
					rnd = 150014;
					cooldown = 75;
				}
			}
			if (rnd > 0) {
				net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);
				// The id is stored as-is, unlike the 900 + id scheme of the other AI.
				nbt.m_128347_("skill", (Math.round(rnd)));
				addEffect(entity, (MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
				if (cooldowncombat > 0) {
					addEffect(entity, (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) cooldown, 0);
				} else {
					addEffect(entity, (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) cooldown, 0);
				}
			} else {
				// Reached when the combat cooldown blocks the rolls or every roll failed.
				net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
			}
		}
	}

	/**
	 * True only for a non-null entity with a "grudge_" + m_20149_() flag in the given tag.
	 */
	private static boolean isGrudge(CompoundTag tag, LivingEntity entity) {
		return entity != null && tag.m_128471_("grudge_" + entity.m_20149_());
	}

	/**
	 * Ignores non-living entities and is skipped when m_5776_() is true for the level.
	 */
	private static void addEffect(Entity entity, MobEffect effect, int duration, int amplifier) {
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
	}
}
