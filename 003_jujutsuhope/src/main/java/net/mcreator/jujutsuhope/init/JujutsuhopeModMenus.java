/*
 * Declares the mod's menu types in Forge's deferred menu registry under the jujutsuhope namespace,
 * each paired with a lazy factory built from a menu constructor; the screens class later reads
 * these entries to attach a client screen to each one.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.world.inventory.CharacterSheetMenu;
import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.mcreator.jujutsuhope.world.inventory.MegumiInvMenu;
import net.mcreator.jujutsuhope.world.inventory.RikaInvMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModMenus {
	/**
	 * Entries exist only after this register is attached to the mod event bus; calling get() on
	 * any field below before registration has run fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jujutsuhope");
	/**
	 * IForgeMenuType.create wraps the constructor as (window id, player inventory, extra byte
	 * buffer), so each menu constructor must accept that shape.
	 */
	public static final RegistryObject<MenuType<CursedTechniquebookguiMenu>> CURSED_TECHNIQUEBOOKGUI = REGISTRY.register("cursed_techniquebookgui",
			() -> IForgeMenuType.create(CursedTechniquebookguiMenu::new));
	public static final RegistryObject<MenuType<MegumiInvMenu>> MEGUMI_INV = REGISTRY.register("megumi_inv", () -> IForgeMenuType.create(MegumiInvMenu::new));
	public static final RegistryObject<MenuType<RikaInvMenu>> RIKA_INV = REGISTRY.register("rika_inv", () -> IForgeMenuType.create(RikaInvMenu::new));
	public static final RegistryObject<MenuType<GuiOkkotsuModesMenu>> GUI_OKKOTSU_MODES = REGISTRY.register("gui_okkotsu_modes",
			() -> IForgeMenuType.create(GuiOkkotsuModesMenu::new));
	public static final RegistryObject<MenuType<CharacterSheetMenu>> CHARACTER_SHEET = REGISTRY.register("character_sheet",
			() -> IForgeMenuType.create(CharacterSheetMenu::new));
}
