// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.EntityVectorProcedure (not served here): sets the entity's motion to the given vector.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class EntityVectorProcedure {
	public static void execute(Entity entity, double x, double y, double z) {
		if (entity == null)
			return;
		entity.m_20334_(x, y, z);
	}
}
