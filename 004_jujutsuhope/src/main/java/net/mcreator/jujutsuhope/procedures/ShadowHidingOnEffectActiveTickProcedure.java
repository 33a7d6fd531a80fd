/*
 * Runs on each tick of the shadow-hiding effect. It sends three bursts of 100 particles at the
 * given point, with horizontal spread widening from 0.4 to 0.6 to 0.8 and a fixed vertical spread
 * of 0.2. It then sets the entity's motion to straight down at one block per tick.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ShadowHidingOnEffectActiveTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (world instanceof ServerLevel _level)
            _level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.BGLACKCE.get()), x, y, z, 100, 0.4, 0.2,
                    0.4, 0);
        if (world instanceof ServerLevel _level)
            _level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.BGLACKCE.get()), x, y, z, 100, 0.6, 0.2,
                    0.6, 0);
        if (world instanceof ServerLevel _level)
            _level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.BGLACKCE.get()), x, y, z, 100, 0.8, 0.2,
                    0.8, 0);
        // Below Y 0 the motion is left alone, so the downward push stops there.
        if (entity.m_20186_() >= 0) {
            entity.m_20256_(new Vec3(0, -1, 0));
        }
    }
}
