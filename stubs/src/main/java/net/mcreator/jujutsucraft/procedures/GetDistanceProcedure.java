// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.GetDistanceProcedure (not served here): the distance from a mob to its target, 0 without one.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GetDistanceProcedure {
	public static double execute(Entity entity) {
		LivingEntity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (target == null)
			return 0;
		return Math.sqrt(entity.m_20280_(target));
	}
}
