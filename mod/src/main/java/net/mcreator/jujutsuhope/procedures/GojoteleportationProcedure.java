/*
 * Moves the entity ten times its look vector and sends the same 30-particle blue burst before and
 * after the move. Because the second burst reads the position again, it appears at the landing
 * spot. Server players also get the move sent through their connection, with rotation unchanged.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Blue Teleportation (Gojo, technique 2 slot 11, skill 211): Blue pulls the user 10 blocks along
 * the look direction, with a blue burst where it left and where it lands.
 */
public class GojoteleportationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before either burst or the move.
		if (entity == null)
			return;
		// The first burst is sent at the starting position, before any move.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 30, 0.3, 0.6, 0.3, 0.05);
		{
			// The look vector is a unit vector, so the offset is 10 blocks: looking straight along
			// +x from (0, 64, 0) gives (10, 64, 0).
			final Vec3 _pos = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 10, entity.m_20186_() + entity.m_20154_().f_82480_ * 10, entity.m_20189_() + entity.m_20154_().f_82481_ * 10);
			entity.m_6021_(_pos.f_82479_, _pos.f_82480_, _pos.f_82481_);
			// For a ServerPlayer the position also goes through its connection so the client takes
			// it, keeping the current yaw and pitch.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(_pos.f_82479_, _pos.f_82480_, _pos.f_82481_, entity.m_146908_(), entity.m_146909_());
		}
		// This reads the entity's position after the move, so the second burst marks the arrival
		// point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 30, 0.3, 0.6, 0.3, 0.05);
		// CURSED_TECHNIQUE is cleared last, after both bursts.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}
