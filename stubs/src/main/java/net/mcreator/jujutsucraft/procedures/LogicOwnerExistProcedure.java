// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure (not served here): whether the entity named by the OWNER_UUID tag is in the world.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LogicOwnerExistProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return GetEntityFromUUIDProcedure.execute(world, entity.getPersistentData().m_128461_("OWNER_UUID")) != null;
	}
}
