/*
 * Declares the mod's thirty custom mob effects and queues them for registration through one Forge
 * DeferredRegister. Each public constant is a RegistryObject handle created from REGISTRY. Its
 * lambda builds the effect object only when Forge fires the mob effect registry event, which needs
 * REGISTRY to have been attached to the mod event bus. Other code reads an effect through the
 * constant's get() once registration has happened; before that point get() throws instead of
 * returning an effect.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.potion.AdaptationMobEffect;
import net.mcreator.jujutsuhope.potion.AgitoandTigerMobEffect;
import net.mcreator.jujutsuhope.potion.CurseEnergy2effecftMobEffect;
import net.mcreator.jujutsuhope.potion.CurseenergyMobEffect;
import net.mcreator.jujutsuhope.potion.DogsMobEffect;
import net.mcreator.jujutsuhope.potion.DomainexpansionsoundMobEffect;
import net.mcreator.jujutsuhope.potion.ElectricchargeMobEffect;
import net.mcreator.jujutsuhope.potion.FullmanifestationMobEffect;
import net.mcreator.jujutsuhope.potion.Gear2MobEffect;
import net.mcreator.jujutsuhope.potion.InfinityFloatingMobEffect;
import net.mcreator.jujutsuhope.potion.JawStrikeMobEffect;
import net.mcreator.jujutsuhope.potion.MahoragaMobEffect;
import net.mcreator.jujutsuhope.potion.MarkMobEffect;
import net.mcreator.jujutsuhope.potion.MaxElephantMobEffect;
import net.mcreator.jujutsuhope.potion.MbabuffMobEffect;
import net.mcreator.jujutsuhope.potion.NueMobEffect;
import net.mcreator.jujutsuhope.potion.OvertimeMobEffect;
import net.mcreator.jujutsuhope.potion.Particles3MobEffect;
import net.mcreator.jujutsuhope.potion.Particules2MobEffect;
import net.mcreator.jujutsuhope.potion.ParticulesMobEffect;
import net.mcreator.jujutsuhope.potion.PiercingOxMobEffect;
import net.mcreator.jujutsuhope.potion.RabbiescapeMobEffect;
import net.mcreator.jujutsuhope.potion.RctcutMobEffect;
import net.mcreator.jujutsuhope.potion.RounddeerMobEffect;
import net.mcreator.jujutsuhope.potion.SerpentMobEffect;
import net.mcreator.jujutsuhope.potion.ShadowHidingMobEffect;
import net.mcreator.jujutsuhope.potion.TigerFuneralMobEffect;
import net.mcreator.jujutsuhope.potion.ToadMobEffect;
import net.mcreator.jujutsuhope.potion.VapourMobEffect;
import net.mcreator.jujutsuhope.potion.WaterSurgeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModMobEffects {
	/**
	 * Every entry below is namespaced to "jujutsuhope", so the registry key for the first constant
	 * is jujutsuhope:domainexpansionsound. The register only collects entries: nothing is created
	 * until it is registered on a mod event bus.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsuhope");
	/**
	 * The string is the saved registry path. Renaming it changes the key, so worlds, commands and
	 * data files that refer to the old key no longer find this effect. Forge calls each supplier
	 * once during registration. Constructing the class elsewhere gives an object that is not the
	 * registered effect, so code should read it through DOMAINEXPANSIONSOUND.get().
	 */
	public static final RegistryObject<MobEffect> DOMAINEXPANSIONSOUND = REGISTRY.register("domainexpansionsound", () -> new DomainexpansionsoundMobEffect());
	public static final RegistryObject<MobEffect> SHADOW_HIDING = REGISTRY.register("shadow_hiding", () -> new ShadowHidingMobEffect());
	public static final RegistryObject<MobEffect> PARTICULES = REGISTRY.register("particules", () -> new ParticulesMobEffect());
	public static final RegistryObject<MobEffect> FULLMANIFESTATION = REGISTRY.register("fullmanifestation", () -> new FullmanifestationMobEffect());
	public static final RegistryObject<MobEffect> OVERTIME = REGISTRY.register("overtime", () -> new OvertimeMobEffect());
	public static final RegistryObject<MobEffect> CURSEENERGY = REGISTRY.register("curseenergy", () -> new CurseenergyMobEffect());
	public static final RegistryObject<MobEffect> PARTICULES_2 = REGISTRY.register("particules_2", () -> new Particules2MobEffect());
	/**
	 * Only the string forms the key. The constant's name can change freely, but the path
	 * "curse_energy_2effecft", spelled exactly as shown, is what saves and commands use.
	 */
	public static final RegistryObject<MobEffect> CURSE_ENERGY_2EFFECFT = REGISTRY.register("curse_energy_2effecft", () -> new CurseEnergy2effecftMobEffect());
	public static final RegistryObject<MobEffect> MBABUFF = REGISTRY.register("mbabuff", () -> new MbabuffMobEffect());
	public static final RegistryObject<MobEffect> RCTCUT = REGISTRY.register("rctcut", () -> new RctcutMobEffect());
	public static final RegistryObject<MobEffect> AGITOAND_TIGER = REGISTRY.register("agitoand_tiger", () -> new AgitoandTigerMobEffect());
	public static final RegistryObject<MobEffect> ELECTRICCHARGE = REGISTRY.register("electriccharge", () -> new ElectricchargeMobEffect());
	public static final RegistryObject<MobEffect> PARTICLES_3 = REGISTRY.register("particles_3", () -> new Particles3MobEffect());
	public static final RegistryObject<MobEffect> JAW_STRIKE = REGISTRY.register("jaw_strike", () -> new JawStrikeMobEffect());
	public static final RegistryObject<MobEffect> ADAPTATION = REGISTRY.register("adaptation", () -> new AdaptationMobEffect());
	public static final RegistryObject<MobEffect> WATER_SURGE = REGISTRY.register("water_surge", () -> new WaterSurgeMobEffect());
	public static final RegistryObject<MobEffect> INFINITY_FLOATING = REGISTRY.register("infinity_floating", () -> new InfinityFloatingMobEffect());
	public static final RegistryObject<MobEffect> VAPOUR = REGISTRY.register("vapour", () -> new VapourMobEffect());
	public static final RegistryObject<MobEffect> GEAR_2 = REGISTRY.register("gear_2", () -> new Gear2MobEffect());
	public static final RegistryObject<MobEffect> DOGS = REGISTRY.register("dogs", () -> new DogsMobEffect());
	public static final RegistryObject<MobEffect> NUE = REGISTRY.register("nue", () -> new NueMobEffect());
	public static final RegistryObject<MobEffect> SERPENT = REGISTRY.register("serpent", () -> new SerpentMobEffect());
	public static final RegistryObject<MobEffect> TOAD = REGISTRY.register("toad", () -> new ToadMobEffect());
	public static final RegistryObject<MobEffect> MAX_ELEPHANT = REGISTRY.register("max_elephant", () -> new MaxElephantMobEffect());
	public static final RegistryObject<MobEffect> RABBIESCAPE = REGISTRY.register("rabbiescape", () -> new RabbiescapeMobEffect());
	public static final RegistryObject<MobEffect> MAHORAGA = REGISTRY.register("mahoraga", () -> new MahoragaMobEffect());
	public static final RegistryObject<MobEffect> ROUNDDEER = REGISTRY.register("rounddeer", () -> new RounddeerMobEffect());
	public static final RegistryObject<MobEffect> PIERCING_OX = REGISTRY.register("piercing_ox", () -> new PiercingOxMobEffect());
	public static final RegistryObject<MobEffect> TIGER_FUNERAL = REGISTRY.register("tiger_funeral", () -> new TigerFuneralMobEffect());
	/**
	 * Static initializers run top to bottom, so entries are queued in field declaration order. To
	 * add an effect, add one more constant here. Its path must be unique within the namespace,
	 * because DeferredRegister rejects a second entry with the same name.
	 */
	public static final RegistryObject<MobEffect> MARK = REGISTRY.register("mark", () -> new MarkMobEffect());
}
