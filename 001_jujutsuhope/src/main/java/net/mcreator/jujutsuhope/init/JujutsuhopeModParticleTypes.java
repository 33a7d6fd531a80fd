/*
 * Declares the mod's particle types in a deferred register keyed by name under "jujutsuhope". Each
 * type carries no extra data. JujutsuhopeModParticles matches each one with a client sprite
 * provider, and the code that spawns a particle asks for its type through these fields.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModParticleTypes {
	/**
	 * The id strings here must stay in step with the provider registrations in
	 * JujutsuhopeModParticles and with the particle description files that Minecraft looks up by
	 * the same name.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsuhope");
	/**
	 * The false argument leaves the particle under the client's normal particle limits rather than
	 * forcing it to always show. The same value is used for all eleven types here.
	 */
	public static final RegistryObject<SimpleParticleType> SHADOWHOPEPARTICULES = REGISTRY.register("shadowhopeparticules", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHADOWHOPEPARTICULESV_2 = REGISTRY.register("shadowhopeparticulesv_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHADOWHOPEPARTICULESV_3 = REGISTRY.register("shadowhopeparticulesv_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOWV_1 = REGISTRY.register("snowv_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOWV_2 = REGISTRY.register("snowv_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOWV_3 = REGISTRY.register("snowv_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOWV_4 = REGISTRY.register("snowv_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSEENERGY_1 = REGISTRY.register("curseenergy_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSEENERGY_2 = REGISTRY.register("curseenergy_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELETRICK_1 = REGISTRY.register("eletrick_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELETRICK_2 = REGISTRY.register("eletrick_2", () -> new SimpleParticleType(false));
}
