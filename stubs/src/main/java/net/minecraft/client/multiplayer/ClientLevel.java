// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel (not served here): the client's own level (isClientSide true); particles added to it are made by the client's ParticleEngine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	public ClientLevel() {
		this(Level.f_46428_);
	}

	/** One client tick: the level's entities, then the client's particles. */
	public void tick() {
		tickEntities();
		Minecraft.m_91087_().particleEngine.tick();
	}

	/** addParticle: through the type's registered provider. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
		Minecraft.m_91087_().particleEngine.createParticle(particle, this, x, y, z, vx, vy, vz);
	}
}
