/*
 * Scatters 750 shadow particles, 250 of each of three types, 0.1 above y around the given point,
 * all with zero velocity.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class ParticulesSHADOWActiveTickConditionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The x and z offsets each draw their own radius (0 to 2.5) and their own angle, so every
		// point stays within 2.5 blocks of the centre on each axis.
		for (int index0 = 0; index0 < 250; index0++) {
			world.m_7106_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULES.get()),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 360))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 360))), 0, 0, 0);
			// Angles from 0 to 180 give a sine between 0 and 1, so this type's z offset is never
			// negative (0 to 2.5).
			world.m_7106_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_2.get()),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 180))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 180))), 0, 0, 0);
			// Angles from 180 to 360 give a sine between 0 and -1, so this type stays on the
			// negative-z side (-2.5 to 0).
			world.m_7106_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_3.get()),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 180, 360))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 180, 360))), 0, 0, 0);
		}
	}
}
