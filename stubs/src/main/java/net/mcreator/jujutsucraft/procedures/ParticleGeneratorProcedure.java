// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.ParticleGeneratorProcedure (not served here): spawns the particle
// named by its last argument; no rendering here, so it keeps that name (read by tests) and does nothing else.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ParticleGeneratorProcedure {
	public static String lastParticle;

	public static void execute(LevelAccessor world, double x, double y, double z, double arg4, double arg5, double arg6, double arg7, double arg8, double arg9, double arg10, String particle) {
		lastParticle = particle;
	}
}
