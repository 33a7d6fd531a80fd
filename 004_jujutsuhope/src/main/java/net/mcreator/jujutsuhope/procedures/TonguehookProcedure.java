/*
 * Drives a tongue pull that is meant to be called over and over. The call that finds cnt1 at zero
 * activates it: it checks an advancement and curse power, charges the cost, and sets cnt1 and
 * PRESS_Z. Each later call, while PRESS_Z stays true, shoots a particle line, locks onto the
 * nearest living entity and drags it toward a point in front of the caster, then increments cnt1
 * and returns true. The locked target is kept across calls through TongueTargetUUID. Once PRESS_Z
 * is false, the call clears this state and returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.EntityVectorProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TonguehookProcedure {

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity _entity))
			return false;

		// cnt1 counts calls since activation, and PRESS_Z is read once here. Both live in the
		// caster's persistent data, which carries them from one call to the next.
		double cnt1 = entity.getPersistentData().m_128459_("cnt1");
		boolean activation = entity.getPersistentData().m_128471_("PRESS_Z");

		if (cnt1 == 0.0) {
			if (entity instanceof ServerPlayer serverPlayer1) {
				// A server player must have completed the jujutsuhope:partial_shadow_toad
				// advancement. If it is missing or unfinished, activation fails before any cost is
				// taken.
				var advancement = serverPlayer1.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_toad"));
				if (advancement == null || !serverPlayer1.m_8960_().m_135996_(advancement).m_8193_()) {
					return false;
				}
			}

			boolean has6Eyes = _entity.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get());
			// Curse power comes from the jujutsucraft capability, or 0.0 without it. An entity
			// lacking the capability can therefore never pay even the 20 cost.
			double power = entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.map(capability -> ((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower)
					.orElse(0.0);
			// SIX_EYES cuts the cost tenfold, from 200 to 20.
			int cost = has6Eyes ? 20 : 200;

			if (power < cost)
				return false;

			boolean isSurvivalMode = entity instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
			// Only survival-mode server players get a 60-tick cooldown; everyone else gets a
			// zero-length one.
			int cooldown = isSurvivalMode ? 60 : 0;
			// The cooldown level climbs by one per activation. An existing COOLDOWN_TIME at level
			// 2 is replaced by level 3, and with none present level 1 is used.
			int amplifier = _entity.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
					? _entity.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() + 1
					: 1;

			// Effects and the power charge are applied on the logical server only.
			if (!(_entity.m_9236_().m_5776_())) {
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), cooldown, amplifier, false, false));
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.PARTICULES_2.get(), 40, 1, false, false));
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());

				if (entity.m_20194_() != null) {
					// Power is spent by running the jjc_cursepower command from the caster's
					// command source, for example "jjc_cursepower -200 @s".
					entity.m_20194_().m_129892_().m_230957_(
							entity.m_20203_().m_81325_(4).m_81324_(),
							"jjc_cursepower -" + cost + " @s");
				}
			}

			// activation was read before PRESS_Z was stored, so setting the local flag as well
			// lets this same call go on into the pull.
			entity.getPersistentData().m_128347_("cnt1", 1);
			entity.getPersistentData().m_128379_("PRESS_Z", true);
			activation = true;
		}

		if (!activation) {
			// Cleanup resets cnt1, the locked target, cnt6 and the three chant flags, and sets the
			// world's Full_charged flag. Because cnt1 is back at zero, the next call runs a fresh
			// activation with its own advancement check, cost and cooldown.
			entity.getPersistentData().m_128347_("cnt1", 0.0);
			entity.getPersistentData().m_128473_("TongueTargetUUID");
			((LivingEntity) entity).m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			entity.getPersistentData().m_128379_("PRESS_Z", false);
			entity.getPersistentData().m_128347_("cnt6", 0.0);
			JujutsuhopeModVariables.MapVariables.get(world).Full_charged = true;
			JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
			entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsuhopeModVariables.PlayerVariables) capability).Chant1 = false;
				((JujutsuhopeModVariables.PlayerVariables) capability).Chant2 = false;
				((JujutsuhopeModVariables.PlayerVariables) capability).Chant3 = false;
				((JujutsuhopeModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			return false;
		}

		// === Visuel et logique de traction ===
		Vec3 lookVec = entity.m_20154_();
		double startX = entity.m_20185_();
		// The tongue starts at 0.8 of eye height above the caster's feet, and the end point sits
		// 2.5 blocks along the look vector. For example, looking along +X from x = 10 puts endX at
		// 12.5.
		double startY = entity.m_20186_() + entity.m_20192_() * 0.8;
		double startZ = entity.m_20189_();
		double endX = startX + lookVec.f_82479_ * 2.5;
		double endY = startY + lookVec.f_82480_ * 2.5;
		double endZ = startZ + lookVec.f_82481_ * 2.5;

		double maxRange = 25.0;

		// In a client-side world the visuals and the pull are skipped, yet cnt1 still advances
		// below.
		if (world instanceof ServerLevel serverLevel) {
			// Particules du tir
			for (double d = 0.5; d <= maxRange; d += 0.5) {
				double pointX = startX + lookVec.f_82479_ * d;
				double pointY = startY + lookVec.f_82480_ * d;
				double pointZ = startZ + lookVec.f_82481_ * d;
				serverLevel.m_8767_(JujutsuhopeModParticleTypes.BGLACKCE.get(), pointX, pointY, pointZ, 1, 0.02, 0.02, 0.02, 0);
			}

			// Récupération ou recherche de la cible
			Entity target = null;

			if (entity.getPersistentData().m_128441_("TongueTargetUUID")) {
				UUID uuid = entity.getPersistentData().m_128342_("TongueTargetUUID");
				target = serverLevel.m_8791_(uuid);
			}

			// A stored target is dropped, and a new search runs, when it cannot be found, is dead,
			// or is more than 25 blocks away (a squared distance above 625).
			if (target == null || !target.m_6084_() || target.m_20280_(entity) > maxRange * maxRange) {
				AABB area = new AABB(
						startX - maxRange, startY - maxRange, startZ - maxRange,
						startX + maxRange, startY + maxRange, startZ + maxRange
				);
				// Candidates are living entities other than the caster inside a 50-block cube
				// centred on the tongue origin. The nearest by squared distance wins, and its UUID
				// is stored so later calls stay on it.
				List<Entity> possibleTargets = world.m_6443_(Entity.class, area, e -> e != entity && e instanceof LivingEntity && e.m_6084_());
				target = possibleTargets.stream()
						.min(Comparator.comparingDouble(e -> e.m_20280_(entity)))
						.orElse(null);

				if (target != null) {
					entity.getPersistentData().m_128362_("TongueTargetUUID", target.m_20148_());
				}
			}

			if (target != null) {
				// Direction vers le point d'arrivée devant le lanceur
				double dx = endX - target.m_20185_();
				double dy = endY - target.m_20186_();
				double dz = endZ - target.m_20189_();
				double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

				// Vitesse fixe tant que la cible n'est pas arrivée
				if (dist > 0.8) {
					double maxSpeed = 1.8;
					EntityVectorProcedure.execute(target, dx / dist * maxSpeed, dy / dist * maxSpeed, dz / dist * maxSpeed);

					// Synchronise la vitesse avec le client si joueur
					if (target instanceof ServerPlayer serverTarget) {
						serverTarget.f_19812_ = true;
					}
				}

				// Ajoute Lenteur et Faiblesse temporaires
				if (target instanceof LivingEntity livingTarget) {
					// Both effects last only 10 ticks, so they persist only while further calls
					// keep renewing them.
					livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
					livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
				}

				// Particules autour de la cible
				serverLevel.m_8767_(JujutsuhopeModParticleTypes.BGLACKCE.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() / 2.0, target.m_20189_(), 8, 0.3, 0.3, 0.3, 0.02);

				// Ligne de traction
				double tongueY = target.m_20186_() + target.m_20206_() / 2.0;
				int steps = 8;
				// Nine points, at ratios 0, 0.125 and on up to 1, join the target's mid-height to
				// the end point.
				for (int i = 0; i <= steps; i++) {
					double ratio = i / (double) steps;
					double posX = target.m_20185_() + (endX - target.m_20185_()) * ratio;
					double posY = tongueY + (endY - tongueY) * ratio;
					double posZ = target.m_20189_() + (endZ - target.m_20189_()) * ratio;
					serverLevel.m_8767_(JujutsuhopeModParticleTypes.BGLACKCE.get(), posX, posY, posZ, 1, 0.05, 0.05, 0.05, 0.01);
				}
			}
		}

		// This is written from the value read at the top. The activating call stores 1 again and
		// the next call stores 2, so only a reset returns cnt1 to zero and triggers activation
		// again.
		entity.getPersistentData().m_128347_("cnt1", cnt1 + 1);
		return true;
	}
}
