/*
 * Registers the mod's custom status effects in Forge's deferred mob-effect registry under the
 * jujutsuhope namespace. Each field holds a RegistryObject whose supplier constructs one effect
 * instance when registration fires, and other code reaches the live effect through get(). Nothing
 * here orders or links the effects to one another; the only shared state is the single REGISTRY
 * they are all added to.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.potion.AdaptationMobEffect;
import net.mcreator.jujutsuhope.potion.AgitoandTigerMobEffect;
import net.mcreator.jujutsuhope.potion.AntiGravityCoatMobEffect;
import net.mcreator.jujutsuhope.potion.BloodMobEffect;
import net.mcreator.jujutsuhope.potion.Cam1MobEffect;
import net.mcreator.jujutsuhope.potion.CrimsonBidingEffectMobEffect;
import net.mcreator.jujutsuhope.potion.CurseEnergy2effecftMobEffect;
import net.mcreator.jujutsuhope.potion.CurseenergyMobEffect;
import net.mcreator.jujutsuhope.potion.DogsMobEffect;
import net.mcreator.jujutsuhope.potion.DomainexpansionsoundMobEffect;
import net.mcreator.jujutsuhope.potion.ElectricchargeMobEffect;
import net.mcreator.jujutsuhope.potion.FullmanifestationMobEffect;
import net.mcreator.jujutsuhope.potion.Gear2MobEffect;
import net.mcreator.jujutsuhope.potion.HopeinvisibilityeffectMobEffect;
import net.mcreator.jujutsuhope.potion.IceeffectMobEffect;
import net.mcreator.jujutsuhope.potion.InfinityFloatingMobEffect;
import net.mcreator.jujutsuhope.potion.JawStrikeMobEffect;
import net.mcreator.jujutsuhope.potion.MahoragaMobEffect;
import net.mcreator.jujutsuhope.potion.MarkMobEffect;
import net.mcreator.jujutsuhope.potion.MaxElephantMobEffect;
import net.mcreator.jujutsuhope.potion.MbabuffMobEffect;
import net.mcreator.jujutsuhope.potion.MyaguidomaijnMobEffect;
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
	 * Like any DeferredRegister, this one must be attached to the mod event bus for the suppliers
	 * below to run; until then each field's get() has no value to return.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsuhope");
	/**
	 * The string passed to register is the effect's registry path, so this entry becomes
	 * jujutsuhope:domainexpansionsound; it must stay lowercase, and renaming it changes the id
	 * that saved worlds and commands use to find the effect.
	 */
	public static final RegistryObject<MobEffect> DOMAINEXPANSIONSOUND = REGISTRY.register("domainexpansionsound", () -> new DomainexpansionsoundMobEffect());
	public static final RegistryObject<MobEffect> SHADOW_HIDING = REGISTRY.register("shadow_hiding", () -> new ShadowHidingMobEffect());
	public static final RegistryObject<MobEffect> PARTICULES = REGISTRY.register("particules", () -> new ParticulesMobEffect());
	public static final RegistryObject<MobEffect> FULLMANIFESTATION = REGISTRY.register("fullmanifestation", () -> new FullmanifestationMobEffect());
	public static final RegistryObject<MobEffect> OVERTIME = REGISTRY.register("overtime", () -> new OvertimeMobEffect());
	public static final RegistryObject<MobEffect> CURSEENERGY = REGISTRY.register("curseenergy", () -> new CurseenergyMobEffect());
	/**
	 * Field, id and class names need not line up: PARTICULES_2 maps to particules_2 and
	 * Particules2MobEffect, while PARTICLES_3 below is spelled another way, so look up each effect
	 * by the string given here.
	 */
	public static final RegistryObject<MobEffect> PARTICULES_2 = REGISTRY.register("particules_2", () -> new Particules2MobEffect());
	/**
	 * Ids are matched by exact string, so any code or data that refers to this effect must use
	 * curse_energy_2effecft exactly as written here.
	 */
	public static final RegistryObject<MobEffect> CURSE_ENERGY_2EFFECFT = REGISTRY.register("curse_energy_2effecft", () -> new CurseEnergy2effecftMobEffect());
	public static final RegistryObject<MobEffect> MBABUFF = REGISTRY.register("mbabuff", () -> new MbabuffMobEffect());
	public static final RegistryObject<MobEffect> RCTCUT = REGISTRY.register("rctcut", () -> new RctcutMobEffect());
	public static final RegistryObject<MobEffect> AGITOAND_TIGER = REGISTRY.register("agitoand_tiger", () -> new AgitoandTigerMobEffect());
	public static final RegistryObject<MobEffect> ELECTRICCHARGE = REGISTRY.register("electriccharge", () -> new ElectricchargeMobEffect());
	public static final RegistryObject<MobEffect> PARTICLES_3 = REGISTRY.register("particles_3", () -> new Particles3MobEffect());
	public static final RegistryObject<MobEffect> JAW_STRIKE = REGISTRY.register("jaw_strike", () -> new JawStrikeMobEffect());
	public static final RegistryObject<MobEffect> ADAPTATION = REGISTRY.register("adaptation", () -> new AdaptationMobEffect());
	/**
	 * Each supplier builds a new instance, and the registry calls it once, so every reader of
	 * WATER_SURGE gets the same effect object from get().
	 */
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
	/**
	 * Registry paths must be unique within the namespace; a second register call with an existing
	 * path such as mahoraga makes registration fail.
	 */
	public static final RegistryObject<MobEffect> MAHORAGA = REGISTRY.register("mahoraga", () -> new MahoragaMobEffect());
	public static final RegistryObject<MobEffect> ROUNDDEER = REGISTRY.register("rounddeer", () -> new RounddeerMobEffect());
	public static final RegistryObject<MobEffect> PIERCING_OX = REGISTRY.register("piercing_ox", () -> new PiercingOxMobEffect());
	public static final RegistryObject<MobEffect> TIGER_FUNERAL = REGISTRY.register("tiger_funeral", () -> new TigerFuneralMobEffect());
	public static final RegistryObject<MobEffect> MARK = REGISTRY.register("mark", () -> new MarkMobEffect());
	/**
	 * Static fields initialise in declaration order when the class first loads, so every register
	 * call here has run before outside code can hand REGISTRY to the event bus.
	 */
	public static final RegistryObject<MobEffect> ANTI_GRAVITY_COAT = REGISTRY.register("anti_gravity_coat", () -> new AntiGravityCoatMobEffect());
	public static final RegistryObject<MobEffect> ICEEFFECT = REGISTRY.register("iceeffect", () -> new IceeffectMobEffect());
	public static final RegistryObject<MobEffect> MYAGUIDOMAIJN = REGISTRY.register("myaguidomaijn", () -> new MyaguidomaijnMobEffect());
	public static final RegistryObject<MobEffect> CAM_1 = REGISTRY.register("cam_1", () -> new Cam1MobEffect());
	public static final RegistryObject<MobEffect> HOPEINVISIBILITYEFFECT = REGISTRY.register("hopeinvisibilityeffect", () -> new HopeinvisibilityeffectMobEffect());
	public static final RegistryObject<MobEffect> CRIMSON_BIDING_EFFECT = REGISTRY.register("crimson_biding_effect", () -> new CrimsonBidingEffectMobEffect());
	/**
	 * A new effect is registered by declaring another field here with a fresh lowercase path and a
	 * supplier, because REGISTRY collects each register call made in this class.
	 */
	public static final RegistryObject<MobEffect> BLOOD = REGISTRY.register("blood", () -> new BloodMobEffect());
}
