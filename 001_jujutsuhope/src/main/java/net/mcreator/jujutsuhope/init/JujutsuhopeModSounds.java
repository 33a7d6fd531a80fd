/*
 * Declares four sound events in a deferred register under "jujutsuhope". Each sound is keyed by
 * the same name as its registry entry. Other code plays a sound by calling get() on its field
 * after registration.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "jujutsuhope");
	/**
	 * The ResourceLocation inside each supplier repeats the registry name, for example
	 * "jujutsuhope:mini_blues_hope", so the two strings must be changed together.
	 */
	public static final RegistryObject<SoundEvent> MINI_BLUES_HOPE = REGISTRY.register("mini_blues_hope",() -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "mini_blues_hope")));
	public static final RegistryObject<SoundEvent> CURSE_ENERGY1 = REGISTRY.register("curse_energy1",() -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "curse_energy1")));
	public static final RegistryObject<SoundEvent> RYUU_CE_SOUND = REGISTRY.register("ryuu_ce_sound",() -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "ryuu_ce_sound")));
	public static final RegistryObject<SoundEvent> AGITO_ROAR = REGISTRY.register("agito_roar",() -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "agito_roar")));
}
