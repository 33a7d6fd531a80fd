/*
 * Spawns 750 BGLACKCE particles per call in a flat patch 0.1 above the given point, as 250 rounds
 * of three, all with zero velocity.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class ParticulesSHADOWActiveTickConditionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int index0 = 0; index0 < (int) 250; index0++) {
			// Each coordinate draws its own radius in 0 to 2.5 and its own angle from a fresh
			// random source. Points therefore fall within 2.5 of the centre on each axis, not on
			// one circle.
			world.m_7106_(JujutsuhopeModParticleTypes.BGLACKCE.get(),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 360))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 360))), 0, 0, 0);
			// With angles limited to 0 to 180 the sine is never negative, so this call's z offset
			// stays at or above zero. The next call's 180 to 360 range keeps it at or below zero.
			world.m_7106_(JujutsuhopeModParticleTypes.BGLACKCE.get(),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 180))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 0, 180))), 0, 0, 0);
			world.m_7106_(JujutsuhopeModParticleTypes.BGLACKCE.get(),
					x + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.cos(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 180, 360))), y + 0.1,
					z + Mth.m_216263_(RandomSource.m_216327_(), 0, 2.5) * Math.sin(Math.toRadians(Mth.m_216263_(RandomSource.m_216327_(), 180, 360))), 0, 0, 0);
		}
	}
}
