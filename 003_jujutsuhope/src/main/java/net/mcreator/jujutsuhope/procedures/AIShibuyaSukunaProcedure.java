/*
 * Drives a Sukuna mob each time it is executed, mostly through tags in the entity's persistent
 * data that carry state from one call to the next. Once its tick count reaches 6000 on a server
 * level, it swaps itself for the shibuyayuji_2 entity. Otherwise, while alive, it does one-time
 * setup, keeps its standing effects, and handles a special duel against Jogo. Every 11 ticks of
 * combat with no skill running, it picks a domain, a technique or a plain attack. It sprints
 * toward far targets and, on the server, grants limited reverse cursed technique at low health.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.entity.EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity;
import net.mcreator.jujutsucraft.entity.GojoSatoruEntity;
import net.mcreator.jujutsucraft.entity.JogoEntity;
import net.mcreator.jujutsucraft.entity.SukunaEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.AIDomainLogicProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicConfilmDomainProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.mcreator.jujutsucraft.procedures.ReturnShadowProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagCursedSpritCurseUsersProcedure;
import net.mcreator.jujutsucraft.procedures.WhenBackStepProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * IA de Sukuna (Shibuya)
 * - A los 6000 ticks se reemplaza por la entidad shibuyayuji_2.
 * - Abre dominio con menos de la mitad de vida o frente a Mahoraga, con un bloqueo entre dominios.
 * - Corre hacia su objetivo cuando está lejos.
 * - Usa la técnica maldita inversa como máximo dos veces.
 */
public class AIShibuyaSukunaProcedure {

	/**
	 * Measured in blocks, but compared against the squared distance in the sprint check, so 10
	 * becomes 100.
	 */
	private static final double SPRINT_DISTANCE = 10.0;
	// Ticks de espera entre dos dominios.
	private static final double DOMAIN_LOCKOUT_TICKS = 20.0 * 60.0;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity sukuna = entity;

		// Tiempo máximo: a los 6000 ticks se reemplaza por la entidad shibuyayuji_2.
		if (sukuna.f_19797_ >= 6000 && world instanceof ServerLevel serverLevel) {
			EntityType<?> shubieType = ForgeRegistries.ENTITY_TYPES
					.getValue(new ResourceLocation("jujutsuhope", "shibuyayuji_2"));
			if (shubieType != null) {
				// Builds the replacement entity, puts it at the given coordinates with Sukuna's
				// two rotation angles, and discards Sukuna before adding it. The return skips all
				// other logic for this call.
				var shubiePace = shubieType.m_20615_(serverLevel);
				if (shubiePace != null) {
					shubiePace.m_7678_(x, y, z, sukuna.m_146908_(), sukuna.m_146909_());
					sukuna.m_146870_();
					serverLevel.m_7967_(shubiePace);
					return;
				}
			}
		}

		// s holds the chosen skill code and t the cooldown in ticks that goes with it; the
		// branches below fill them in.
		double s = 0.0;
		double t = 0.0;
		double distance = 0.0;
		// A non-Mob entity gets a null target, which turns off all target-based logic and counts
		// the ticks as idle.
		LivingEntity target = sukuna instanceof Mob mob ? mob.m_5448_() : null;

		if (sukuna.m_6084_()) {
			AIActiveProcedure.execute(world, x, y, z, sukuna);

			// flag_start is stored in persistent data, so this setup runs once per entity and not
			// on every call.
			if (!sukuna.getPersistentData().m_128471_("flag_start")) {
				sukuna.getPersistentData().m_128379_("flag_start", true);
				sukuna.getPersistentData().m_128379_("CursedUser", true);
				sukuna.getPersistentData().m_128379_("jjkChara", true);
				sukuna.getPersistentData().m_128379_("UseCursedTechnique", true);
				double cursePower = 50000;
				double maxCursedEnergy = cursePower;
				// Sets both the maximum and the current curse power to 50000 and then syncs the
				// capability. Nothing happens if the entity lacks it.
				sukuna.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = maxCursedEnergy;
							capability.PlayerCursePower = maxCursedEnergy;
							capability.syncPlayerVariables(sukuna);
						});
				SetTagCursedSpritCurseUsersProcedure.execute(world, sukuna);
				sukuna.getPersistentData().m_128379_("CursedUsers", true);
			}

			// Each effect is reapplied with a duration of Integer.MAX_VALUE only when it is
			// missing, so applying it does not reset the current one.
			if (!hasEffect(sukuna, MobEffects.f_19600_)) {
				s = 18.0;
				addEffect(sukuna, MobEffects.f_19600_, Integer.MAX_VALUE, (int) Math.round(s));
				// With s = 18 the amplifier is round(min(max(18 - 17, 0), 19)) = 1.
				addEffect(sukuna, JujutsucraftModMobEffects.SUKUNA_EFFECT.get(), Integer.MAX_VALUE, (int) Math.round(Math.min(Math.max(s - 17, 0), 19)));
			}
			if (!hasEffect(sukuna, MobEffects.f_19606_)) {
				addEffect(sukuna, MobEffects.f_19606_, Integer.MAX_VALUE, 3);
			}

			// Contra Jogo: si Jogo usa la habilidad 415 se marca flag2; después se frena a ambos.
			if ((sukuna instanceof SukunaEntity) && (target instanceof JogoEntity)
					&& (sukuna.getPersistentData().m_128459_("cnt_target") > 6)) {
				// While the Jogo target's skill tag is 415, flag2 stays set and both cooldowns
				// hold Sukuna for 10 ticks. The slowing in the else branch runs only after that
				// skill has ended.
				if (target.getPersistentData().m_128459_("skill") == 415) {
					if (!sukuna.getPersistentData().m_128471_("flag2")) {
						sukuna.getPersistentData().m_128379_("flag2", true);
					}
					addEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 10, 0);
					addEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 10, 0);
				} else if (sukuna.getPersistentData().m_128471_("flag2")) {
					distance = GetDistanceProcedure.execute(sukuna);
					if (distance < 32.0) {
						// Si está demasiado cerca y en el suelo, retrocede.
						if ((distance < 6) && sukuna.m_20096_()) {
							removeEffect(sukuna, MobEffects.f_19597_);
							// PRESS_S is true only for the duration of the back-step call and is
							// cleared right after it.
							sukuna.getPersistentData().m_128379_("PRESS_S", true);
							WhenBackStepProcedure.execute(world, sukuna);
							sukuna.getPersistentData().m_128379_("PRESS_S", false);
						}
						// Both fighters lose one effect and get a 10-tick amplifier-9 effect plus
						// a combat cooldown. Each call renews these, so they hold while distance
						// stays under 32.
						removeEffect(sukuna, MobEffects.f_19596_);
						addEffect(sukuna, MobEffects.f_19597_, 10, 9);
						addEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 10, 0);
						// Se frena también al objetivo.
						removeEffect(target, MobEffects.f_19596_);
						addEffect(target, MobEffects.f_19597_, 10, 9);
						addEffect(target, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 10, 0);
						// The target's COOLDOWN_TIME is stripped only when it is on the ground and
						// less than 200 ticks remain.
						if (target.m_20096_()
								&& effectDuration(target, JujutsucraftModMobEffects.COOLDOWN_TIME.get()) < 200)
						{
							removeEffect(target, JujutsucraftModMobEffects.COOLDOWN_TIME.get());
						}
					}
				}
			}

			// Lógica de combate contra un oponente válido.
			if ((target != null) && (sukuna.getPersistentData().m_128459_("cnt_target") > 6)) {
				boolean hasInfinity = hasEffect(target, JujutsucraftModMobEffects.INFINITY_EFFECT.get());
				// cnt_x counts combat ticks. A decision runs once it exceeds 10 and skill is 0,
				// and both decision branches set it back to 0. While a skill runs, it keeps
				// rising.
				sukuna.getPersistentData().m_128347_("cnt_x", sukuna.getPersistentData().m_128459_("cnt_x") + 1);
				sukuna.getPersistentData().m_128347_("cnt_rest", 0);

				if (sukuna.getPersistentData().m_128459_("cnt_x") > 10) {
					if (sukuna.getPersistentData().m_128459_("skill") == 0) {
						// Decisión de dominio.
						boolean isMahoraga = (target instanceof EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity);
						distance = GetDistanceProcedure.execute(sukuna);

						// Abre dominio con menos de la mitad de su vida.
						boolean hpTrigger = health(sukuna) < maxHealth(sukuna) * 0.5;

						// Contra Mahoraga, entre 1200 y 2400 ticks de combate.
						boolean mahoragaForced = isMahoraga
							&& (sukuna.getPersistentData().m_128459_("cnt_target") >= 1200.0)
							&& (sukuna.getPersistentData().m_128459_("cnt_target") <= 2400.0);

						// With the lockout below, a domain needs low health or the Mahoraga
						// window, no active domain and no lockout. For example, at tick 5000 with
						// domain_next_tick 6200: 5000 < 6200 and 1200 <= 1200, so it is locked.
						boolean domainActive = hasEffect(sukuna, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
						// A missing domain_next_tick reads as 0, so the first domain is never
						// locked out. A deadline further off than one lockout was set before the tick
						// counter restarted on reload, and no longer locks.
						boolean domainLocked = entity.f_19797_ < sukuna.getPersistentData().m_128459_("domain_next_tick")
								&& sukuna.getPersistentData().m_128459_("domain_next_tick") - entity.f_19797_ <= DOMAIN_LOCKOUT_TICKS;
						sukuna.getPersistentData().m_128379_("flag_domain",
								(hpTrigger || mahoragaForced) && !domainActive && !domainLocked);
						// Requires both the flag just stored and LogicConfilmDomainProcedure,
						// which is checked before ResetCounterProcedure runs.
						boolean domainAvailable = sukuna.getPersistentData().m_128471_("flag_domain")
								&& LogicConfilmDomainProcedure.execute(world, x, y, z, sukuna);
						ResetCounterProcedure.execute(sukuna);

						// The 20-tick effect added here also counts as a way into the action
						// branch below, as long as it is still active.
						if (((!sukuna.getPersistentData().m_128471_("flag1")
								&& hasEffect(sukuna, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
								|| sukuna.getPersistentData().m_128471_("flag2")) && (distance < 48.0)) {
							addEffect(sukuna, MobEffects.f_19612_, 20, 0);
						}
						sukuna.getPersistentData().m_128379_("flag_mahoraga", false);

						// && binds tighter than ||, so domainAvailable alone is enough. Without
						// Infinity the random test passes almost always; with it, about a quarter
						// of the time.
						if (LogicStartProcedure.execute(sukuna)
								&& (((Math.random() > (hasInfinity ? 0.75 : 0)) && (distance < 48.0))
										|| hasEffect(sukuna, MobEffects.f_19612_))
								|| domainAvailable) {
							sukuna.getPersistentData().m_128347_("cnt_x", 0);
							// A domain also needs dust_amount above 100, plus either under 1200
							// ticks left on DOMAIN_EXPANSION or a Mahoraga target.
							boolean useDomain = (!sukuna.getPersistentData().m_128471_("flag1")
									&& hasEffect(sukuna, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
									&& !sukuna.getPersistentData().m_128471_("Failed")
									&& (sukuna.getPersistentData().m_128459_("dust_amount") > 100
											&& ((effectDuration(sukuna, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) < 1200)
													|| isMahoraga));

							// Priority order: domain, then the flag2 finisher, then useDomain,
							// then a random pick, which is skipped against Infinity. If the target
							// starts at tick 3000, the next domain is allowed after tick 4200.
							if (domainAvailable) {
								s = 20;
								t = 20;
								sukuna.getPersistentData().m_128379_("flag_domain", false);
								sukuna.getPersistentData().m_128347_("domain_next_tick",
										entity.f_19797_ + DOMAIN_LOCKOUT_TICKS);
							} else if (sukuna.getPersistentData().m_128471_("flag2")) {
								// If the target still has more than 20 ticks of either effect, s
								// stays 0 and a normal attack runs instead.
								if ((effectDuration(target, JujutsucraftModMobEffects.COOLDOWN_TIME.get()) <= 20)
										&& (effectDuration(target, JujutsucraftModMobEffects.UNSTABLE.get()) <= 20))
								{
									sukuna.getPersistentData().m_128379_("flag2", false);
									s = 107;
									t = 250;
									removeEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME.get());
									removeEffect(sukuna, JujutsucraftModMobEffects.UNSTABLE.get());
								}
							} else if (useDomain) {
								sukuna.getPersistentData().m_128379_("flag1", true);
								s = 7;
								t = 250;
							} else if (!hasInfinity) {
								// Draws until a pick is accepted, for at most 256 draws. A draw of
								// 5 is always accepted. If nothing is accepted, the last reset
								// leaves s at 0, and a normal attack follows.
								for (int index0 = 0; index0 < 256; index0++) {
									s = Mth.m_216271_(RandomSource.m_216327_(), 5, 8);
									if (s == 5) {
										t = 50;
										break;
									} else if (s == 6) {
										s = 0;
										t = 100;
										if (!(hasInfinity || (isMahoraga
												|| (target instanceof GojoSatoruEntity)))
												&& (distance <= 5)
										) {
											s = 6;
											break;
										}
									} else if (s == 7) {
										s = 0;
										t = 250;
										// Here 7 is kept only if cnt_target is above 1200, the
										// target is not Jogo, distance is at least 8, a 5 % roll
										// passes, and a Mahoraga target is not met with flag1
										// unset.
										if (!(hasInfinity || (target instanceof JogoEntity)
												|| (sukuna.getPersistentData()
														.m_128459_("cnt_target") <= 1200.0)
												|| ((isMahoraga
														&& !(sukuna.getPersistentData()
																.m_128471_("flag1")))
																|| ((Math.random() < 0.95)
																		|| (distance < 8)))))
										{
											s = 7;
											break;
										}
									} else if (s == 8) {
										s = 0;
										t = 20;
										// Here 8 becomes skill code 20 when AIDomainLogicProcedure
										// returns false.
										if (!(AIDomainLogicProcedure.execute(world, x, y, z, sukuna))) {
											s = 20;
											break;
										}
									}
								}
							} else {
								s = 0;
							}
							if (s > 0) {
								// For s = 20 without BRAIN_DAMAGE, skill is briefly 1 so
								// ReturnShadowProcedure sees that value, then it is overwritten.
								if ((s == 20) && !(hasEffect(sukuna, JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))) {
									sukuna.getPersistentData().m_128347_("skill", 1);
									ReturnShadowProcedure.execute(world, x, y, z, sukuna);
								}
								// The skill code is 100 + s; for example, s = 7 gives skill 107
								// and a 250-tick COOLDOWN_TIME.
								sukuna.getPersistentData().m_128347_("skill", 100 + s);
								addEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) t, 0);
								addEffect(sukuna, JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
							} else {
								CalculateAttackProcedure.execute(world, sukuna);
							}
						} else {
							sukuna.getPersistentData().m_128347_("cnt_x", 0);
							boolean guard = false;
							s = 0;
							t = 0;
							// A true result from LogicCooldownCombatProcedure, or a target with
							// Infinity, leaves s at 0 and falls through to a normal attack.
							guard = LogicCooldownCombatProcedure.execute(sukuna);
							if (!guard && !hasInfinity) {
								removeEffect(sukuna, JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get());
								boolean flag20 = false;
								flag20 = LogicStartPassiveProcedure.execute(sukuna);
								if (flag20) {
									// The later checks overwrite earlier picks. At distance 8 with
									// all three rolls passing, the result is 113; if only the
									// first roll passes, it is 111.
									if ((distance < 16) && (Math.random() < 0.5)) {
										s = 111;
										t = 50;
									}
									if ((distance < 10) && (Math.random() < 0.75)) {
										s = 112;
										t = 50;
									}
									if ((distance < 48) && (Math.random() < 0.25)) {
										s = 113;
										t = 50;
									}
								}
							}
							// These passive skills store s as is, unlike the 100 + s above, and
							// use the combat cooldown.
							if (s != 0) {
								sukuna.getPersistentData().m_128347_("skill", s);
								addEffect(sukuna, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), (int) t, 0);
								addEffect(sukuna, JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
							} else {
								CalculateAttackProcedure.execute(world, sukuna);
							}
						}
					}
				}
				// Clearing flag1 once UNSTABLE is on and the domain is gone lets useDomain pass
				// again.
				if (hasEffect(sukuna, JujutsucraftModMobEffects.UNSTABLE.get())
						&& !(hasEffect(sukuna, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
					sukuna.getPersistentData().m_128379_("flag1", false);
				}
			}

			// Corre hacia el objetivo si está a más de SPRINT_DISTANCE bloques.
			if (sukuna instanceof Mob mobSukuna) {
				LivingEntity sprintTarget = mobSukuna.m_5448_();
				// Squared distance avoids a square root. At 11 blocks, 121 > 100, so Sukuna
				// sprints; at exactly 10 blocks, he does not.
				boolean sprint = (sprintTarget != null) && sprintTarget.m_6084_()
						&& (mobSukuna.m_20280_(sprintTarget) > SPRINT_DISTANCE * SPRINT_DISTANCE);
				mobSukuna.m_6858_(sprint);
			}

			// With no target, cnt_rest counts idle ticks. When it passes 120, it resets and
			// ReturnShadowProcedure runs with skill briefly set to 1 and then 0. Combat resets it
			// each tick.
			if (target == null) {
				sukuna.getPersistentData().m_128379_("flag2", false);
				sukuna.getPersistentData().m_128347_("cnt_x", 0);
				sukuna.getPersistentData().m_128347_("cnt_rest", sukuna.getPersistentData().m_128459_("cnt_rest") + 1);
				if (sukuna.getPersistentData().m_128459_("cnt_rest") > 120) {
					sukuna.getPersistentData().m_128347_("cnt_rest", 0);
					sukuna.getPersistentData().m_128347_("skill", 1);
					ReturnShadowProcedure.execute(world, x, y, z, sukuna);
					sukuna.getPersistentData().m_128347_("skill", 0);
				}
			}

		}

		// Técnica maldita inversa (máx. 2 usos) por debajo del 30 % de vida;
		// se retira mientras está usando una técnica.
		if (sukuna instanceof LivingEntity selfLiving && !selfLiving.m_9236_().m_5776_()) {
			// Any nonzero skill removes the effect, so healing never overlaps a technique.
			boolean rctBusy = sukuna.getPersistentData().m_128459_("skill") != 0.0;
			if (rctBusy) {
				selfLiving.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			} else if (selfLiving.m_21223_() < selfLiving.m_21233_() * 0.30F
					&& sukuna.getPersistentData().m_128451_("rct_uses") < 2
					&& !selfLiving.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
				sukuna.getPersistentData().m_128405_("rct_uses",
						sukuna.getPersistentData().m_128451_("rct_uses") + 1);
				selfLiving.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 100, 0, false, false));
			}
		}
	}

	/**
	 * For a non-living entity, health and maxHealth both give -1, and since -1 < -0.5, the
	 * half-health domain check would pass.
	 */
	private static double health(Entity e) {
		return e instanceof LivingEntity l ? l.m_21223_() : -1.0;
	}

	private static double maxHealth(Entity e) {
		return e instanceof LivingEntity l ? l.m_21233_() : -1.0;
	}

	private static boolean hasEffect(Entity e, MobEffect effect) {
		return e instanceof LivingEntity l && l.m_21023_(effect);
	}

	/**
	 * Reads 0 when the effect is absent, so checks like <= 20 or < 200 treat a missing effect as
	 * expired.
	 */
	private static int effectDuration(Entity e, MobEffect effect) {
		return (e instanceof LivingEntity l && l.m_21023_(effect)) ? l.m_21124_(effect).m_19557_() : 0;
	}

	private static void removeEffect(Entity e, MobEffect effect) {
		if (e instanceof LivingEntity l)
			l.m_21195_(effect);
	}

	/**
	 * Does nothing on a client-side level. Effects are added as non-ambient and without visible
	 * particles.
	 */
	private static void addEffect(Entity e, MobEffect effect, int duration, int amplifier) {
		if (e instanceof LivingEntity l && !l.m_9236_().m_5776_())
			l.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
	}
}
