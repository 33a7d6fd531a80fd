/*
 * Makes a mob that has a target, whose "skill" value is 0 and whose horizontal speed squared
 * exceeds 0.04 (above 0.2 blocks per tick) sprint and play the "sprint" animation for its
 * main-hand item; other entities are ignored.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class SprintAnimHelperProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Mob _entity ? _entity.m_5448_() != null && entity.getPersistentData().m_128459_("skill") == 0 && entity.m_20184_().f_82479_ * entity.m_20184_().f_82479_
				+ entity.m_20184_().f_82481_ * entity.m_20184_().f_82481_ > 0.04 : false) {
			entity.m_6858_(true);
			PlayAnimationItemProcedure.execute(entity, ((LivingEntity) entity).m_21205_(), "sprint");
		}
	}
}
