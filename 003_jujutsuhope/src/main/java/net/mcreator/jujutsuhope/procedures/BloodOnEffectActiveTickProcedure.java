/*
 * Spawns a burst of red particles around an entity; nothing happens for a null entity or outside a
 * server level.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BloodOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a server level can send particles, so the burst is 10 particles at half the
		// entity's height, spread 0.3, 0.5 and 0.3 blocks on x, y and z, with speed 0.
		if (entity.m_9236_() instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_RED.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 10, 0.3,
					0.5, 0.3, 0);
	}
}
