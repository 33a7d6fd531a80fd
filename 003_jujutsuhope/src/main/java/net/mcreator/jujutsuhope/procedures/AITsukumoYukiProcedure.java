/*
 * Runs one tick of a combat AI for a sorcerer mob. It swaps the texture by health, keeps its buffs
 * up, records grudges against attackers and picks or replaces the mob's target so sorcerer-side
 * entities are only fought when grudged. While a target exists, a "cnt_x" counter in the
 * persistent tag lets skill selection run only after it passes 10 and no "skill" is active. A
 * chosen skill is stored as "skill" = 900 + id with a cooldown effect; otherwise the tick falls
 * through to CalculateAttackProcedure.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.entity.GarudaBallEntity;
import net.mcreator.jujutsucraft.entity.GarudaEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.AIDomainLogicProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LocateGarudaProcedure;
import net.mcreator.jujutsucraft.procedures.LogicConfilmDomainProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AITsukumoYukiProcedure {

	/**
	 * Compared in squared form with the mob-to-target value at the sprint check, so sprinting
	 * starts only beyond a distance of 10.
	 */
	private static final double SPRINT_DISTANCE = 10.0;

	/**
	 * True only for a non-null target whose "grudge_" + m_20149_() flag is set in her tag; nothing
	 * here clears these flags, so a grudge lasts as long as the tag.
	 */
	private static boolean isGrudge(CompoundTag nbt, LivingEntity target) {
		return target != null && nbt.m_128471_("grudge_" + target.m_20149_());
	}

	private static boolean isCurseSide(LivingEntity entity) {
		CompoundTag tag = entity.getPersistentData();
		return tag.m_128471_("CursedSpirit") || tag.m_128471_("CurseUser");
	}

	/**
	 * Players and "JujutsuSorcerer"-tagged entities count as allies, but a curse flag overrides
	 * that and makes them fair game.
	 */
	private static boolean isSorcererSide(LivingEntity entity) {
		return (entity instanceof Player || entity.getPersistentData().m_128471_("JujutsuSorcerer")) && !isCurseSide(entity);
	}

	/**
	 * Reads the amplifier of the f_19600_ effect, falling back to 0 for a null entity or one
	 * without the effect; used in the 0.75-ratio strength comparisons.
	 */
	private static int strengthLevel(LivingEntity entity) {
		return entity != null && entity.m_21023_(MobEffects.f_19600_) ? entity.m_21124_(MobEffects.f_19600_).m_19564_() : 0;
	}

	/**
	 * The effect is added with both visibility flags false and only when m_5776_() is false for
	 * the entity's level.
	 */
	private static void addEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		if (!entity.m_9236_().m_5776_())
			entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
	}

	/**
	 * Replaces the main-hand item with a single-count stack; for players the inventory's m_6596_()
	 * is also called so the change registers.
	 */
	private static void giveHeldItem(LivingEntity entity, Item item) {
		ItemStack stack = (new ItemStack(item)).m_41777_();
		stack.m_41764_(1);
		entity.m_21008_(InteractionHand.MAIN_HAND, stack);
		if (entity instanceof Player player)
			player.m_150109_().m_6596_();
	}

	/**
	 * Looks up the entity stored under "GARUDA_UUID" and calls m_146870_() on it only if it is a
	 * Garuda or Garuda ball with the same "friend_num" as her.
	 */
	private static void discardOldGaruda(LevelAccessor world, CompoundTag nbt) {
		Entity old = GetEntityFromUUIDProcedure.execute(world, nbt.m_128461_("GARUDA_UUID"));
		if (old instanceof GarudaEntity || old instanceof GarudaBallEntity)
			if (nbt.m_128459_("friend_num") == old.getPersistentData().m_128459_("friend_num") && !old.m_9236_().m_5776_())
				old.m_146870_();
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof LivingEntity self) || !self.m_6084_())
			return;
		CompoundTag nbt = entity.getPersistentData();

		// Fraction of max health; the "texture_swapped_low" flag makes the texture write happen
		// only when crossing 0.5, not on every tick.
		double health = self.m_21223_() / self.m_21233_();
		if (health <= 0.5 && !nbt.m_128471_("texture_swapped_low")) {
			nbt.m_128379_("texture_swapped_low", true);
			nbt.m_128359_("texture", "yuki_tsukumo_tombs_of_stars_biped_2");
		} else if (health > 0.5 && nbt.m_128471_("texture_swapped_low")) {
			nbt.m_128379_("texture_swapped_low", false);
			nbt.m_128359_("texture", "tsukumo_yuki");
		}

		// Back-step cooldown unless the target clearly outclasses her
		LivingEntity initialTarget = entity instanceof Mob mob ? mob.m_5448_() : null;
		// Example: once she holds her level-14 buff, a target at level 18 gives 13.5 <= 14, so the
		// back-step cooldown (10 ticks, amplifier 9) is applied; a level-20 target gives 15 > 14
		// and skips it.
		if (initialTarget != null && strengthLevel(initialTarget) * 0.75 <= strengthLevel(self))
			addEffect(self, (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_BACK_STEP.get(), 10, 9);

		net.mcreator.jujutsucraft.procedures.AIActiveProcedure.execute(world, x, y, z, entity);

		// Infinite-duration buffs are re-added only when missing, so an existing instance is never
		// overwritten.
		if (!self.m_21023_(MobEffects.f_19600_))
			addEffect(self, MobEffects.f_19600_, Integer.MAX_VALUE, 14);
		if (!self.m_21023_(MobEffects.f_19606_))
			addEffect(self, MobEffects.f_19606_, Integer.MAX_VALUE, 3);
		if (!nbt.m_128471_("flag_start")) {
			nbt.m_128379_("flag_start", true);
			nbt.m_128379_("JujutsuSorcerer", true);
		}

		// Retaliation memory: only grudged attackers can turn her on other sorcerers
		LivingEntity lastAttacker = self.m_21188_();
		if (lastAttacker != null && lastAttacker != entity)
			nbt.m_128379_("grudge_" + lastAttacker.m_20149_(), true);

		if (entity instanceof Mob mob) {
			LivingEntity target = mob.m_5448_();
			boolean targetIsAlly = target != null && isSorcererSide(target);
			boolean targetIsRetaliation = isGrudge(nbt, target);
			// The target is replaced when absent, dead, or an ungrudged ally. The last attacker is
			// preferred, otherwise the nearest grudged or curse-side non-sorcerer in a 64-sized
			// box around (x, y, z).
			if (target == null || !target.m_6084_() || (targetIsAlly && !targetIsRetaliation)) {
				if (targetIsAlly && !targetIsRetaliation)
					mob.m_6710_(null);
				if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != entity) {
					mob.m_6710_(lastAttacker);
				} else {
					List<LivingEntity> enemies = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64),
							e -> e != entity && e.m_6084_() && (isGrudge(nbt, e) || (isCurseSide(e) && !e.getPersistentData().m_128471_("JujutsuSorcerer"))));
					if (!enemies.isEmpty()) {
						enemies.sort(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)));
						mob.m_6710_(enemies.get(0));
					}
				}
			}
			LivingEntity currentTarget = mob.m_5448_();
			// Targeting any non-ally marks it as grudged, so it stays a valid target later even
			// after switching.
			if (currentTarget != null && currentTarget != entity && !isSorcererSide(currentTarget))
				nbt.m_128379_("grudge_" + currentTarget.m_20149_(), true);
			LivingEntity sprintTarget = mob.m_5448_();
			// Sprint is recomputed each tick and turned off whenever there is no live target
			// within range.
			mob.m_6858_(sprintTarget != null && sprintTarget.m_6084_() && mob.m_20280_(sprintTarget) > SPRINT_DISTANCE * SPRINT_DISTANCE);
		}

		LivingEntity _setTarget = entity instanceof Mob _m ? _m.m_5448_() : null;
		// Without a target the skill counter resets, so selection only fires after more than 10
		// consecutive targeted ticks.
		if (_setTarget == null) {
			nbt.m_128347_("cnt_x", 0);
			return;
		}

		nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1);
		// A nonzero "skill" means a technique is still in progress, so no new one is chosen.
		if (nbt.m_128459_("cnt_x") <= 10 || nbt.m_128459_("skill") != 0)
			return;
		nbt.m_128347_("cnt_x", 0);
		net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

		if (LogicStartPassiveProcedure.execute(entity))
			addEffect(self, (MobEffect) JujutsucraftModMobEffects.STAR_RAGE.get(), Integer.MAX_VALUE, 9);

		boolean locateGaruda = LocateGarudaProcedure.execute(world, entity);

		// Skill ids: 4 and 5 hand out the Garuda items, 20 is the domain.
		boolean logicStart = LogicStartProcedure.execute(entity);
		double new_skill = 0;
		double cooldownTime = 0;
		double cooldowncombat = 0;
		double distance = GetDistanceProcedure.execute(entity);

		boolean confilm_domain = LogicConfilmDomainProcedure.execute(world, x, y, z, entity);
		LivingEntity _ent = _setTarget;
		LivingEntity entityTarget = _ent instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		// Skill 4 needs no combat cooldown, and either her target's own target is a Garuda or a
		// 15% roll succeeds within distance 8.
		if (!self.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) && (entityTarget instanceof GarudaEntity || (Math.random() < 0.15 && distance < 8))) {
			new_skill = 4;
			cooldownTime = 1;
			cooldowncombat = 50;
		} else if (confilm_domain || (logicStart && (Math.random() > 0.75 || !locateGaruda))) {
			// A confirmed domain takes priority; without a located Garuda, skill 6 is used instead
			// of the random pool.
			if (confilm_domain) {
				new_skill = 20;
				cooldowncombat = 20;
			} else if (!locateGaruda && logicStart) {
				new_skill = 6;
				cooldowncombat = 38;
			} else {
				if (health >= 0.3)
					nbt.m_128379_("flag1", false);
				// "flag1" allows skill 10 once per drop below 30% health, and only within distance
				// 32 while the target's strength is at least 0.75 of hers; recovering to 30%
				// re-arms it.
				if (!nbt.m_128471_("flag1") && health < 0.3 && distance < 32 && strengthLevel(self) * 0.75 <= strengthLevel(_setTarget)) {
					nbt.m_128379_("flag1", true);
					new_skill = 10;
					cooldowncombat = 0;
				}
				if (new_skill == 0) {
					// Up to 64 draws. A 7 becomes the domain id 20. A 6 always stops. A 5 stops
					// only when the 0.66 roll fails and distance is at least 6. A 20 stops only on
					// a 7.5% roll with no active domain and AIDomainLogicProcedure false. If no
					// draw stops, the final draw's value stands.
					for (int index0 = 0; index0 < 64; index0++) {
						new_skill = Mth.m_216271_(RandomSource.m_216327_(), 5, 7);
						if (new_skill == 7)
							new_skill = 20;
						if (new_skill == 5 && logicStart) {
							cooldownTime = 0;
							cooldowncombat = 250;
							if (!(Math.random() < 0.66) && !(distance < 6))
								break;
						} else if (new_skill == 6 && logicStart) {
							cooldownTime = 0;
							cooldowncombat = 38;
							break;
						} else if (new_skill == 20) {
							cooldownTime = 0;
							cooldowncombat = 20;
							if (!(Math.random() > 0.075) && !self.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
									&& !AIDomainLogicProcedure.execute(world, x, y, z, entity)) {
								break;
							}
						} else {
							new_skill = 0;
						}
					}
				}
			}
		}

		if (new_skill > 0) {
			// Example: skill 4 is stored as 904 and the domain as 920.
			nbt.m_128347_("skill", (Math.round(900 + new_skill)));
			addEffect(self, (MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
			// Only skill 4 sets cooldownTime, so it alone uses COOLDOWN_TIME_COMBAT; every other
			// choice gets COOLDOWN_TIME, both lasting cooldowncombat ticks.
			addEffect(self, cooldownTime > 0 ? (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get() : (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) cooldowncombat,
					0);
			// A nonzero "friend_num" means an earlier Garuda may exist; it is discarded before the
			// new item is handed out.
			if ((new_skill == 4 || new_skill == 5) && nbt.m_128459_("friend_num") != 0)
				discardOldGaruda(world, nbt);
			if (new_skill == 4)
				giveHeldItem(self, (Item) JujutsucraftModItems.GARUDA_ITEM.get());
			else if (new_skill == 5)
				giveHeldItem(self, (Item) JujutsucraftModItems.GARUDA_ITEM_BALL.get());
		} else {
			// With no skill chosen, the tick falls back to the regular attack calculation.
			net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
		}
	}
}
