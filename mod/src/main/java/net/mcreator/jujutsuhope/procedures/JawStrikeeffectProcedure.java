package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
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
 * Jaw Strike (technique 1500 slot 5 with the dogs, skill 150005; Megumi 605/606 with
 * Partial_Shadow): the dog's jaw closes on the user's arm, JAW_STRIKE for 100 ticks, while which
 * attacks count as sword attacks (PhantomSwordMixin). Returns true when it fired.
 */
public class JawStrikeeffectProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Needs 200 curse power, 20 with SIX_EYES. The power is only checked here, not spent.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) ? 20 : 200)) {
			// Survival players get 100 ticks of COOLDOWN_TIME, one amplifier above the current one.
			if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
				_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 100,
						(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.JAW_STRIKE.get(), 100, 0, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.JAWSTRIKEPARTICLES.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 20, 0.3, 0.3, 0.3, 0.02);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}
