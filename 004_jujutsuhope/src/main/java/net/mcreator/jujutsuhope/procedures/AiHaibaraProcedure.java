/*
 * Runs one pass of a mob's behaviour: one-time setup, curse power refill, grudge tracking, target
 * choice and chase, the shared jujutsucraft AI, permanent effects, a sprint animation and a cursed
 * technique picker. State between calls lives in the entity's persistent NBT under flag_start,
 * grudge_ keys, sprint_anim_timer, cnt_x and skill. Sorcerers tagged JujutsuSorcerer count as
 * allies and are only fought when isGrudge finds a stored grudge. The steps run in order, so the
 * target chosen in step 4 is the one the technique picker checks.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AiHaibaraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !entity.m_6084_())
			return;

		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		CompoundTag nbt = entity.getPersistentData();

		// -----------------------------
		// 1. SETUP INICIAL
		// -----------------------------
		if (!nbt.m_128471_("flag_start")) {

			// The flag is written first, so this block runs once per entity for as long as its
			// persistent data is kept.
			nbt.m_128379_("flag_start", true);

			// Tags básicas
			nbt.m_128379_("JujutsuSorcerer", true);
			nbt.m_128379_("jjkChara", true);
			nbt.m_128379_("UseCursedTechnique", true);

			{
				// --- HELPER PARA SETAR VARIÁVEIS COM SYNC ---
				double power = 50000;

				// Power 50000 is written as both max and current; nothing is set if the entity
				// lacks this capability.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = power;
					capability.PlayerCursePower = power;
					capability.syncPlayerVariables(entity);
				});
			}

			SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
		}

		// -----------------------------
		// 2. RECUPERAÇÃO DE ENERGIA
		// -----------------------------
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Current power is topped up to max on every call, so technique costs never leave it
			// lower by the next call.
			capability.PlayerCursePower = capability.PlayerCursePowerMAX;
			capability.syncPlayerVariables(entity);
		});

		// -----------------------------
		// 3. DETECÇÃO DE ATACANTE
		// -----------------------------
		LivingEntity attacker = null;

		if (entity instanceof LivingEntity le) {
			attacker = le.m_21188_();
		}

		// A grudge key is stored per attacker id and nothing in this method removes it, so an
		// attacking sorcerer stays a valid target.
		if (attacker != null && attacker != entity) {
			nbt.m_128379_("grudge_" + attacker.m_20149_(), true);
		}

		// -----------------------------
		// 4. LÓGICA DE SELEÇÃO DE ALVO
		// -----------------------------
		if (entity instanceof Mob mob) {
			LivingEntity current = mob.m_5448_();

			boolean currentIsSorcerer = current != null && current.getPersistentData().m_128471_("JujutsuSorcerer");

			boolean currentIsValidThreat = isGrudge(nbt, current);

			// The current target is kept when alive and either not a sorcerer or a sorcerer with a
			// grudge; otherwise it is replaced, or cleared if it was an ungrudged sorcerer.
			if (current == null || !current.m_6084_() || (currentIsSorcerer && !currentIsValidThreat)) {

				if (currentIsSorcerer && !currentIsValidThreat) {
					mob.m_6710_(null);
				}

				if (attacker != null && attacker.m_6084_() && attacker != entity) {
					mob.m_6710_(attacker);
				} else {
					// Candidates must be alive and not this mob, then qualify by grudge, or, if
					// not sorcerers, by the CurseUser or CursedSpirit tag or by being a Mob that
					// has its own target.
					List<LivingEntity> list = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> e != entity && e.m_6084_() && (isGrudge(nbt, e) ||
							(!e.getPersistentData().m_128471_("JujutsuSorcerer") &&
									(e.getPersistentData().m_128471_("CurseUser") ||
											e.getPersistentData().m_128471_("CursedSpirit") ||
											(e instanceof Mob em && em.m_5448_() != null)))));
					if (!list.isEmpty()) {
						// Sorted ascending by m_20275_ from this mob's position, and the first
						// entry becomes the target.
						list.sort(Comparator.comparingDouble((Entity e) -> e.m_20275_(x, y, z)));
						mob.m_6710_(list.get(0));
					}
				}
			}

			Entity finalCurrent = mob.m_5448_();
			if (finalCurrent != null && finalCurrent.m_6084_()) {
				mob.m_21561_(true);
				mob.m_21573_().m_5624_(finalCurrent, 1.25D);
			} else {
				mob.m_21561_(false);
			}
		}

		// -----------------------------
		// 5. CHAMADAS DE PROCEDURES PADRÃO
		// -----------------------------
		{
			net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);
		}

		// -----------------------------
		// 6. APLICAR EFEITOS
		// -----------------------------
		if (entity instanceof LivingEntity livsetst && !livsetst.m_9236_().m_5776_()) {
			int amplifier = 6;
			int amplifier2 = 3;
			int amplifier3 = 2;
			boolean ambient = false;
			boolean visible = false;
			// Each effect is added only when missing, with duration Integer.MAX_VALUE, amplifiers
			// 6, 3 and 2 and both flags false, so repeated calls never reset them.
			if (!livsetst.m_21023_(MobEffects.f_19600_)) {
				livsetst.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, amplifier, ambient, visible));
			}
			if (!livsetst.m_21023_(MobEffects.f_19606_)) {
				livsetst.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, amplifier2, ambient, visible));
			}
			if (!livsetst.m_21023_(MobEffects.f_19596_)) {
				livsetst.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, amplifier3, ambient, visible));
			}
		}

		// -----------------------------
		// 7. ANIMAÇÃO MOVEMENT
		// -----------------------------
		if (entity instanceof Mob mob) {
			Vec3 dm = mob.m_20184_();
			double horizontalMoveSq = dm.f_82479_ * dm.f_82479_
					+ dm.f_82481_ * dm.f_82481_;
			// Counts as moving when horizontal velocity squared exceeds 0.003, roughly a speed of
			// 0.055, and m_26572_() also holds.
			boolean isMoving = horizontalMoveSq > 0.0030D
					&& mob.m_21573_().m_26572_();
			mob.m_6858_(isMoving);
			// While moving with no technique active, timer 0 plays the animation and sets 6, then
			// it counts 5 down to 0, so it replays every seventh call; any other case resets the
			// timer.
			if (isMoving && nbt.m_128459_("skill") == 0) {
				double timer = nbt.m_128459_("sprint_anim_timer");
				if (timer <= 0) {
					PlayAnimationItemProcedure.execute(entity, new ItemStack(JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()), "sprint");
					nbt.m_128347_("sprint_anim_timer", 6.0D);
				} else {
					nbt.m_128347_("sprint_anim_timer", timer - 1.0D);
				}
			} else {
				nbt.m_128347_("sprint_anim_timer", 0.0D);
			}
		}

		// -----------------------------
		// 8. SISTEMA DE HABILIDADES (CURSED TECHNIQUES)
		// -----------------------------
		if (entity instanceof Mob mob) {
			LivingEntity target = mob.m_5448_();

			// 1. Definição Básica: É um alvo válido?
			boolean isAlly = (target != null) && target.getPersistentData().m_128471_("JujutsuSorcerer");

			// Sorcerers count as allies and are fought only if they hold a grudge.
			boolean targetValid = (target != null && target.m_6084_()) && (!isAlly || isGrudge(nbt, target));

			if (targetValid) {
				double currentIndice = nbt.m_128459_("skill");
				double contador = nbt.m_128459_("cnt_x");

				// Só entra na lógica de sorteio se não estiver usando uma técnica (skill 0)
				if (currentIndice == 0) {
					contador += 1.0D;
					nbt.m_128347_("cnt_x", contador);

					// Se o contador indicar que deve tentar agir (> 10)
					if (contador > 10) {
						nbt.m_128347_("cnt_x", 0.0D);

						net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

						// 3. CHECAGEM DE COOLDOWN DE COMBATE
						boolean onCooldownCombat = (entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()));

						// Without the combat cooldown a technique is picked; while the cooldown is
						// active, CalculateAttackProcedure runs instead.
						if (!onCooldownCombat) {
							// --- INÍCIO DA LÓGICA DE ATAQUE (TÉCNICAS) ---
							double sortedSkill = 0;

							// With the VAPOUR effect one of 160005 to 160008 is chosen, each with
							// chance 0.25 (a roll of 0.6 gives 160007); otherwise the pick is
							// always 160009.
							if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get())) {
								double _rand = Math.random();
								if (_rand < 0.25D)
									sortedSkill = 160005;
								else if (_rand < 0.50D)
									sortedSkill = 160006;
								else if (_rand < 0.75D)
									sortedSkill = 160007;
								else
									sortedSkill = 160008;
							} else {
								// Valor fixo
								sortedSkill = 160009;
							}

							// 4. APLICAÇÃO DE EFEITOS E ATIVAÇÃO
							if (sortedSkill != 0) {
								// Define o ID da técnica para o sistema usar no ataque
								nbt.m_128347_("skill", sortedSkill);

								// Aplica os efeitos de técnica e de cooldown
								if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
									// The technique effect lasts Integer.MAX_VALUE and the 50-tick
									// combat cooldown blocks the next pick; a new pick also waits
									// for skill to be 0 again.
									_livEnt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
									_livEnt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
								}
							}
						} else {
							// TRIGGER AI COMBAT SYSTEM REAL
							net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
						}
					}
				} else {
					// While a technique runs the counter stays at 0, so the next pick waits
					// another eleven idle calls.
					nbt.m_128347_("cnt_x", 0.0D);
				}
			} else {
				// Reseta se perder o alvo
				nbt.m_128347_("cnt_x", 0.0D);
			}
		}
	}

	/**
	 * Null never has a grudge; otherwise true only when grudge_ plus the entity's m_20149_() id
	 * was stored in step 3.
	 */
	private static boolean isGrudge(CompoundTag nbt, Entity t) {
		if (t == null)
			return false;
		return nbt.m_128471_("grudge_" + t.m_20149_());
	}
}
