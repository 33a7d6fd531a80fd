/*
 * Raises a living entity's Attributes.f_22281_ base value to 21, which
 * AdaptationEffectExpiresProcedure later sets back to 1; entities without that attribute are left
 * unchanged.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AdaptationEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
			_livEnt.m_21051_(Attributes.f_22281_)
					.m_22100_(21);
	}
}
