/*
 * Spawns ParticleTypes.f_123783_ at the given point through two m_8767_ calls of 50000 each,
 * differing only in the three arguments set to 2 and then 3; nothing happens unless the world is a
 * ServerLevel.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class MegunadogsEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 50000, 2, 2, 2, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 50000, 3, 3, 3, 1);
	}
}
