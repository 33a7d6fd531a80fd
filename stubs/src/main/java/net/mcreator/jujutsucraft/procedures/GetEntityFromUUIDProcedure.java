// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure (not served here): the entity with the given UUID in the server level, else null.
package net.mcreator.jujutsucraft.procedures;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetEntityFromUUIDProcedure {
	public static Entity execute(LevelAccessor world, String uuid) {
		if (uuid == null || !(world instanceof ServerLevel _level))
			return null;
		try {
			return _level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
