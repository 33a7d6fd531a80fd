/*
 * Draws two horizontal rings of blood-red particles around a position, at 0.5 and 1.4 blocks above
 * it, and only on a server level.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class CrimsonBidingEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double particleNum = 0;
		double particleSize = 0;
		double particleIntarvel = 0;
		particleNum = 24;
		particleSize = 0.85;
		// The angle step is 2π/24 radians, or 15 degrees, on a circle of radius 0.85. Each call
		// therefore spawns 48 single particles with no spread or speed.
		particleIntarvel = (Math.PI * 2) / particleNum;
		if (world instanceof ServerLevel _level) {
			for (int index0 = 0; index0 < (int) particleNum; index0++) {
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED.get()), x + Math.cos(index0 * particleIntarvel) * particleSize, y + 0.5,
						z + Math.sin(index0 * particleIntarvel) * particleSize, 1, 0, 0, 0, 0);
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED.get()), x + Math.cos(index0 * particleIntarvel) * particleSize, y + 1.4,
						z + Math.sin(index0 * particleIntarvel) * particleSize, 1, 0, 0, 0, 0);
			}
		}
	}
}
