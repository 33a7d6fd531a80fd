/*
 * Registers four menu types under the jujutsuhope namespace through a DeferredRegister, and each
 * is built lazily when Forge fires menu registration. IForgeMenuType.create wraps a factory that
 * also receives a FriendlyByteBuf. Each constructor referenced here must therefore accept a window
 * id, the player inventory and that buffer, which lets whatever opens the menu send extra data
 * with it.
 */
package net.mcreator.jujutsuhope.init;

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
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jujutsuhope");
	/**
	 * The menu types are keyed by the registry name strings, not by the field names, which may
	 * differ from them. Here the CURSED_TECHNIQUEBOOKGUI field maps to the path
	 * cursed_techniquebookgui.
	 */
	public static final RegistryObject<MenuType<CursedTechniquebookguiMenu>> CURSED_TECHNIQUEBOOKGUI = REGISTRY.register("cursed_techniquebookgui", () -> IForgeMenuType.create(CursedTechniquebookguiMenu::new));
	public static final RegistryObject<MenuType<MegumiInvMenu>> MEGUMI_INV = REGISTRY.register("megumi_inv", () -> IForgeMenuType.create(MegumiInvMenu::new));
	public static final RegistryObject<MenuType<RikaInvMenu>> RIKA_INV = REGISTRY.register("rika_inv", () -> IForgeMenuType.create(RikaInvMenu::new));
	public static final RegistryObject<MenuType<GuiOkkotsuModesMenu>> GUI_OKKOTSU_MODES = REGISTRY.register("gui_okkotsu_modes", () -> IForgeMenuType.create(GuiOkkotsuModesMenu::new));
}
