/*
 * Registers the mod's items in Forge's item registry under the jujutsuhope namespace. These are
 * armour pieces built from nested Helmet, Chestplate, Leggings and Boots classes, standalone
 * items, spawn eggs for mod entities, and one block item. Each field holds a RegistryObject
 * handle, and the lambda given to register runs only when Forge fires item registration, so no
 * item is constructed when this class loads. Entries come into being only once REGISTRY has been
 * attached to a mod event bus; until then a handle has no value.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.item.AgitoArmorItem;
import net.mcreator.jujutsuhope.item.BlindfoldaloneItem;
import net.mcreator.jujutsuhope.item.BlindfoldhairItem;
import net.mcreator.jujutsuhope.item.CalamitygraderecomandationsItem;
import net.mcreator.jujutsuhope.item.ClearItem;
import net.mcreator.jujutsuhope.item.ExecutionOkkotsuItem;
import net.mcreator.jujutsuhope.item.GojoShibuyaclothesItem;
import net.mcreator.jujutsuhope.item.HaibaraItem;
import net.mcreator.jujutsuhope.item.HopectbookItem;
import net.mcreator.jujutsuhope.item.HopemobokkotsuItem;
import net.mcreator.jujutsuhope.item.InfinitybookItem;
import net.mcreator.jujutsuhope.item.NanamiTieItem;
import net.mcreator.jujutsuhope.item.NanaminormalclothesItem;
import net.mcreator.jujutsuhope.item.OkkotsuclotheshopeItem;
import net.mcreator.jujutsuhope.item.OkkotsuringItem;
import net.mcreator.jujutsuhope.item.OvertimeweaponItem;
import net.mcreator.jujutsuhope.item.SoulbookhopeItem;
import net.mcreator.jujutsuhope.item.TsurigiArmorItem;
import net.mcreator.jujutsuhope.item.Yujigreenwhitechestplatehopev1Item;
import net.mcreator.jujutsuhope.item.YukaclothesItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModItems {

	/**
	 * This must stay above every other static field. Static initializers run in declaration order,
	 * and each field below calls REGISTRY.register, so moving this line lower would leave those
	 * calls running on null at class load.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsuhope");

	/**
	 * Each registry name must be unique within this DeferredRegister, because registering the same
	 * name twice is rejected. The field holds only a handle; its get() yields the Chestplate
	 * instance after registration has run.
	 */
	public static final RegistryObject<Item> YUJIGREENWHITECHESTPLATEHOPEV_1_CHESTPLATE = REGISTRY.register("yujigreenwhitechestplatehopev_1_chestplate", () -> new Yujigreenwhitechestplatehopev1Item.Chestplate());
	/**
	 * Spawn eggs take the entity's RegistryObject rather than the EntityType itself, so the egg
	 * resolves the entity type lazily and entity registration need not have finished when the egg
	 * is built. The two ints are the background and highlight colours as packed ARGB: -16777216 is
	 * 0xFF000000, opaque black, used for both layers here.
	 */
	public static final RegistryObject<Item> RIKA_3_SPAWN_EGG = REGISTRY.register("rika_3_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.RIKA_3, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_CHESTPLATE = REGISTRY.register("okkotsuclotheshope_chestplate", () -> new OkkotsuclotheshopeItem.Chestplate());
	public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_LEGGINGS = REGISTRY.register("okkotsuclotheshope_leggings", () -> new OkkotsuclotheshopeItem.Leggings());
	public static final RegistryObject<Item> INFINITYBOOK = REGISTRY.register("infinitybook", () -> new InfinitybookItem());
	public static final RegistryObject<Item> MINIBLUESHOPE_SPAWN_EGG = REGISTRY.register("miniblueshope_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.MINIBLUESHOPE, -16764007, -16764007, new Item.Properties()));
	public static final RegistryObject<Item> HOPECTBOOK = REGISTRY.register("hopectbook", () -> new HopectbookItem());
	public static final RegistryObject<Item> NANAMI_TIE = REGISTRY.register("nanami_tie", () -> new NanamiTieItem());
	public static final RegistryObject<Item> OVERTIMEWEAPON = REGISTRY.register("overtimeweapon", () -> new OvertimeweaponItem());
	public static final RegistryObject<Item> CALAMITYGRADERECOMANDATIONS = REGISTRY.register("calamitygraderecomandations", () -> new CalamitygraderecomandationsItem());
	/**
	 * Here the two colour layers differ: -16777216 (0xFF000000) for the background and -1
	 * (0xFFFFFFFF, every bit set) for the highlight.
	 */
	public static final RegistryObject<Item> SHADOWDOG_SPAWN_EGG = REGISTRY.register("shadowdog_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHADOWDOG, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> AGITO_ARMOR_HELMET = REGISTRY.register("agito_armor_helmet", () -> new AgitoArmorItem.Helmet());
	public static final RegistryObject<Item> AGITO_ARMOR_CHESTPLATE = REGISTRY.register("agito_armor_chestplate", () -> new AgitoArmorItem.Chestplate());
	public static final RegistryObject<Item> AGITO_ARMOR_LEGGINGS = REGISTRY.register("agito_armor_leggings", () -> new AgitoArmorItem.Leggings());
	public static final RegistryObject<Item> CLEAR = REGISTRY.register("clear", () -> new ClearItem());
	public static final RegistryObject<Item> YUKACLOTHES_HELMET = REGISTRY.register("yukaclothes_helmet", () -> new YukaclothesItem.Helmet());
	public static final RegistryObject<Item> YUKACLOTHES_CHESTPLATE = REGISTRY.register("yukaclothes_chestplate", () -> new YukaclothesItem.Chestplate());
	public static final RegistryObject<Item> YUKACLOTHES_LEGGINGS = REGISTRY.register("yukaclothes_leggings", () -> new YukaclothesItem.Leggings());
	public static final RegistryObject<Item> TSURIGI_ARMOR_HELMET = REGISTRY.register("tsurigi_armor_helmet", () -> new TsurigiArmorItem.Helmet());
	public static final RegistryObject<Item> TSURIGI_ARMOR_CHESTPLATE = REGISTRY.register("tsurigi_armor_chestplate", () -> new TsurigiArmorItem.Chestplate());
	public static final RegistryObject<Item> TSURIGIOKKOTSU_SPAWN_EGG = REGISTRY.register("tsurigiokkotsu_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TSURIGIOKKOTSU, -13421773, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> YUKAOKKOTSU_SPAWN_EGG = REGISTRY.register("yukaokkotsu_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.YUKAOKKOTSU, -1, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> OKKOTSURING = REGISTRY.register("okkotsuring", () -> new OkkotsuringItem());
	public static final RegistryObject<Item> SOULBOOKHOPE = REGISTRY.register("soulbookhope", () -> new SoulbookhopeItem());
	public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_HELMET = REGISTRY.register("gojo_shibuyaclothes_helmet", () -> new GojoShibuyaclothesItem.Helmet());
	public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_CHESTPLATE = REGISTRY.register("gojo_shibuyaclothes_chestplate", () -> new GojoShibuyaclothesItem.Chestplate());
	public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_LEGGINGS = REGISTRY.register("gojo_shibuyaclothes_leggings", () -> new GojoShibuyaclothesItem.Leggings());
	public static final RegistryObject<Item> BLINDFOLDHAIR_HELMET = REGISTRY.register("blindfoldhair_helmet", () -> new BlindfoldhairItem.Helmet());
	public static final RegistryObject<Item> BLINDFOLDALONE_HELMET = REGISTRY.register("blindfoldalone_helmet", () -> new BlindfoldaloneItem.Helmet());
	public static final RegistryObject<Item> HAIBARA_CHESTPLATE = REGISTRY.register("haibara_chestplate", () -> new HaibaraItem.Chestplate());
	public static final RegistryObject<Item> HAIBARA_LEGGINGS = REGISTRY.register("haibara_leggings", () -> new HaibaraItem.Leggings());
	public static final RegistryObject<Item> NANAMINORMALCLOTHES_HELMET = REGISTRY.register("nanaminormalclothes_helmet", () -> new NanaminormalclothesItem.Helmet());
	public static final RegistryObject<Item> NANAMINORMALCLOTHES_CHESTPLATE = REGISTRY.register("nanaminormalclothes_chestplate", () -> new NanaminormalclothesItem.Chestplate());
	public static final RegistryObject<Item> NANAMINORMALCLOTHES_LEGGINGS = REGISTRY.register("nanaminormalclothes_leggings", () -> new NanaminormalclothesItem.Leggings());
	public static final RegistryObject<Item> NANAMINORMALCLOTHES_BOOTS = REGISTRY.register("nanaminormalclothes_boots", () -> new NanaminormalclothesItem.Boots());
	/**
	 * Passing -1 for both colour layers gives the egg one uniform colour.
	 */
	public static final RegistryObject<Item> STRIKE_STEAM_SPAWN_EGG = REGISTRY.register("strike_steam_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.STRIKE_STEAM, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> EXECUTION_OKKOTSU_HELMET = REGISTRY.register("execution_okkotsu_helmet", () -> new ExecutionOkkotsuItem.Helmet());
	public static final RegistryObject<Item> EXECUTION_OKKOTSU_CHESTPLATE = REGISTRY.register("execution_okkotsu_chestplate", () -> new ExecutionOkkotsuItem.Chestplate());
	public static final RegistryObject<Item> OKKOTSUEXECUTION_SPAWN_EGG = REGISTRY.register("okkotsuexecution_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.OKKOTSUEXECUTION, -10066330, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> HOPEMOBOKKOTSU_CHESTPLATE = REGISTRY.register("hopemobokkotsu_chestplate", () -> new HopemobokkotsuItem.Chestplate());
	public static final RegistryObject<Item> HOPEMOBOKKOTSU_LEGGINGS = REGISTRY.register("hopemobokkotsu_leggings", () -> new HopemobokkotsuItem.Leggings());
	public static final RegistryObject<Item> HAIBARA_YU_PREMATURE_DEATH_ARC_SPAWN_EGG = REGISTRY.register("haibara_yu_premature_death_arc_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.HAIBARA_YU_PREMATURE_DEATH_ARC, -10079488, -16777216, new Item.Properties()));
	/**
	 * Unlike the other entries, this one goes through block(). It needs
	 * JujutsuhopeModBlocks.CLOTHESPROFESSION to be a RegistryObject whose id is already known at
	 * class load. Its position among the fields only changes the order in which registrations are
	 * queued.
	 */
	public static final RegistryObject<Item> CLOTHESPROFESSION = block(JujutsuhopeModBlocks.CLOTHESPROFESSION);
	public static final RegistryObject<Item> DOGPROJECTILE_SPAWN_EGG = REGISTRY.register("dogprojectile_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.DOGPROJECTILE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TORNADODOG_SPAWN_EGG = REGISTRY.register("tornadodog_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TORNADODOG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LIGHTING_ARROW_SPAWN_EGG = REGISTRY.register("lighting_arrow_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.LIGHTING_ARROW, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SERPENT_FANG_SPAWN_EGG = REGISTRY.register("serpent_fang_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SERPENT_FANG, -1, -1, new Item.Properties()));

	/**
	 * Builds a plain BlockItem for a registered block and names the item from the block's registry
	 * id through m_135815_, so item and block share a path. block.get() sits inside the supplier,
	 * so it is read only during item registration. Forge registers blocks before items, so the
	 * block exists by then, whereas calling get() eagerly here would fail at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
