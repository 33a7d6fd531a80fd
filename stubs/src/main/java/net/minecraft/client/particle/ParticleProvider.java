// Stand-in for Minecraft's net.minecraft.client.particle.ParticleProvider (not served here): builds a particle for a spawn request.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
	/** createParticle(type, level, x, y, z, xSpeed, ySpeed, zSpeed); null for none */
	Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
