/*
 * Runs the electric charge skill. After any survival cooldown it grants ELECTRICCHARGE, sends
 * ELETRICK_2 particles around the user's middle, and finally clears CURSED_TECHNIQUE. The x, y, z
 * arguments go unused, since the particles are placed from the entity's own position.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Electric Charge (Agito, technique 1400 slot 6, skill 140006; technique 1500 slot 6 with the
 * Nue, skill 150006): the user charges up with electricity, ELECTRICCHARGE for 200 ticks.
 */
public class AttackchargeProcedure {
	/**
	 * Cooldown example: a survival player already under COOLDOWN_TIME at amplifier 2 gets a new
	 * 100-tick instance at amplifier 3; with none, it starts at amplifier 1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any cooldown, effect or particle is touched.
		if (entity == null)
			return;
		// Survival players get 100 ticks of COOLDOWN_TIME, one amplifier above the current one.
		if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
			_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 100,
					(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
		// Added only off the client, at amplifier 0 with the ambient and visible flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.ELECTRICCHARGE.get(), 200, 0, false, false));
		// Sends 30 particles at half the entity's height, spread 0.4, 0.6 and 0.4 on x, y and z,
		// with speed 0.05; nothing is sent unless the world is a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.ELETRICK_2.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 30, 0.4, 0.6, 0.4, 0.05);
		// Removed on both sides, unlike the effect grant above, which is skipped on the client.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}
