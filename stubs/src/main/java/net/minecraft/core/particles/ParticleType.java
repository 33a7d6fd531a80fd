// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType (not served here): only the members this mod uses.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}

}
