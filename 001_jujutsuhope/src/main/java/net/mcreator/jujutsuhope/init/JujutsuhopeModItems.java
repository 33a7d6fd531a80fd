/*
 * Lists every item the mod adds, in a deferred item registry under the jujutsuhope namespace. The
 * items are armour pieces built from nested Helmet, Chestplate and Leggings classes, single-class
 * items and three spawn eggs. Each entry registers a supplier, so an item object is only
 * constructed when the registry fires. The spawn eggs take the entity's RegistryObject rather than
 * the type itself, so they do not need the entity registry filled when this class loads.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.item.AgitoArmorItem;
import net.mcreator.jujutsuhope.item.CalamitygraderecomandationsItem;
import net.mcreator.jujutsuhope.item.HopectbookItem;
import net.mcreator.jujutsuhope.item.InfinitybookItem;
import net.mcreator.jujutsuhope.item.NanamiTieItem;
import net.mcreator.jujutsuhope.item.OkkotsuclotheshopeItem;
import net.mcreator.jujutsuhope.item.OvertimeweaponItem;
import net.mcreator.jujutsuhope.item.Yujigreenwhitechestplatehopev1Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsuhope");
	/**
	 * Registry ids are stored in saves and used in commands and data files, so changing a string
	 * orphans existing items, while the Java field name can be renamed freely.
	 */
	public static final RegistryObject<Item> YUJIGREENWHITECHESTPLATEHOPEV_1_CHESTPLATE = REGISTRY.register("yujigreenwhitechestplatehopev_1_chestplate", () -> new Yujigreenwhitechestplatehopev1Item.Chestplate());
	/**
	 * The two integers are the egg's colours; the Rika3 and mini blue eggs pass the same value
	 * twice, while the shadow dog egg passes two different values.
	 */
	public static final RegistryObject<Item> RIKA_3_SPAWN_EGG = REGISTRY.register("rika_3_spawn_egg", () -> new ForgeSpawnEggItem(JujutsuhopeModEntities.RIKA_3, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_CHESTPLATE = REGISTRY.register("okkotsuclotheshope_chestplate", () -> new OkkotsuclotheshopeItem.Chestplate());
	public static final RegistryObject<Item> OKKOTSUCLOTHESHOPE_LEGGINGS = REGISTRY.register("okkotsuclotheshope_leggings", () -> new OkkotsuclotheshopeItem.Leggings());
	public static final RegistryObject<Item> INFINITYBOOK = REGISTRY.register("infinitybook", () -> new InfinitybookItem());
	public static final RegistryObject<Item> MINIBLUESHOPE_SPAWN_EGG = REGISTRY.register("miniblueshope_spawn_egg",
			() -> new ForgeSpawnEggItem(JujutsuhopeModEntities.MINIBLUESHOPE, -16764007, -16764007, new Item.Properties()));
	public static final RegistryObject<Item> HOPECTBOOK = REGISTRY.register("hopectbook", () -> new HopectbookItem());
	public static final RegistryObject<Item> NANAMI_TIE = REGISTRY.register("nanami_tie", () -> new NanamiTieItem());
	public static final RegistryObject<Item> OVERTIMEWEAPON = REGISTRY.register("overtimeweapon", () -> new OvertimeweaponItem());
	public static final RegistryObject<Item> CALAMITYGRADERECOMANDATIONS = REGISTRY.register("calamitygraderecomandations", () -> new CalamitygraderecomandationsItem());
	public static final RegistryObject<Item> SHADOWDOG_SPAWN_EGG = REGISTRY.register("shadowdog_spawn_egg",
			() -> new ForgeSpawnEggItem(JujutsuhopeModEntities.SHADOWDOG, -16777216, -1, new Item.Properties()));
	/**
	 * Each armour slot is its own nested class of the armour item and needs its own registry
	 * entry.
	 */
	public static final RegistryObject<Item> AGITO_ARMOR_HELMET = REGISTRY.register("agito_armor_helmet", () -> new AgitoArmorItem.Helmet());
	public static final RegistryObject<Item> AGITO_ARMOR_CHESTPLATE = REGISTRY.register("agito_armor_chestplate", () -> new AgitoArmorItem.Chestplate());
	public static final RegistryObject<Item> AGITO_ARMOR_LEGGINGS = REGISTRY.register("agito_armor_leggings", () -> new AgitoArmorItem.Leggings());
}
