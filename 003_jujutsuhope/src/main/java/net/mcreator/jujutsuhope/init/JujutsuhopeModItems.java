/*
 * Declares the items of the jujutsuhope namespace on a Forge deferred item register: armour pieces
 * built from per-slot nested classes, standalone items, spawn eggs tied to entity entries, and one
 * block item. Each field passes a name and a supplier to REGISTRY.register, so no item object is
 * built when this class loads. Forge runs the suppliers later, during item registration, and fills
 * in the returned RegistryObject handles. Other code reads the items through these handles with
 * get(), which works only after that registration has run.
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
import net.mcreator.jujutsuhope.item.HanamiArmorItem;
import net.mcreator.jujutsuhope.item.HopectbookItem;
import net.mcreator.jujutsuhope.item.HopemobokkotsuItem;
import net.mcreator.jujutsuhope.item.InfinitybookItem;
import net.mcreator.jujutsuhope.item.ItadoriArmorItem;
import net.mcreator.jujutsuhope.item.ItadoriTornArmorItem;
import net.mcreator.jujutsuhope.item.MegunaHaoriItem;
import net.mcreator.jujutsuhope.item.MegunaclothesItem;
import net.mcreator.jujutsuhope.item.NanamiSwordItem;
import net.mcreator.jujutsuhope.item.NanamiTieItem;
import net.mcreator.jujutsuhope.item.NanaminormalclothesItem;
import net.mcreator.jujutsuhope.item.NorowaretaKeiyakuItem;
import net.mcreator.jujutsuhope.item.OkkotsuclotheshopeItem;
import net.mcreator.jujutsuhope.item.OkkotsuringItem;
import net.mcreator.jujutsuhope.item.OvertimeweaponItem;
import net.mcreator.jujutsuhope.item.ShibuyaYukiItem;
import net.mcreator.jujutsuhope.item.SoulbookhopeItem;
import net.mcreator.jujutsuhope.item.TsurigiArmorItem;
import net.mcreator.jujutsuhope.item.Yujigreenwhitechestplatehopev1Item;
import net.mcreator.jujutsuhope.item.YukaclothesItem;
import net.mcreator.jujutsuhope.item.YukiTombStarItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields and one static helper; nothing is instantiated, and every field is
 * written once during class initialization.
 */
public class JujutsuhopeModItems {
   /**
    * Keyed to the Forge item registry and the jujutsuhope namespace, so each name below becomes
    * jujutsuhope:<name>. None of these entries takes effect until this register is attached to the
    * mod event bus. Static fields initialise top to bottom, and this field must stay first: every
    * initializer below calls register on it, and moving it lower would make those calls hit null.
    */
   public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsuhope");
   /**
    * Armour entries build a nested class of the item type, one per slot. The Java constant and the
    * registered string are written separately for each entry, so renaming one does not rename the
    * other. Changing the string changes the item id that saved worlds and recipes refer to.
    */
   public static final RegistryObject<Item> YUJIGREENWHITECHESTPLATEHOPEV_1_CHESTPLATE = REGISTRY.register("yujigreenwhitechestplatehopev_1_chestplate", () -> new Yujigreenwhitechestplatehopev1Item.Chestplate());
   /**
    * ForgeSpawnEggItem takes the entity as a supplier, so RIKA_3 is resolved after entity
    * registration rather than now. The two ints are the egg's base and spot colours as packed
    * ARGB. Giving both the same value, as here, produces an egg of a single colour.
    */
   public static final RegistryObject<Item> RIKA_3_SPAWN_EGG = REGISTRY.register("rika_3_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.RIKA_3, -16777216, -16777216, new Item.Properties()));
   /**
    * Each field is typed RegistryObject<Item>, so code that needs the concrete chestplate type
    * must cast the result of get().
    */
   public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_CHESTPLATE = REGISTRY.register("okkotsuclotheshope_chestplate", () -> new OkkotsuclotheshopeItem.Chestplate());
   public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_LEGGINGS = REGISTRY.register("okkotsuclotheshope_leggings", () -> new OkkotsuclotheshopeItem.Leggings());
   /**
    * Items without a slot suffix use a no-argument constructor. No Item.Properties are passed
    * here, so stack size, durability and similar settings are decided inside that item class.
    */
   public static final RegistryObject<Item> INFINITYBOOK = REGISTRY.register("infinitybook", () -> new InfinitybookItem());
   public static final RegistryObject<Item> MINIBLUESHOPE_SPAWN_EGG = REGISTRY.register("miniblueshope_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.MINIBLUESHOPE, -16764007, -16764007, new Item.Properties()));
   public static final RegistryObject<Item> HOPECTBOOK = REGISTRY.register("hopectbook", () -> new HopectbookItem());
   public static final RegistryObject<Item> NANAMI_TIE = REGISTRY.register("nanami_tie", () -> new NanamiTieItem());
   public static final RegistryObject<Item> OVERTIMEWEAPON = REGISTRY.register("overtimeweapon", () -> new OvertimeweaponItem());
   public static final RegistryObject<Item> CALAMITYGRADERECOMANDATIONS = REGISTRY.register("calamitygraderecomandations", () -> new CalamitygraderecomandationsItem());
   /**
    * Base and spot colours differ here, so this egg shows two colours. Entries later in the list
    * that pass -1 twice show one uniform colour.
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
   /**
    * Spawn egg entries can sit anywhere in the list. What ties an egg to its mob is only the
    * entity field passed in, not its position or its registered name.
    */
   public static final RegistryObject<Item> TSURIGIOKKOTSU_SPAWN_EGG = REGISTRY.register("tsurigiokkotsu_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TSURIGIOKKOTSU, -13421773, -16777216, new Item.Properties()));
   public static final RegistryObject<Item> YUKAOKKOTSU_SPAWN_EGG = REGISTRY.register("yukaokkotsu_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.YUKAOKKOTSU, -1, -16777216, new Item.Properties()));
   public static final RegistryObject<Item> OKKOTSURING = REGISTRY.register("okkotsuring", () -> new OkkotsuringItem());
   public static final RegistryObject<Item> SOULBOOKHOPE = REGISTRY.register("soulbookhope", () -> new SoulbookhopeItem());
   public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_HELMET = REGISTRY.register("gojo_shibuyaclothes_helmet", () -> new GojoShibuyaclothesItem.Helmet());
   public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_CHESTPLATE = REGISTRY.register("gojo_shibuyaclothes_chestplate", () -> new GojoShibuyaclothesItem.Chestplate());
   public static final RegistryObject<Item> GOJO_SHIBUYACLOTHES_LEGGINGS = REGISTRY.register("gojo_shibuyaclothes_leggings", () -> new GojoShibuyaclothesItem.Leggings());
   public static final RegistryObject<Item> BLINDFOLDHAIR_HELMET = REGISTRY.register("blindfoldhair_helmet", () -> new BlindfoldhairItem.Helmet());
   /**
    * Some sets register a single slot. Only the slots named in this list exist as items, so giving
    * this set another piece means adding a new entry with its own unique name.
    */
   public static final RegistryObject<Item> BLINDFOLDALONE_HELMET = REGISTRY.register("blindfoldalone_helmet", () -> new BlindfoldaloneItem.Helmet());
   public static final RegistryObject<Item> HAIBARA_CHESTPLATE = REGISTRY.register("haibara_chestplate", () -> new HaibaraItem.Chestplate());
   public static final RegistryObject<Item> HAIBARA_LEGGINGS = REGISTRY.register("haibara_leggings", () -> new HaibaraItem.Leggings());
   public static final RegistryObject<Item> NANAMINORMALCLOTHES_HELMET = REGISTRY.register("nanaminormalclothes_helmet", () -> new NanaminormalclothesItem.Helmet());
   public static final RegistryObject<Item> NANAMINORMALCLOTHES_CHESTPLATE = REGISTRY.register("nanaminormalclothes_chestplate", () -> new NanaminormalclothesItem.Chestplate());
   public static final RegistryObject<Item> NANAMINORMALCLOTHES_LEGGINGS = REGISTRY.register("nanaminormalclothes_leggings", () -> new NanaminormalclothesItem.Leggings());
   /**
    * This is the only Boots entry in the list. It relies on the nested Boots class in that item
    * type, which the other sets here never reference.
    */
   public static final RegistryObject<Item> NANAMINORMALCLOTHES_BOOTS = REGISTRY.register("nanaminormalclothes_boots", () -> new NanaminormalclothesItem.Boots());
   public static final RegistryObject<Item> STRIKE_STEAM_SPAWN_EGG = REGISTRY.register("strike_steam_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.STRIKE_STEAM, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> EXECUTION_OKKOTSU_HELMET = REGISTRY.register("execution_okkotsu_helmet", () -> new ExecutionOkkotsuItem.Helmet());
   public static final RegistryObject<Item> EXECUTION_OKKOTSU_CHESTPLATE = REGISTRY.register("execution_okkotsu_chestplate", () -> new ExecutionOkkotsuItem.Chestplate());
   public static final RegistryObject<Item> OKKOTSUEXECUTION_SPAWN_EGG = REGISTRY.register("okkotsuexecution_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.OKKOTSUEXECUTION, -10066330, -16777216, new Item.Properties()));
   public static final RegistryObject<Item> HOPEMOBOKKOTSU_CHESTPLATE = REGISTRY.register("hopemobokkotsu_chestplate", () -> new HopemobokkotsuItem.Chestplate());
   public static final RegistryObject<Item> HOPEMOBOKKOTSU_LEGGINGS = REGISTRY.register("hopemobokkotsu_leggings", () -> new HopemobokkotsuItem.Leggings());
   public static final RegistryObject<Item> HAIBARA_YU_PREMATURE_DEATH_ARC_SPAWN_EGG = REGISTRY.register("haibara_yu_premature_death_arc_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.HAIBARA_YU_PREMATURE_DEATH_ARC, -10079488, -16777216, new Item.Properties()));
   /**
    * Goes through block() instead of a direct register call, so this item's name is taken from the
    * block's id. The block entry in JujutsuhopeModBlocks must exist, and renaming that block
    * renames this item as well.
    */
   public static final RegistryObject<Item> CLOTHESPROFESSION = block(JujutsuhopeModBlocks.CLOTHESPROFESSION);
   public static final RegistryObject<Item> DOGPROJECTILE_SPAWN_EGG = REGISTRY.register("dogprojectile_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.DOGPROJECTILE, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> TORNADODOG_SPAWN_EGG = REGISTRY.register("tornadodog_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TORNADODOG, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> LIGHTING_ARROW_SPAWN_EGG = REGISTRY.register("lighting_arrow_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.LIGHTING_ARROW, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> SERPENT_FANG_SPAWN_EGG = REGISTRY.register("serpent_fang_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SERPENT_FANG, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> ITADORI_ARMOR_CHESTPLATE = REGISTRY.register("itadori_armor_chestplate", () -> new ItadoriArmorItem.Chestplate());
   public static final RegistryObject<Item> ITADORI_ARMOR_LEGGINGS = REGISTRY.register("itadori_armor_leggings", () -> new ItadoriArmorItem.Leggings());
   public static final RegistryObject<Item> ITADORI_TORN_ARMOR_CHESTPLATE = REGISTRY.register("itadori_torn_armor_chestplate", () -> new ItadoriTornArmorItem.Chestplate());
   /**
    * This egg and the next one use identical colours, so they look alike in inventories even
    * though each spawns a different entity type.
    */
   public static final RegistryObject<Item> SHIBUYA_YUJIHOPE_SPAWN_EGG = REGISTRY.register("shibuya_yujihope_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHIBUYA_YUJIHOPE, -26215, -65536, new Item.Properties()));
   public static final RegistryObject<Item> SHIBUYAYUJI_2_SPAWN_EGG = REGISTRY.register("shibuyayuji_2_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHIBUYAYUJI_2, -26215, -65536, new Item.Properties()));
   public static final RegistryObject<Item> SHIBUYA_SUKUNASWITCHED_SPAWN_EGG = REGISTRY.register("shibuya_sukunaswitched_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHIBUYA_SUKUNASWITCHED, -52429, -26317, new Item.Properties()));
   public static final RegistryObject<Item> URAUMEMOONMOB_SPAWN_EGG = REGISTRY.register("uraumemoonmob_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.URAUMEMOONMOB, -16750900, -16737844, new Item.Properties()));
   public static final RegistryObject<Item> ICE_FLOWER_SPAWN_EGG = REGISTRY.register("ice_flower_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.ICE_FLOWER, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> MINI_SIMPLE_DOMAIN_SPAWN_EGG = REGISTRY.register("mini_simple_domain_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN, -16750900, -16724737, new Item.Properties()));
   /**
    * The registered string fixes the item id used in saves, commands and data files. The class
    * name only decides which constructor runs.
    */
   public static final RegistryObject<Item> NOROWARETA_KEIYAKU = REGISTRY.register("norowareta_keiyaku", () -> new NorowaretaKeiyakuItem());
   public static final RegistryObject<Item> HANAMIFATAHHHHFLOWER_SPAWN_EGG = REGISTRY.register("hanamifatahhhhflower_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.HANAMIFATAHHHHFLOWER, -3407872, -16751104, new Item.Properties()));
   public static final RegistryObject<Item> FLOWER_GROUND_GARDEN_SPAWN_EGG = REGISTRY.register("flower_ground_garden_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.FLOWER_GROUND_GARDEN, -13382656, -16738048, new Item.Properties()));
   public static final RegistryObject<Item> HANAMI_ARMOR_HELMET = REGISTRY.register("hanami_armor_helmet", () -> new HanamiArmorItem.Helmet());
   public static final RegistryObject<Item> HANAMI_ARMOR_CHESTPLATE = REGISTRY.register("hanami_armor_chestplate", () -> new HanamiArmorItem.Chestplate());
   public static final RegistryObject<Item> HANAMI_ARMOR_LEGGINGS = REGISTRY.register("hanami_armor_leggings", () -> new HanamiArmorItem.Leggings());
   public static final RegistryObject<Item> PEPSI_SPAWN_EGG = REGISTRY.register("pepsi_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.PEPSI, -13421773, -16777216, new Item.Properties()));
   public static final RegistryObject<Item> CURSEDBUD_SPAWN_EGG = REGISTRY.register("cursedbud_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.CURSEDBUD, -13395712, -10079488, new Item.Properties()));
   public static final RegistryObject<Item> HANAMI_SHIBUYA_SPAWN_EGG = REGISTRY.register("hanami_shibuya_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.HANAMI_SHIBUYA, -1, -26368, new Item.Properties()));
   /**
    * An egg's colours have no effect on the entity it spawns. Only the supplier from
    * JujutsuhopeModEntities decides what appears.
    */
   public static final RegistryObject<Item> SHIBUYA_GOJO_SATORU_SPAWN_EGG = REGISTRY.register("shibuya_gojo_satoru_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHIBUYA_GOJO_SATORU, -1, -16750900, new Item.Properties()));
   public static final RegistryObject<Item> MEGUNA_HAORI_CHESTPLATE = REGISTRY.register("meguna_haori_chestplate", () -> new MegunaHaoriItem.Chestplate());
   public static final RegistryObject<Item> MEGUNACLOTHES_CHESTPLATE = REGISTRY.register("megunaclothes_chestplate", () -> new MegunaclothesItem.Chestplate());
   public static final RegistryObject<Item> MEGUNACLOTHES_LEGGINGS = REGISTRY.register("megunaclothes_leggings", () -> new MegunaclothesItem.Leggings());
   /**
    * This set registers a chestplate and leggings only. Like the other per-slot entries, each
    * piece is a separate item with its own id.
    */
   public static final RegistryObject<Item> SHIBUYA_YUKI_CHESTPLATE = REGISTRY.register("shibuya_yuki_chestplate", () -> new ShibuyaYukiItem.Chestplate());
   public static final RegistryObject<Item> SHIBUYA_YUKI_LEGGINGS = REGISTRY.register("shibuya_yuki_leggings", () -> new ShibuyaYukiItem.Leggings());
   public static final RegistryObject<Item> YUKI_TOMB_STAR_HELMET = REGISTRY.register("yuki_tomb_star_helmet", () -> new YukiTombStarItem.Helmet());
   public static final RegistryObject<Item> YUKI_TOMB_STAR_CHESTPLATE = REGISTRY.register("yuki_tomb_star_chestplate", () -> new YukiTombStarItem.Chestplate());
   public static final RegistryObject<Item> YUKI_TOMB_STAR_LEGGINGS = REGISTRY.register("yuki_tomb_star_leggings", () -> new YukiTombStarItem.Leggings());
   /**
    * The entity supplier is read only when the egg is used or created, so the entity entry has to
    * be registered by then, not when this field initialises.
    */
   public static final RegistryObject<Item> TOMB_STAR_YUKI_SPAWN_EGG = REGISTRY.register("tomb_star_yuki_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TOMB_STAR_YUKI, -13108, -52, new Item.Properties()));
   public static final RegistryObject<Item> NANAMI_SWORD = REGISTRY.register("nanami_sword", () -> new NanamiSwordItem());
   public static final RegistryObject<Item> BLOOD_ARROW_SPAWN_EGG = REGISTRY.register("blood_arrow_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.BLOOD_ARROW, -1, -1, new Item.Properties()));
   public static final RegistryObject<Item> INO_SHINJUKU_SPAWN_EGG = REGISTRY.register("ino_shinjuku_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.INO_SHINJUKU, -13421824, -16777216, new Item.Properties()));
   public static final RegistryObject<Item> TOMB_STAR_CHOSO_SPAWN_EGG = REGISTRY.register("tomb_star_choso_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TOMB_STAR_CHOSO, -3407872, -13434880, new Item.Properties()));
   /**
    * New entries can go after this one. Each name must be unique in the namespace, since
    * DeferredRegister rejects a second registration under the same name. Names must also use only
    * characters a resource path allows, such as lowercase letters, digits and underscores.
    */
   public static final RegistryObject<Item> TOMB_STAR_CHOSO_2_SPAWN_EGG = REGISTRY.register("tomb_star_choso_2_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.TOMB_STAR_CHOSO_2, -1, -1, new Item.Properties()));

   // Registers a BlockItem under the same registry path as the given block
   private static RegistryObject<Item> block(RegistryObject<Block> block) {
      // The supplier calls block.get() only when Forge builds the item, which happens after blocks
      // are registered. Calling it while the field initialises would fail, because the block's
      // RegistryObject is not filled yet. The name comes from m_135815_ on the block's id, so the
      // item and the block share one name. Calling this helper twice for the same block registers
      // that name twice, which DeferredRegister rejects.
      return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem((Block)block.get(), new Item.Properties()));
   }
}
