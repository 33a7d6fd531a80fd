/*
 * Drives one AI tick for a hostile entity. Each call re-adds three permanent effects, runs a
 * one-time setup, records attackers as grudges, picks or keeps a target, and switches sprinting on
 * when the target is far. Once cnt_x passes 10 while skill is 0, it chooses a skill number and
 * cooldown. A confirmed domain takes priority over the random picks and sets a deadline that later
 * calls read. All state between calls lives in the entity's persistent NBT: flag_start, grudge_
 * keys, cnt_x, skill, flag_domain and domain_next_tick.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.AIDomainLogicProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.LogicConfilmDomainProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagCursedSpritProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AI_shibuya_HanamiProcedure {

	/**
	 * Compared squared against a squared distance, so the threshold is 10 * 10 = 100.
	 */
	private static final double SPRINT_DISTANCE = 10.0;
	/**
	 * Added to the current tick count when a domain is chosen. It also caps how far ahead a stored
	 * deadline may sit before it is ignored.
	 */
	private static final double DOMAIN_LOCKOUT_TICKS = 1200.0; // 60 sec lockout

	/**
	 * Each attacker gets its own boolean key built from its m_20149_ string. A key that was never
	 * written reads as false, so there is no grudge.
	 */
	private static boolean isGrudge(CompoundTag nbt, LivingEntity target) {
		return target != null && nbt.m_128471_("grudge_" + target.m_20149_());
	}

	public static void execute(LevelAccessor world, double X, double Y, double Z, Entity entity) {
		if (entity == null)
			return;
		double skill = 0;
		double cooldown = 0;
		boolean domain = false;
		if (entity.m_6084_()) {
			AIActiveProcedure.execute(world, X, Y, Z, entity);
			// Each effect is added only when missing and only on the server side. The duration is
			// Integer.MAX_VALUE, so one application lasts for good. Amplifiers are 14, 3 and 1.
			if (((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MobEffects.f_19600_))) == false && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2147483647, (int) 14, false, false));
			if (((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(MobEffects.f_19606_))) == false && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2147483647, (int) 3, false, false));
			if (((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19596_))) == false && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2147483647, (int) 1, false, false));

			CompoundTag nbt = entity.getPersistentData();

			// Initialize on first spawn
			if (!nbt.m_128471_("flag_start")) {
				nbt.m_128379_("flag_start", true);
				nbt.m_128379_("CursedSpirit", true);
				nbt.m_128379_("jjkChara", true);
				nbt.m_128379_("UseCursedTechnique", true);
				{
					final double _setval = 50000;
					// If the capability is absent, ifPresent does nothing, but flag_start is
					// already set, so this setup is never retried.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SetTagCursedSpritProcedure.execute(world, entity);
				nbt.m_128379_("CursedSpirit", true);
			}

			// Remember last attacker for grudge system
			LivingEntity lastAttacker = entity instanceof LivingEntity _lvpl ? ((LivingEntity) _lvpl).m_21188_() : null;
			// Grudge keys are only ever added here, never removed, so a grudge outlasts the
			// attacker's death.
			if (lastAttacker != null && lastAttacker != entity) {
				nbt.m_128379_("grudge_" + lastAttacker.m_20149_(), true);
			}

			// -- Targeting --
			if (entity instanceof Mob _mob) {
				LivingEntity target = _mob.m_5448_();
				// Entities flagged CursedSpirit or CurseUser count as allies, but a grudge
				// overrides that status.
				boolean targetIsAlly = target != null && (target.getPersistentData().m_128471_("CursedSpirit") == true
						|| target.getPersistentData().m_128471_("CurseUser") == true);
				boolean targetIsRetaliation = isGrudge(nbt, target);
				// A living, non-ally or grudged target is kept as is. Re-targeting happens only
				// when the target is missing, dead, or an ally without a grudge.
				if (target == null || target.m_6084_() == false || (targetIsAlly && !targetIsRetaliation)) {
					if (targetIsAlly && !targetIsRetaliation) {
						_mob.m_6710_(null);
					}
					// The most recent attacker wins over the area scan.
					if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != entity) {
						_mob.m_6710_(lastAttacker);
					} else {
						// Scan candidates are grudged entities, or non-allies that are players or
						// carry JujutsuSorcerer.
						List<LivingEntity> enemies = world
								.m_6443_(LivingEntity.class,
										AABB.m_165882_(new Vec3(X, Y, Z), 64, 64, 64),
										e -> e != entity && e.m_6084_() && (isGrudge(nbt, e)
												|| (!e.getPersistentData().m_128471_("CursedSpirit") && !e.getPersistentData().m_128471_("CurseUser")
														&& (e instanceof Player || e.getPersistentData().m_128471_("JujutsuSorcerer")))));
						if (!enemies.isEmpty()) {
							// Sorts by squared distance to (X, Y, Z), so index 0 is the nearest.
							enemies.sort(Comparator.comparingDouble(e -> e.m_20275_(X, Y, Z)));
							_mob.m_6710_(enemies.get(0));
						}
					}
				}
			}

			// -- Sprint if far --
			if (entity instanceof Mob _mobSprint) {
				LivingEntity sprintTarget = _mobSprint.m_5448_();
				// Sprinting is switched off whenever there is no living target or the target is
				// within 10 blocks.
				_mobSprint.m_6858_(sprintTarget != null && sprintTarget.m_6084_() == true
						&& _mobSprint.m_20280_(sprintTarget) > SPRINT_DISTANCE * SPRINT_DISTANCE);
			}

			// -- Main combat logic --
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity)) {
				{
					final String _tagName = "cnt_x";
					final double _tagValue = entity.getPersistentData().m_128459_(_tagName) + 1;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				// While skill is nonzero this branch is skipped and cnt_x keeps climbing, so
				// selection resumes as soon as skill reads 0 again.
				if (entity.getPersistentData().m_128459_("cnt_x") > 10 && entity.getPersistentData().m_128459_("skill") == 0) {
					// Domain needs health below half of max, no active DOMAIN_EXPANSION, and the
					// tick count at or past domain_next_tick, or that deadline further off than one
					// lockout, as when it was set before the tick counter restarted on reload.
					nbt.m_128379_("flag_domain",
							((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1F) < (entity instanceof LivingEntity _livEnt104 ? _livEnt104.m_21233_() : -1) * 0.5)
									&& (!((entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(((JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))))))
									&& (!(entity.f_19797_ < nbt.m_128459_("domain_next_tick")) || nbt.m_128459_("domain_next_tick") - entity.f_19797_ > DOMAIN_LOCKOUT_TICKS)); // *** 60s lockout + HP required ***
					// LogicConfilmDomainProcedure is consulted only when the condition just stored
					// holds.
					domain = (nbt.m_128471_("flag_domain") ? LogicConfilmDomainProcedure.execute(world, X, Y, Z, entity) : false);
					{
						final String _tagName = "cnt_x";
						final double _tagValue = 0;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
					ResetCounterProcedure.execute(entity);
					skill = 0;
					// The entity acts either when the domain is confirmed or when
					// LogicStartProcedure agrees and a coin flip above 0.5 succeeds. Otherwise it
					// falls back to CalculateAttackProcedure.
					if ((LogicStartProcedure.execute(entity) && Math.random() > 0.5) || domain == true) {
						if (domain == false) {
							// Each draw is 1405 + round(15 * r), which falls in 1405..1420. The loop gives
							// up after 512 draws.
							for (int index0 = 0; index0 < (int) (512); index0++) {
								skill = (double) 1405 + Math.round((double) (15 * Math.random()));
								// Draws of 1405 to 1408 stop at once with fixed cooldowns. Draws
								// of 1409, 1411 to 1414 and 1416 to 1419 match no case and draw
								// again. After 512 misses, skill keeps the last draw and cooldown
								// keeps the last value assigned, or 0.
								if (skill == 1405) {
									cooldown = 60;
									break;
								}
								if (skill == 1406) {
									cooldown = 40;
									break;
								}
								if (skill == 1407) {
									cooldown = 60;
									break;
								}
								if (skill == 1408) {
									cooldown = 20;
									break;
								}
								if (skill == 1410) {
									cooldown = 20;
									// 1410 is kept only when cnt_target is at least 600 and a roll
									// of at most 0.1 succeeds.
									if (!(entity.getPersistentData().m_128459_("cnt_target") < 600) && !(Math.random() > 0.1)) {
										break;
									}
								} else if (skill == 1415) {
									cooldown = 0;
									// 1415 is kept with chance 1 minus health over max health,
									// where values below 1 are treated as 1. For example, 30 of
									// 100 health gives a 0.7 chance. The block under (X, Y, Z)
									// must also carry one of the two tags.
									if (!(Math.random() > (1 - (double) ((1) < (entity instanceof LivingEntity _livEnt173 ? _livEnt173.m_21223_() : -1F) ? (entity instanceof LivingEntity _livEnt175
											? _livEnt175.m_21223_()
											: -1F) : 1) / ((1) < (entity instanceof LivingEntity _livEnt176 ? _livEnt176.m_21233_() : -1F) ? (entity instanceof LivingEntity _livEnt178 ? _livEnt178.m_21233_()
													: -1F) : 1)))
											&& (world.m_8055_(BlockPos.m_274561_(X, (Y - 1), Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:animals_spawnable_on")))
													|| world.m_8055_(BlockPos.m_274561_(X, (Y - 1), Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_plants"))))) {
										break;
									}
								} else if (skill == 1420) {
									cooldown = 1200; // 60 sec lockout when used
									// 1420 is kept when a roll of at most 0.1 succeeds and
									// AIDomainLogicProcedure returns false.
									if (!(Math.random() > 0.1) && !AIDomainLogicProcedure.execute(world, X, Y, Z, entity)) {
										break;
									}
								}
							}
						} else {
							cooldown = 20;
							skill = 1420;
							nbt.m_128379_("flag_domain", false);
							// At tick 5000 the deadline becomes 6200. Until tick 6200, flag_domain
							// stays false unless the deadline lies more than 1200 ticks ahead.
							nbt.m_128347_("domain_next_tick", entity.f_19797_ + DOMAIN_LOCKOUT_TICKS); // prevent spam
						}
						// A nonzero skill blocks new selection above.
						entity.getPersistentData().m_128347_("skill", skill);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) cooldown, 0, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 2147483647, 0, false, false));
					} else {
						CalculateAttackProcedure.execute(world, entity);
					}
				}
			} else {
				{
					// Without a target the count restarts, so selection waits 11 targeted calls
					// again.
					final String _tagName = "cnt_x";
					final double _tagValue = 0;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
			}
		}
	}
}
