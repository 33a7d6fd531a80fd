/*
 * Attaches a client-side provider to each of the fifteen particle types declared in
 * JujutsuhopeModParticleTypes, on the client only. The handler maps each registered type to a
 * provider method reference. That reference receives the sprite set loaded for the type and
 * returns the factory that creates a particle whenever one is spawned.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.particle.BglackceParticle;
import net.mcreator.jujutsuhope.client.particle.Curseenergy1Particle;
import net.mcreator.jujutsuhope.client.particle.Curseenergy2Particle;
import net.mcreator.jujutsuhope.client.particle.Eletrick2Particle;
import net.mcreator.jujutsuhope.client.particle.InfinityParticle;
import net.mcreator.jujutsuhope.client.particle.JawstrikeparticlesParticle;
import net.mcreator.jujutsuhope.client.particle.ShadowhopeparticulesParticle;
import net.mcreator.jujutsuhope.client.particle.Shadowhopeparticulesv2Particle;
import net.mcreator.jujutsuhope.client.particle.Shadowhopeparticulesv3Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv1Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv2Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv3Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv4Particle;
import net.mcreator.jujutsuhope.client.particle.Water1Particle;
import net.mcreator.jujutsuhope.client.particle.Water2Particle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModParticles {
	/**
	 * Forge fires this event after the registries are filled, which is why get() on each
	 * RegistryObject returns the registered type here; before registration, get() would throw.
	 * registerSpriteSet ties each type to the textures listed in the particle description file in
	 * the mod's assets, keyed by the type's registry name, so each type needs such a file.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULES.get(), ShadowhopeparticulesParticle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_2.get(), Shadowhopeparticulesv2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_3.get(), Shadowhopeparticulesv3Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_1.get(), Snowv1Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_2.get(), Snowv2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_3.get(), Snowv3Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_4.get(), Snowv4Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.CURSEENERGY_1.get(), Curseenergy1Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.CURSEENERGY_2.get(), Curseenergy2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.ELETRICK_2.get(), Eletrick2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.BGLACKCE.get(), BglackceParticle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.JAWSTRIKEPARTICLES.get(), JawstrikeparticlesParticle::provider);
		// Every type from the registry class, including the three override-limiter ones, has
		// exactly one provider here. A type spawned without a provider cannot be turned into a
		// visible particle.
		event.registerSpriteSet(JujutsuhopeModParticleTypes.WATER_1.get(), Water1Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.WATER_2.get(), Water2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.INFINITY.get(), InfinityParticle::provider);
	}
}
