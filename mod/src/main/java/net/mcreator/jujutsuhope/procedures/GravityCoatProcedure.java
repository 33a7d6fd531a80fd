package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Antigravity System: Gravity Coat (Kaori, technique 41 slot 7, skill 4107): the user is coated in
 * ANTI_GRAVITY_COAT for 600 ticks. Returns true when it fired.
 */
public class GravityCoatProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Needs 100 curse power, 10 with SIX_EYES. The power is only checked here, not spent.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) ? 10 : 100)) {
			// Survival players get 200 ticks of COOLDOWN_TIME, one amplifier above the current one.
			if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
				_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
						(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.ANTI_GRAVITY_COAT.get(), 600, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}
