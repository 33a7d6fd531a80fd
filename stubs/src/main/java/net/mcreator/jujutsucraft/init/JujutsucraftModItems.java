// Stand-in for the base mod's net.mcreator.jujutsucraft.init.JujutsucraftModItems (not served here): the items the mod names, as plain items.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
	public static final RegistryObject<Item> BLACK_ROPE = REGISTRY.register("black_rope", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GARUDA_ITEM = REGISTRY.register("garuda_item", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GARUDA_ITEM_BALL = REGISTRY.register("garuda_item_ball", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HANAMI_HAND = REGISTRY.register("hanami_hand", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> INVERTED_SPEAR_OF_HEAVEN = REGISTRY.register("inverted_spear_of_heaven", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SWORD_OKKOTSU_YUTA = REGISTRY.register("sword_okkotsu_yuta", () -> new Item(new Item.Properties()));
	// Looked up by id only (ForgeRegistries.ITEMS.getValue).
	public static final RegistryObject<Item> SWORD_OF_EXTERMINATION = REGISTRY.register("sword_of_extermination", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MAHORAGA_WHEEL = REGISTRY.register("mahoraga_wheel", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MAHORAGA_BODY_HELMET = REGISTRY.register("mahoraga_body_helmet", () -> new Item(new Item.Properties()));
}
