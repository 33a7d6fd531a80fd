/*
 * Declares the mod's sound events through a Forge deferred register bound to the jujutsuhope
 * namespace. Each constant registers one entry whose registry name and ResourceLocation path are
 * the same string, so the event is known under that id. The supplier lambdas run only when
 * REGISTRY fires its registration, not when the class loads. Other code reaches a sound through
 * the constant's get(), which fails if called before that registration has happened.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModSounds {
   /**
    * Every entry added below goes into the SOUND_EVENTS registry under this namespace. Nothing is
    * created until REGISTRY is subscribed to a mod event bus, after which Forge calls each
    * supplier once during the registry phase.
    */
   public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "jujutsuhope");
   /**
    * The first string names the registry entry and the ResourceLocation inside the lambda names
    * the event; both read mini_blues_hope, giving jujutsuhope:mini_blues_hope. Every line below
    * follows the same pairing, so a rename must change both strings.
    */
   public static final RegistryObject<SoundEvent> MINI_BLUES_HOPE = REGISTRY.register("mini_blues_hope", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "mini_blues_hope")));
   public static final RegistryObject<SoundEvent> CURSE_ENERGY1 = REGISTRY.register("curse_energy1", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "curse_energy1")));
   public static final RegistryObject<SoundEvent> RYUU_CE_SOUND = REGISTRY.register("ryuu_ce_sound", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "ryuu_ce_sound")));
   public static final RegistryObject<SoundEvent> AGITO_ROAR = REGISTRY.register("agito_roar", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "agito_roar")));
   public static final RegistryObject<SoundEvent> SHADOW_INV = REGISTRY.register("shadow_inv", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "shadow_inv")));
   public static final RegistryObject<SoundEvent> RIKA_CALL = REGISTRY.register("rika_call", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "rika_call")));
   public static final RegistryObject<SoundEvent> WATER = REGISTRY.register("water", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "water")));
   public static final RegistryObject<SoundEvent> VAPOUR = REGISTRY.register("vapour", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "vapour")));
   /**
    * Digits stay part of the path as written, so gear2activation registers as
    * jujutsuhope:gear2activation with no separator added.
    */
   public static final RegistryObject<SoundEvent> GEAR2ACTIVATION = REGISTRY.register("gear2activation", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "gear2activation")));
   public static final RegistryObject<SoundEvent> GEAR2STEAM = REGISTRY.register("gear2steam", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "gear2steam")));
   public static final RegistryObject<SoundEvent> RUSH = REGISTRY.register("rush", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "rush")));
   public static final RegistryObject<SoundEvent> TAKEOFFEFFECT = REGISTRY.register("takeoffeffect", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "takeoffeffect")));
   public static final RegistryObject<SoundEvent> MAHORAGA = REGISTRY.register("mahoraga", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "mahoraga")));
   public static final RegistryObject<SoundEvent> OX = REGISTRY.register("ox", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "ox")));
   public static final RegistryObject<SoundEvent> SNAKE = REGISTRY.register("snake", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "snake")));
   public static final RegistryObject<SoundEvent> FROG = REGISTRY.register("frog", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "frog")));
   public static final RegistryObject<SoundEvent> DEER = REGISTRY.register("deer", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "deer")));
   /**
    * The repeated letters appear in both the constant and the id, so anything looking this sound
    * up by id must use rabbit_trustttttttttt exactly.
    */
   public static final RegistryObject<SoundEvent> RABBIT_TRUSTTTTTTTTTT = REGISTRY.register("rabbit_trustttttttttt", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "rabbit_trustttttttttt")));
   public static final RegistryObject<SoundEvent> ELEPHANT = REGISTRY.register("elephant", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "elephant")));
   public static final RegistryObject<SoundEvent> CLAW = REGISTRY.register("claw", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "claw")));
   public static final RegistryObject<SoundEvent> SLOW_MOTION_END = REGISTRY.register("slow_motion_end", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "slow_motion_end")));
   public static final RegistryObject<SoundEvent> SUKUNAMOVE = REGISTRY.register("sukunamove", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "sukunamove")));
   /**
    * SLASH1 and SLASH2 are separate entries with distinct ids. A second registration under an
    * existing name in the same DeferredRegister is rejected, so any further variant needs a fresh
    * name.
    */
   public static final RegistryObject<SoundEvent> SLASH1 = REGISTRY.register("slash1", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "slash1")));
   public static final RegistryObject<SoundEvent> SLASH2 = REGISTRY.register("slash2", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsuhope", "slash2")));
}
