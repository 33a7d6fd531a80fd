/*
 * Sends three shadow particle types at the given point, each as a burst of 15 with spreads of 0.5,
 * 0.8 and 0.3 and speed 1.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class Particules2OnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {

			// On any level that is not a ServerLevel, none of the bursts is sent.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULES.get()), x, y, z, 15, 0.5, 0.8, 0.3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_2.get()), x, y, z, 15, 0.5, 0.8, 0.3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_3.get()), x, y, z, 15, 0.5, 0.8, 0.3, 1);
	}
}
