/*
 * Runs the crimson biding skill. After any survival cooldown it grants CRIMSON_BIDING_EFFECT,
 * sends red blood particles around the user's middle, and ends by clearing CURSED_TECHNIQUE. The
 * x, y, z arguments are unused; every position comes from the entity.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Crimson Biding (Choso, technique 10 slot 10, skill 1010): blood binds the user's body,
 * CRIMSON_BIDING_EFFECT for 600 ticks, drawn as blood rings by its tick procedure.
 */
public class BidingCrimsonProcedure {
	/**
	 * Cooldown example: with COOLDOWN_TIME at amplifier 1, a survival player gets 300 ticks at
	 * amplifier 2; without it, amplifier 1. Other game modes get no cooldown.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, so nothing below is applied.
		if (entity == null)
			return;
		// Survival players get 300 ticks of COOLDOWN_TIME, one amplifier above the current one.
		if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
			_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
					(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
		// Given only off the client, for 600 ticks at amplifier 0 with the ambient and visible
		// flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.CRIMSON_BIDING_EFFECT.get(), 600, 0, false, false));
		// Sends 40 PARTICLE_BLOOD_RED particles centred at half the entity's height, spread 0.4,
		// 0.6 and 0.4, with speed 0.02; this only happens in a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 40, 0.4, 0.6, 0.4, 0.02);
		// This removal runs on client and server alike, whereas the effect grant above is
		// server-only.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}
