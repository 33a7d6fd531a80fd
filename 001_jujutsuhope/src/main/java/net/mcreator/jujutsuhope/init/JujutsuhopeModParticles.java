/*
 * Client-only mod-bus listener that gives each custom particle type a provider. It runs once when
 * the client builds its particle engine. It reads each type from JujutsuhopeModParticleTypes and
 * passes a factory method that gets the sprite set loaded for that type's id. The eleven calls
 * match the eleven types declared there one to one.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.particle.Curseenergy1Particle;
import net.mcreator.jujutsuhope.client.particle.Curseenergy2Particle;
import net.mcreator.jujutsuhope.client.particle.Eletrick1Particle;
import net.mcreator.jujutsuhope.client.particle.Eletrick2Particle;
import net.mcreator.jujutsuhope.client.particle.ShadowhopeparticulesParticle;
import net.mcreator.jujutsuhope.client.particle.Shadowhopeparticulesv2Particle;
import net.mcreator.jujutsuhope.client.particle.Shadowhopeparticulesv3Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv1Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv2Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv3Particle;
import net.mcreator.jujutsuhope.client.particle.Snowv4Particle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModParticles {
	/**
	 * Calling .get() on the registry objects is valid here because this event fires after the
	 * particle type registry has been filled.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet makes the engine load the sprites listed for this type's id and hand
		// that set to ShadowhopeparticulesParticle::provider. The provider returned is then used
		// for every spawn of the type.
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULES.get(), ShadowhopeparticulesParticle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_2.get(), Shadowhopeparticulesv2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SHADOWHOPEPARTICULESV_3.get(), Shadowhopeparticulesv3Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_1.get(), Snowv1Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_2.get(), Snowv2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_3.get(), Snowv3Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.SNOWV_4.get(), Snowv4Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.CURSEENERGY_1.get(), Curseenergy1Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.CURSEENERGY_2.get(), Curseenergy2Particle::provider);
		event.registerSpriteSet(JujutsuhopeModParticleTypes.ELETRICK_1.get(), Eletrick1Particle::provider);
		// A new particle type added to JujutsuhopeModParticleTypes also needs a line here. Without
		// one the client has no provider to render it.
		event.registerSpriteSet(JujutsuhopeModParticleTypes.ELETRICK_2.get(), Eletrick2Particle::provider);
	}
}
