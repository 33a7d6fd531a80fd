package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Whether the attacker may hit the target: a living target other than the attacker, alive, not
 * summoned by the attacker (its OWNER_UUID) and not a fellow summon of the same owner.
 */
public class HopeLogicAttackProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, Entity target) {
		if (entity == null || target == null || entity == target)
			return false;
		if (!(target instanceof LivingEntity _livEnt && _livEnt.m_6084_()))
			return false;
		String owner = entity.getPersistentData().m_128461_("OWNER_UUID");
		String targetOwner = target.getPersistentData().m_128461_("OWNER_UUID");
		if (targetOwner.equals(entity.m_20149_()) || owner.equals(target.m_20149_()))
			return false;
		return owner.isEmpty() || !owner.equals(targetOwner);
	}
}
