// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LocateGarudaProcedure (not served here): whether a Garuda is within 32 blocks of the entity.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.entity.GarudaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class LocateGarudaProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
		return !world.m_6443_(GarudaEntity.class, new AABB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), e -> true).isEmpty();
	}
}
