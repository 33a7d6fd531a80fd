/*
 * Runs one AI tick for a Choso mob, and can swap it for a second-form entity at low health. Each
 * tick applies the water cooldown, the shared active-AI step, endless effects, one-time setup, a
 * curse-power refill and attacker tracking. With a target, the persisted cnt_x counter paces
 * decisions. A decision tick first checks the health switch, and otherwise rolls a skill or falls
 * back to CalculateAttackProcedure. All state lives in the entity's persistent NBT.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.entity.ChosoEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.LocateBloodBallProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartProcedure;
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

public class AIChosoProcedure {

	/* ===== CONSTANTS ===== */
	private static final double SPRINT_DISTANCE = 10.0;
	/**
	 * A switch happens at or below half of max health, for example at 100 or less when max health
	 * is 200.
	 */
	private static final double SWITCH_HEALTH_FRACTION = 0.5;

	/**
	 * Together with SECOND_FORM_ID, this forms the registry key jujutsuhope:tomb_star_choso_2 that
	 * is used to look up the replacement type.
	 */
	private static final String SECOND_FORM_NAMESPACE = "jujutsuhope";
	private static final String SECOND_FORM_ID = "tomb_star_choso_2";

	public static void execute(LevelAccessor world, Entity entity) {

		if (entity == null) return;

		boolean isChoso = false;
		boolean bloodBallFound = false;

		double skill = 0, lvSt = 0, lvRes = 0;
		double cooldown = 0, counter = 0, distance = 0;
		double cooldownTicks = 0;

		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		CompoundTag nbt = entity.getPersistentData();

		LivingEntity target =
				entity instanceof Mob mob ? mob.m_5448_() : null;

		// Only ChosoEntity unlocks the Choso-only skills and the higher amplifiers.
		isChoso = entity instanceof ChosoEntity;

		if (!entity.m_6084_()) return;

		/* ===== IN WATER: SHORT COOLDOWN, KEEP COOLDOWN_TICKS ===== */
		if (entity.m_20072_()) {
			// Saved before the 20-tick cooldown effect and written back after it, so the stored
			// value does not change here.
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

		/* ===== BUFFS ===== */
		if (isChoso) {
			lvSt = 11;
			lvRes = 3;
		} else {
			lvSt = 8;
			lvRes = 2;
		}

		// Each effect is added only when missing, with a near-endless duration, so it comes back
		// on the next tick after removal.
		if (!hasEffect(entity, MobEffects.f_19600_))
			addEffect(entity, MobEffects.f_19600_,
					Integer.MAX_VALUE, (int) lvSt);

		if (!hasEffect(entity, MobEffects.f_19606_))
			addEffect(entity, MobEffects.f_19606_,
					Integer.MAX_VALUE, (int) lvRes);

		if (!hasEffect(entity, MobEffects.f_19596_))
			addEffect(entity, MobEffects.f_19596_,
					Integer.MAX_VALUE, 1);

		/* ===== FIRST-TICK SETUP ===== */
		if (!nbt.m_128471_("flag_start")) {

			// Persistent, so the setup runs once per entity; the 50000 curse power is only set if
			// the capability is present.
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

		/* ===== CURSE POWER SYNC ===== */
		entity.getCapability(
						JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
						null
				)
				.ifPresent(cap -> {
					JujutsucraftModVariables.PlayerVariables v =
							(JujutsucraftModVariables.PlayerVariables) cap;
					// Curse power returns to its maximum every tick.
					v.PlayerCursePower = v.PlayerCursePowerMAX;
					v.syncPlayerVariables(entity);
				});

		LivingEntity attacker =
				entity instanceof LivingEntity le
						? le.m_21188_()
						: null;

		// Remember whoever last hurt this entity
		if (attacker != null && attacker != entity)
			nbt.m_128379_(
					"grudge_" + attacker.m_20149_(),
					true
			);

		// With no target, the counter is cleared and sprinting stops before any decision logic.
		if (target == null) {
			nbt.m_128347_("cnt_x", 0);
			if (entity instanceof Mob m) m.m_6858_(false);
			return;
		}

		if (entity instanceof Mob mob)
			mob.m_6858_(mob.m_20280_(target)
					> SPRINT_DISTANCE * SPRINT_DISTANCE);

		// The decision fires on the 11th tick with a target, and only while skill is 0; otherwise
		// the counter keeps growing.
		nbt.m_128347_("cnt_x", nbt.m_128459_("cnt_x") + 1.0);

		if (!(nbt.m_128459_("cnt_x") > 10
				&& nbt.m_128459_("skill") == 0)) return;

		nbt.m_128347_("cnt_x", 0);

		/* ===== BOSS FORM SWITCH ===== */
		if (health(entity)
				<= maxHealth(entity) * SWITCH_HEALTH_FRACTION
				&& world instanceof ServerLevel serverLevel) {

			// If the lookup or the creation gives null, the switch is skipped and the normal skill
			// decision runs on this tick.
			EntityType<?> type =
					ForgeRegistries.ENTITY_TYPES.getValue(
							new ResourceLocation(
									SECOND_FORM_NAMESPACE,
									SECOND_FORM_ID
							)
					);

			if (type != null) {

				Entity newEntity = type.m_20615_(serverLevel);

				if (newEntity != null) {

					// The new form takes the old one's position and rotation.
					newEntity.m_7678_(
							x, y, z,
							entity.m_146908_(),
							entity.m_146909_()
					);

					CompoundTag newNbt =
							newEntity.getPersistentData();

					// Only grudge_ keys carry over, so the new form keeps its memory of attackers,
					// while flag_start is not copied and its setup runs again.
					for (String key : nbt.m_128431_())
						if (key.startsWith("grudge_"))
							newNbt.m_128379_(key, true);

					// The replacement keeps attacking the same target and remembers the last
					// attacker.
					if (newEntity instanceof Mob newMob) {
						if (target != null)
							newMob.m_6710_(target);
						if (attacker != null)
							newMob.m_6703_(attacker);
					}

					// The old entity is discarded before the new one is added, and the early
					// return skips any skill roll on this tick.
					entity.m_146870_();
					serverLevel.m_7967_(newEntity);
					return;
				}
			}
		}

		net.mcreator.jujutsucraft.procedures.ResetCounterProcedure.execute(entity);

		distance = GetDistanceProcedure.execute(entity);
		bloodBallFound =
				LocateBloodBallProcedure.execute(world, x, y, z, entity);

		// Roll a skill in 4..19 until one's condition is met, at most 128 tries
		for (int i = 0; i < 128; i++) {

			// Rounding gives 4 and 19 half the chance of the other numbers; any value without a
			// branch, such as 17, 19 or 9 to 15, never breaks.
			skill = 4 + Math.round(Math.random() * 15.0);
			counter++;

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
				if (isChoso && !(Math.random() > 0.25)
						&& health(entity) <= maxHealth(entity) * 0.5) break;
			} else if (skill == 18.0) {
				cooldown = 75.0;
				if (isChoso && health(entity) <= maxHealth(entity) * 0.5) break;
			}
		}

		// A roll is used only after LogicStartProcedure, a coin flip and fewer than 50 tries; 128
		// failed tries mean counter is 128, so the roll is dropped.
		if (LogicStartProcedure.execute(entity)
				&& Math.random() < 0.5
				&& counter < 50) {

			// Stored as 1000 plus the number, for example 1008; a nonzero value blocks further
			// decisions until skill returns to 0.
			nbt.m_128347_("skill", 1000 + skill);

			addEffect(entity,
					(MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
					(int) cooldown,
					0);

			addEffect(entity,
					(MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(),
					Integer.MAX_VALUE,
					0);

			return;
		}

		net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure.execute(world, entity);
	}

	/* ===== HELPERS ===== */
	private static boolean hasEffect(Entity e, MobEffect f) {
		return e instanceof LivingEntity l && l.m_21023_(f);
	}

	/**
	 * Returns -1 for a non-living entity, so the half-health test becomes -1 <= -0.5 and passes.
	 */
	private static double health(Entity e) {
		return e instanceof LivingEntity l ? l.m_21223_() : -1;
	}

	private static double maxHealth(Entity e) {
		return e instanceof LivingEntity l ? l.m_21233_() : -1;
	}

	private static void addEffect(Entity e,
								  MobEffect f,
								  int d,
								  int a) {

		// Skipped on the client side and for non-living entities; the ambient and visible flags
		// are both false.
		if (e instanceof LivingEntity l
				&& !l.m_9236_().m_5776_())
			l.m_7292_(new MobEffectInstance(
					f, d, a, false, false
			));
	}
}
