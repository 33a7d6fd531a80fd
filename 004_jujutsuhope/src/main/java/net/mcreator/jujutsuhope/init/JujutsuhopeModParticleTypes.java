/*
 * Declares the mod's fifteen particle types through a Forge DeferredRegister under the jujutsuhope
 * namespace. The client-side provider registration looks these constants up with get(), so each
 * type must be registered here before a visual can be attached to it.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsuhope");
	/**
	 * SimpleParticleType carries no extra data, so spawning one needs only its type, a position
	 * and a velocity. The false argument is the override-limiter flag. These twelve types are
	 * dropped when far from the camera or under the minimal particle setting, unless the spawning
	 * call forces them.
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
	public static final RegistryObject<SimpleParticleType> ELETRICK_2 = REGISTRY.register("eletrick_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BGLACKCE = REGISTRY.register("bglackce", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> JAWSTRIKEPARTICLES = REGISTRY.register("jawstrikeparticles", () -> new SimpleParticleType(false));
	/**
	 * These last three pass true, so the client creates them even beyond the distance cutoff and
	 * under the minimal particle setting. This can put more particles on screen at once.
	 */
	public static final RegistryObject<SimpleParticleType> WATER_1 = REGISTRY.register("water_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WATER_2 = REGISTRY.register("water_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> INFINITY = REGISTRY.register("infinity", () -> new SimpleParticleType(true));
}
