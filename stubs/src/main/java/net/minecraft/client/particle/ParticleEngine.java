// Stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine (not served here): particle type -> provider (filled by RegisterParticleProvidersEvent), live particles created and ticked.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	/** A sprite set with one blank sprite; art is not served. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		TextureAtlasSprite blank = new TextureAtlasSprite(null);
		register(type, registration.create((age, lifetime) -> blank));
	}

	public Map<ParticleType<?>, ParticleProvider<?>> providers() {
		return providers;
	}

	public List<Particle> particles() {
		return particles;
	}

	/** createParticle: builds through the type's provider and keeps it; null when no provider or the provider gives none. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		if (provider == null)
			return null;
		Particle p = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (p != null)
			particles.add(p);
		return p;
	}

	/** tick: every live particle ticks, removed ones are dropped. */
	public void tick() {
		for (Particle p : new ArrayList<>(particles))
			p.m_5989_();
		particles.removeIf(p -> !p.isAlive());
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
