/*
 * Sets a living entity's Attributes.f_22281_ base value back to 1, undoing the 21 that
 * AdaptationEffectStartedappliedProcedure sets; entities without that attribute are skipped.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AdaptationEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
			_livEnt.m_21051_(Attributes.f_22281_)
					.m_22100_(1);
	}
}
