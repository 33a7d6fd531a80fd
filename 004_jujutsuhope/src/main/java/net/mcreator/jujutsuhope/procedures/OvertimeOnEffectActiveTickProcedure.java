/*
 * Runs on each tick of the overtime effect. Every tick it keeps the ZONE effect and an attribute
 * base of 17 in place. It raises the jujutsucraft maximum curse power by x1.3333 only while
 * IsOvertimeBoostActive is false; OvertimeEffectExpiresProcedure later divides it back and clears
 * the flag.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class OvertimeOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Applied only on the server. The 5000-tick duration is renewed every tick, with amplifier
		// 0 and both boolean flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.ZONE.get(), (int) 5000, 0, (false), (false)));
		if ((entity instanceof LivingEntity _plr ? _plr.m_21204_().m_22171_(Attributes.f_22281_) : false))
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null).m_22100_(17);
		// The flag, set right after the boost, makes the multiply happen once per overtime. For
		// example, 300 becomes 399.99 on the first tick and is not raised again on later ticks.
		if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).IsOvertimeBoostActive == false) {
			{
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
						* 1.3333;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsOvertimeBoostActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
