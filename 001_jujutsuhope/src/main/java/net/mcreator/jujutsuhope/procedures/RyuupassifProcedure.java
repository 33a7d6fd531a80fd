/*
 * Gives the ZONE effect for 2400 ticks at amplifier 1, as an ambient effect without particles, to
 * a technique-12 entity that has DOMAIN_EXPANSION and whose m_21223_ value is below 30% of its
 * m_21233_ value.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RyuupassifProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, with m_21233_ at 20 the threshold is 6, so 5.5 qualifies and 6 does not;
		// non-living entities fail the DOMAIN_EXPANSION check.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 12
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.3
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
			// The effect is added only when m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.ZONE.get(), 2400, 1, true, false));
		}
	}
}
