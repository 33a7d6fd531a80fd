/*
 * Runs one tick of behaviour for a sword-wielding mob and keeps its state in the entity's
 * persistent NBT. On the first call it tags the entity, sets curse power to 50000 and arms it.
 * After that, each call refills curse power and summons once at low health. It then records
 * attackers as grudges, picks or drops a target, re-arms, applies endless effects, toggles
 * sprinting, and every 11th idle call may roll a skill. Target selection runs first because the
 * weapon, sprint and skill steps all read the target it leaves on the mob, and they apply the same
 * rule: allies count only if grudged.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.entity.OkkotsuYutaCullingGameEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AIExecutionOkkotsuProcedure {

	/**
	 * Step 7 squares this before comparing it with a squared distance, so 10 becomes 100.
	 */
	private static final double SPRINT_DISTANCE = 10.0;

	// --- エントリーポイント ---
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any NBT or capability access.
		if (entity == null) return;

		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		CompoundTag nbt = entity.getPersistentData();

		// When m_6084_ is false, the call returns before setup, so even the one-time block waits
		// for a call where it holds.
		if (!entity.m_6084_())
			return;

		// ----------------------------------------------------------------
		// 0. 初期セットアップ
		// ----------------------------------------------------------------
		if (!nbt.m_128471_("flag_start")) {
			// flag_start is written first, so later calls skip this block; the other three tags
			// are read as ally markers by the target filters below.
			nbt.m_128379_("flag_start", true);
			nbt.m_128379_("JujutsuSorcerer", true);
			nbt.m_128379_("jjkChara", true);
			nbt.m_128379_("UseCursedTechnique", true);

			// Curse power is set as both maximum and current value. If the capability is absent,
			// ifPresent does nothing and no values change.
			double cursePower = 50000;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(playerCapability -> {
						JujutsucraftModVariables.PlayerVariables vars = playerCapability;
						vars.PlayerCursePowerMAX = cursePower;
						vars.PlayerCursePower = cursePower;
						vars.syncPlayerVariables(entity);
					});

			if (entity instanceof LivingEntity _livEnt) {
				_livEnt.m_21008_(InteractionHand.MAIN_HAND,
						new ItemStack(JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()));
			}
			// Runs after the NBT tags and the sword are in place.
			SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
		}

		// ----------------------------------------------------------------
		// 1. リソース回復
		// ----------------------------------------------------------------
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
			JujutsucraftModVariables.PlayerVariables vars = playerCapability;
			// Curse power is refilled to its maximum on every call, so whatever other procedures
			// spend is restored by the next tick.
			vars.PlayerCursePower = vars.PlayerCursePowerMAX;
			vars.syncPlayerVariables(entity);
		});

		// ----------------------------------------------------------------
		// 2. 里香召喚
		// ----------------------------------------------------------------
		if (entity instanceof LivingEntity _live) {
			// Fires when the first value drops below 30% of the second; with 200 as the second
			// value, 59 triggers it and 60 does not. rika_summoned is never cleared here, so the
			// summon happens at most once per entity.
			if (_live.m_21223_() < _live.m_21233_() * 0.3F
					&& !nbt.m_128471_("rika_summoned")) {
				HalfrikaCtProcedure.execute(world, x, y, z, entity);
				nbt.m_128379_("rika_summoned", true);
			}
		}

		// ----------------------------------------------------------------
		// 3. 純愛の砲撃
		// ----------------------------------------------------------------
		boolean l_love_rush = false;

		if (entity instanceof OkkotsuYutaCullingGameEntity) {
			// Counts down by one per call and stops at 0.
			if (nbt.m_128459_("cnt9") > 0) {
				nbt.m_128347_("cnt9", nbt.m_128459_("cnt9") - 1);
			}
			if (nbt.m_128459_("cnt_target") > 0) {
				// ResetCounterProcedure runs on every call while 0 < cnt_target < 1200. The value
				// 1200 written below does not trigger it, and this file never lowers cnt_target.
				if (nbt.m_128459_("cnt_target") < 1200) {
					net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);
				}
			} else if (LogicStartProcedure.execute(entity)) {
				nbt.m_128347_("cnt_target", 1200);
			}
		}

		// ----------------------------------------------------------------
		// 4. ターゲット管理（仇敵判定）
		// ----------------------------------------------------------------

		// ■ 最後の攻撃者取得
		LivingEntity lastAttacker = null;
		if (entity instanceof LivingEntity _self) {
			lastAttacker = _self.m_21188_();
		}

		// 最後の攻撃者を「仇敵リスト」にマーク
		// これで、反撃不可能な対象(JujutsuSorcerer同士など)を確実に記憶します
		if (lastAttacker != null && lastAttacker != entity) {
			// Grudge flags are keyed by the attacker's m_20149_ string and are never removed here.
			// An allied attacker therefore stays a valid target from now on.
			nbt.m_128379_("grudge_" + lastAttacker.m_20149_(), true);
		}

		if (entity instanceof Mob _mob) {
			LivingEntity target = _mob.m_5448_();

			// 1. 現在のターゲットが正当かチェック
			// 仇敵リスト入りしている場合は、味方判定されていても正当とみなす
			boolean isValidAlly = target != null
					&& (target.getPersistentData().m_128471_("JujutsuSorcerer")
							|| target.getPersistentData().m_128471_("CurseUser"));
			// isGrudge returns false for a null target.
			boolean isGrudgeTarget = isGrudge(nbt, target);

			// An existing target is kept unless it is null, fails m_6084_, or is an ally with no
			// grudge.
			if (target == null
					|| !target.m_6084_()
					|| (isValidAlly && !isGrudgeTarget)) { // 味方かつ仇敵でないなら無効

				// 味方を攻撃していた場合はターゲット解除
				if (isValidAlly && !isGrudgeTarget) {
					// Only the ally case clears the target explicitly; a null or failed target is
					// simply replaced below, or left as it is if nothing is found.
					_mob.m_6710_(null);
				}

				// 2. 新しいターゲットを探す
				// A. 最後に自分を攻撃したやつ（これは反撃できるので優先）
				if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != entity) {
					// The last attacker is preferred over the nearest candidate, even when it is
					// an ally, because step 4 has already recorded it as a grudge.
					_mob.m_6710_(lastAttacker);
				} else {
					// B. 周囲の敵対的存在を探す
					double radius = 64.0;

					// && binds tighter than ||, so the filter is "grudge OR (not JujutsuSorcerer and
					// not CurseUser, the allies above) AND (Player or CurseSpirit or CurseUser)".
					List<LivingEntity> possibleTargets = world.m_6443_(
							LivingEntity.class,
							AABB.m_165882_(new Vec3(x, y, z), radius, radius, radius),
							e -> (
							// 自分以外
							e != entity &&
							// 生きている
									e.m_6084_() &&
							// ★ここが重要：仇敵リストに入っているなら、他の味方判定を無視して選ぶ
									(isGrudge(nbt, e) ||
									// 通常の敵判定（仇敵でない場合）
											!(e.getPersistentData()
													.m_128471_("JujutsuSorcerer")
													|| e.getPersistentData().m_128471_("CurseUser"))
											&&
											// 味方排除フィルタ（仇敵でない場合のみ適用）
											(e instanceof Player
													|| e.getPersistentData().m_128471_("CurseSpirit")
													|| e.getPersistentData().m_128471_("CurseUser")))));

					if (!possibleTargets.isEmpty()) {
						// 一番近い敵を選択
						possibleTargets.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
						_mob.m_6710_(possibleTargets.get(0));
					}
				}
			}
		}

		// ----------------------------------------------------------------
		// 5. 武器チェック
		// ----------------------------------------------------------------
		if (entity instanceof Mob _mob) {
			LivingEntity target = _mob.m_5448_();
			boolean isSorcererTarget = target != null
					&& (target.getPersistentData().m_128471_("JujutsuSorcerer")
							|| target.getPersistentData().m_128471_("CurseUser"));
			// 仇敵なら武器を持つ
			boolean isValid = target != null && target.m_6084_()
					&& (!isSorcererTarget || isGrudge(nbt, target));

			if (isValid) {
				double dist = GetDistanceProcedure.execute(target);
				if (dist < 12.0 && Math.random() < 0.1)
					l_love_rush = true;

				ItemStack held = entity instanceof LivingEntity
						? ((LivingEntity) entity).m_21205_()
						: ItemStack.f_41583_;
				// The replacement command only runs on the server, through executeCommand.
				if (held.m_41720_() != JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()) {
					executeCommand(entity, "item replace entity @s weapon.mainhand with jujutsucraft:sword_okkotsu_yuta");
				}
			}
		}

		// ----------------------------------------------------------------
		// 6. その他既存ロジック
		// ----------------------------------------------------------------
		net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

		if (entity instanceof LivingEntity _ent) {
			if (!_ent.m_9236_().m_5776_()) {
				// Amplifiers count from zero, so 19 gives level 20 and levelSpeed 5 gives level 6.
				// Each effect is added only when missing, with Integer.MAX_VALUE duration, so it
				// is not reapplied every tick.
				int levelStrength = 19; // レベル20
				int levelResistance = 3; // レベル4
				int levelSpeed = 5;

				// 永続バフ付与
				if (!_ent.m_21023_(MobEffects.f_19600_)) {
					_ent.m_7292_(
							new MobEffectInstance(
									MobEffects.f_19600_,
									Integer.MAX_VALUE,
									levelStrength,
									false,
									false));
				}
				if (!_ent.m_21023_(MobEffects.f_19606_)) {
					_ent.m_7292_(
							new MobEffectInstance(
									MobEffects.f_19606_,
									Integer.MAX_VALUE,
									levelResistance,
									false,
									false));
				}
				if (!_ent.m_21023_(MobEffects.f_19596_)) {
					_ent.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, levelSpeed, false,
							false));
				}
			}
		}

		// ----------------------------------------------------------------
		// 7. ダッシュ判定
		// ----------------------------------------------------------------
		if (entity instanceof Mob _mob) {
			LivingEntity target = _mob.m_5448_();
			// Squared comparison: true only when the target is more than 10 blocks away.
			boolean isFar = target != null && target.m_6084_() && _mob.m_20280_(target) > (SPRINT_DISTANCE * SPRINT_DISTANCE);
			net.minecraft.world.phys.Vec3 motion = _mob.m_20184_();
			double horizontalSpeedSq = motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_;
			// 0.003 is the squared horizontal speed, about 0.055 blocks per tick.
			boolean isActuallyMoving = isFar && horizontalSpeedSq > 0.003 && _mob.m_21573_().m_26572_();

			// This is called on every tick, so sprinting is switched off as soon as any condition
			// fails.
			_mob.m_6858_(isActuallyMoving);

			if (isActuallyMoving && nbt.m_128459_("skill") == 0) {
				double timer = nbt.m_128459_("sprint_anim_timer");
				// The animation plays at 0 and then sets 6. The next six calls count 6 down to 0,
				// so it replays on the seventh call after.
				if (timer <= 0) {
					net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure.execute(entity, _mob.m_21205_(), "sprint");
					// 6tickごとにアニメーションを再生
					nbt.m_128347_("sprint_anim_timer", 6.0);
				} else {
					nbt.m_128347_("sprint_anim_timer", timer - 1.0);
				}
			} else {
				// Resetting to 0 lets the animation play immediately when sprinting starts again.
				nbt.m_128347_("sprint_anim_timer", 0.0);
			}
		}

		// ----------------------------------------------------------------
		// 8. 戦闘・AI (スキル選択)
		// ----------------------------------------------------------------
		if (entity instanceof Mob _mob) {
			LivingEntity target = _mob.m_5448_();
			boolean isSorcererTarget = target != null
					&& (target.getPersistentData().m_128471_("JujutsuSorcerer")
							|| target.getPersistentData().m_128471_("CurseUser"));
			boolean isValidAndGrudge = target != null
					&& target.m_6084_()
					&& (!isSorcererTarget || isGrudge(nbt, target));

			if (isValidAndGrudge) {
				// dist is squared, so the 16 and 256 thresholds below mean 4 and 16 blocks.
				double dist = entity.m_20280_(target);
				double currentSkill = nbt.m_128459_("skill");
				double counter = nbt.m_128459_("cnt_x");

				// cnt_x only grows while no skill is active. Starting from 0, the eleventh call
				// reaches 11 > 10 and rolls.
				if (currentSkill == 0) {
					counter++;
					nbt.m_128347_("cnt_x", counter);

					if (counter > 10) {
						nbt.m_128347_("cnt_x", 0);
						net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

						boolean hasCooldown = entity instanceof LivingEntity _livEnt1
								&& _livEnt1.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());

						if (!hasCooldown) {
							double chosenSkill = 0;
							double rand = Math.random();

							// Near: 35% skill 503, 35% skill 504, and otherwise
							// CalculateAttackProcedure chooses and its skill value is read back.
							// Mid: 1504 or -107 at even odds. Far: CalculateAttackProcedure again.
							if (dist <= 16.0) { // 近距離
								if (rand < 0.35)
									chosenSkill = 503;
								else if (rand < 0.70)
									chosenSkill = 504;
								else {
									net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
									chosenSkill = nbt.m_128459_("skill");
								}
							} else if (dist > 16.0 && dist <= 256.0) {
								if (rand < 0.5) // 中距離
									chosenSkill = 1504;
								else
									chosenSkill = -107;
							} else {
								net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
								chosenSkill = nbt.m_128459_("skill");
							}

							// A value of 0 means nothing was chosen. Otherwise the skill is
							// stored, and an endless CURSED_TECHNIQUE effect plus a 50-tick combat
							// cooldown are applied.
							if (chosenSkill != 0) {
								nbt.m_128347_("skill", chosenSkill);
								if (entity instanceof LivingEntity _entA && !_entA.m_9236_().m_5776_()) {
									_entA.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
									_entA.m_7292_(
											new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 50, 0, false, false));
								}
							}
						} else {
							// While the cooldown is active, CalculateAttackProcedure runs on its
							// own, and this method neither reads its result nor applies any
							// effects.
							net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
						}
					}
				} else {
					// An active skill resets the counter, so the next roll comes 11 idle calls
					// after the skill returns to 0.
					nbt.m_128347_("cnt_x", 0);
				}
			} else {
				nbt.m_128347_("cnt_x", 0);
			}
		}
	}

	// --- 仇敵判定ヘルパー ---
	// NBTに対象UUIDの仇敵フラグがあればTrue
	private static boolean isGrudge(CompoundTag nbt, LivingEntity t) {
		// A missing key reads as false, so unknown entities are not grudges.
		return t != null && nbt.m_128471_("grudge_" + t.m_20149_());
	}

	private static void executeCommand(Entity entity, String command) {
		// Commands run only when m_5776_ is false and a server exists. @s resolves to this entity
		// through the source built from m_20203_.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					entity.m_20203_().m_81324_().m_81325_(2), command);
		}
	}
}
