/*
 * Runs the behaviour of an NPC fighter once per call. The first call, while flag_start is unset,
 * sets sorcerer flags, fills curse power to 50000, and equips a sword and two armour pieces. Every
 * call after that refills curse power, records the last attacker as a grudge, repairs a Mob's
 * target, hands off to AIActiveProcedure, keeps endless effects active, drives the sprint
 * animation and periodically chooses a skill. Grudge flags let entities flagged JujutsuSorcerer or
 * CurseUser, which are otherwise spared, be targeted once they have hurt this entity. The skill,
 * cnt_x and sprint_anim_timer NBT values are shared with the jujutsucraft procedures called here.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Aitsurigi tick: one-time equipment setup (flag_start), target selection, permanent buffs and skill choice.
 */
public class AitsurigiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6084_())
			return;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		CompoundTag data = entity.getPersistentData();

		// --- One-time setup ---
		if (!data.m_128471_("flag_start")) {
			data.m_128379_("flag_start", true);
			data.m_128379_("JujutsuSorcerer", true);
			data.m_128379_("jjkChara", true);
			data.m_128379_("UseCursedTechnique", true);

			// The capability block runs only on entities that carry PLAYER_VARIABLES_CAPABILITY;
			// ifPresent does nothing otherwise.
			double cursePower = 50000.0;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(c -> {
						c.PlayerCursePowerMAX = cursePower;
						c.PlayerCursePower = cursePower;
						c.syncPlayerVariables(entity);
					});

			if (entity instanceof LivingEntity live) {
				live.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get()));
				if (live instanceof Player player) {
					// Armour list index 3 is the head slot and 2 is the chest slot; non-players
					// get the same pieces through EquipmentSlot instead.
					player.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhopeModItems.TSURIGI_ARMOR_HELMET.get()));
					player.m_150109_().f_35975_.set(2, new ItemStack(JujutsuhopeModItems.TSURIGI_ARMOR_CHESTPLATE.get()));
					player.m_150109_().m_6596_();
				} else {
					live.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsuhopeModItems.TSURIGI_ARMOR_HELMET.get()));
					live.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsuhopeModItems.TSURIGI_ARMOR_CHESTPLATE.get()));
				}
			}
			SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
		}

		// --- Per-tick resources ---
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(c -> {
					// Refilling to the maximum on every call means curse power never runs down
					// between calls.
					c.PlayerCursePower = c.PlayerCursePowerMAX;
					c.syncPlayerVariables(entity);
				});

		// Remember last attacker as a grudge
		LivingEntity lastAttacker = entity instanceof LivingEntity selfLiving ? selfLiving.m_21188_() : null;
		// Keys are built from the attacker's m_20149_ string and are never removed, so a grudge
		// lasts for the life of this entity's data.
		if (lastAttacker != null && lastAttacker != entity)
			data.m_128379_("grudge_" + lastAttacker.m_20149_(), true);

		// --- Combat target recovery ---
		if (entity instanceof Mob meP) {
			LivingEntity target = meP.m_5448_();
			boolean targetIsAlly = target != null && (target.getPersistentData().m_128471_("JujutsuSorcerer")
					|| target.getPersistentData().m_128471_("CurseUser"));
			boolean targetIsRetaliation = isGrudge(data, target);
			// The target is replaced when there is none, when it fails m_6084_, or when it is an
			// ally with no grudge. An ally is cleared first, so the target stays null if no
			// replacement is found.
			if (target == null || !target.m_6084_() || (targetIsAlly && !targetIsRetaliation)) {
				if (targetIsAlly && !targetIsRetaliation)
					meP.m_6710_(null);

				// Retaliate against the last attacker, otherwise sweep the area (64) for hostiles
				if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != entity) {
					meP.m_6710_(lastAttacker);
				} else {
					java.util.List<LivingEntity> enemies = world.m_6443_(LivingEntity.class,
							AABB.m_165882_(new Vec3(x, y, z), 64.0d, 64.0d, 64.0d), e -> e != entity && e.m_6084_() &&
									(isGrudge(data, e) || (!e.getPersistentData().m_128471_("JujutsuSorcerer")
											&& !e.getPersistentData().m_128471_("CurseUser")
											&& ((e instanceof Player || e.getPersistentData().m_128471_("CursedSpirit") || e.getPersistentData().m_128471_("CurseUser")))))
					);
					// Among the matching entities, the nearest by squared distance to this entity
					// becomes the target.
					if (!enemies.isEmpty()) {
						enemies.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
						meP.m_6710_(enemies.get(0));
					}
				}
			}
		}

		net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

		// --- Permanent strength, resistance, speed and Physical Gifted buffs ---
		if (entity instanceof LivingEntity living && !living.m_9236_().m_5776_()) {
			// Amplifiers count from zero, so 10 gives level 11 Strength.
			int levelStrength = 10;
			int levelResistance = 3;
			int levelSpeed = 2;
			int levelPhysicalGifted = 1;

			// Each effect is added only when it is missing, so an existing instance at another
			// level or duration is left as it is.
			if (!living.m_21023_(MobEffects.f_19600_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, levelStrength, false, false));
			if (!living.m_21023_(MobEffects.f_19606_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, levelResistance, false, false));
			if (!living.m_21023_(MobEffects.f_19596_))
				living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, levelSpeed, false, false));
			if (!living.m_21023_(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get()))
				living.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get(), Integer.MAX_VALUE, levelPhysicalGifted, false, false));
		}

		// --- Run animation (sprint) ---
		if (entity instanceof Mob mobSP) {
			Vec3 delta = mobSP.m_20184_();
			double horizontalSpeedSq = delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_;
			// Moving means a horizontal speed squared above 0.003, about 0.055 blocks per tick,
			// while m_21573_().m_26572_() is true.
			boolean isMoving = horizontalSpeedSq > 0.003 && mobSP.m_21573_().m_26572_();
			mobSP.m_6858_(isMoving);
			// With no skill active, the animation plays, the timer is set to 6 and then counts
			// down to 0 over the next six calls, so it replays every 7th moving call.
			if (isMoving && data.m_128459_("skill") == 0.0) {
				double timer = data.m_128459_("sprint_anim_timer");
				if (timer <= 0) {
					PlayAnimationItemProcedure.execute(entity, mobSP.m_21205_(), "sprint");
					data.m_128347_("sprint_anim_timer", 6.0);
				} else {
					data.m_128347_("sprint_anim_timer", timer - 1.0);
				}
			} else {
				data.m_128347_("sprint_anim_timer", 0.0);
			}
		}

		// --- Combat AI ---
		if (entity instanceof Mob meComb) {
			LivingEntity target = meComb.m_5448_();
			boolean targetIsAlly = target != null && (target.getPersistentData().m_128471_("JujutsuSorcerer")
					|| target.getPersistentData().m_128471_("CurseUser"));
			boolean targetAllowed = target != null && target.m_6084_() && (!targetIsAlly || isGrudge(data, target));
			if (targetAllowed) {
				double distanceSq = entity.m_20280_(target);
				double currentSkill = data.m_128459_("skill");
				double cntX = data.m_128459_("cnt_x");

				// cnt_x counts calls with a valid target and no active skill; the 11th such call
				// passes the check and resets the count. An active skill or an invalid target also
				// resets it to 0.
				if (currentSkill == 0.0) {
					cntX += 1.0;
					data.m_128347_("cnt_x", cntX);
					if (cntX > 10.0) {
						data.m_128347_("cnt_x", 0.0);
						net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

						// While the combat cooldown effect is present, the choice is left entirely
						// to CalculateAttackProcedure.
						boolean hasCooldown = entity instanceof LivingEntity cdL && cdL.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
						if (!hasCooldown) {
							double chosenSkill = 0.0;
							double rnd = Math.random();
							// The limits are squared distances, 4 and 16 blocks. Within 4 blocks:
							// 35% skill 3105, 35% skill 3107, and 30% left to
							// CalculateAttackProcedure. From 4 to 16 blocks it is 50/50, and
							// beyond that CalculateAttackProcedure decides.
							double distSqClose = 16.0;
							double distSqMid = 256.0;

							if (distanceSq <= distSqClose) {
								if (rnd < 0.35)
									chosenSkill = 3105.0;
								else if (rnd < 0.70)
									chosenSkill = 3107.0;
								else {
									net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
									chosenSkill = data.m_128459_("skill");
								}
							} else if (distanceSq > distSqClose && distanceSq <= distSqMid) {
								chosenSkill = (rnd < 0.50) ? 3105.0 : 3107.0;
							} else {
								net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
								chosenSkill = data.m_128459_("skill");
							}

							// A zero result sets nothing. Otherwise the skill is stored, the
							// cursed-technique effect is applied indefinitely, and a 100-tick
							// cooldown is started.
							if (chosenSkill != 0.0) {
								data.m_128347_("skill", chosenSkill);
								if (entity instanceof LivingEntity skL && !skL.m_9236_().m_5776_()) {
									skL.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0, false, false));
									skL.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 100, 0, false, false));
								}
							}
						} else {
							net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
						}
					}
				} else {
					data.m_128347_("cnt_x", 0.0);
				}
			} else {
				data.m_128347_("cnt_x", 0.0);
			}
		}
	}

	/**
	 * A null target never counts as a grudge.
	 */
	private static boolean isGrudge(net.minecraft.nbt.CompoundTag nbt, LivingEntity t) {
		return t != null && nbt.m_128471_("grudge_" + t.m_20149_());
	}
}
