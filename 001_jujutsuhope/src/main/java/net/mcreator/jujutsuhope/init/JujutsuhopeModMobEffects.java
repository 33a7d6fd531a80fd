/*
 * Declares the mod's status effects in a deferred register under the "jujutsuhope" namespace, one
 * entry per effect class. The static fields only record suppliers. The effect objects are built
 * when Forge fires the registry event, which needs REGISTRY attached to the mod event bus
 * elsewhere first. Other code reads an effect through its RegistryObject.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.potion.AgitoandTigerMobEffect;
import net.mcreator.jujutsuhope.potion.CurseEnergy2effecftMobEffect;
import net.mcreator.jujutsuhope.potion.CurseenergyMobEffect;
import net.mcreator.jujutsuhope.potion.DomainexpansionsoundMobEffect;
import net.mcreator.jujutsuhope.potion.ElectricchargeMobEffect;
import net.mcreator.jujutsuhope.potion.FullmanifestationMobEffect;
import net.mcreator.jujutsuhope.potion.MbabuffMobEffect;
import net.mcreator.jujutsuhope.potion.OvertimeMobEffect;
import net.mcreator.jujutsuhope.potion.Particules2MobEffect;
import net.mcreator.jujutsuhope.potion.ParticulesMobEffect;
import net.mcreator.jujutsuhope.potion.RctcutMobEffect;
import net.mcreator.jujutsuhope.potion.ShadowHidingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModMobEffects {
	/**
	 * Every entry below gets the id "jujutsuhope:<name>". Calling get() on any of the fields
	 * before the registry event has fired fails, so effects should only be read once registration
	 * is done.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsuhope");
	/**
	 * Each supplier runs when the register fires and creates the effect instance that the game
	 * then holds. The string is the saved id, so changing it, even an odd spelling like
	 * "curse_energy_2effecft", stops existing worlds and data from matching the old name.
	 */
	public static final RegistryObject<MobEffect> DOMAINEXPANSIONSOUND = REGISTRY.register("domainexpansionsound", () -> new DomainexpansionsoundMobEffect());
	public static final RegistryObject<MobEffect> SHADOW_HIDING = REGISTRY.register("shadow_hiding", () -> new ShadowHidingMobEffect());
	public static final RegistryObject<MobEffect> PARTICULES = REGISTRY.register("particules", () -> new ParticulesMobEffect());
	public static final RegistryObject<MobEffect> FULLMANIFESTATION = REGISTRY.register("fullmanifestation", () -> new FullmanifestationMobEffect());
	public static final RegistryObject<MobEffect> OVERTIME = REGISTRY.register("overtime", () -> new OvertimeMobEffect());
	public static final RegistryObject<MobEffect> CURSEENERGY = REGISTRY.register("curseenergy", () -> new CurseenergyMobEffect());
	public static final RegistryObject<MobEffect> PARTICULES_2 = REGISTRY.register("particules_2", () -> new Particules2MobEffect());
	public static final RegistryObject<MobEffect> CURSE_ENERGY_2EFFECFT = REGISTRY.register("curse_energy_2effecft", () -> new CurseEnergy2effecftMobEffect());
	public static final RegistryObject<MobEffect> MBABUFF = REGISTRY.register("mbabuff", () -> new MbabuffMobEffect());
	public static final RegistryObject<MobEffect> RCTCUT = REGISTRY.register("rctcut", () -> new RctcutMobEffect());
	public static final RegistryObject<MobEffect> AGITOAND_TIGER = REGISTRY.register("agitoand_tiger", () -> new AgitoandTigerMobEffect());
	public static final RegistryObject<MobEffect> ELECTRICCHARGE = REGISTRY.register("electriccharge", () -> new ElectricchargeMobEffect());
	
}
