/*
 * On the server side only, gives a living entity the MobEffects.f_19609_ effect at amplifier 1 for
 * 40 ticks (two seconds), with the ambient flag off and no particles.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AgitoArmorSpecialInformationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 1, false, false));
	}
}
