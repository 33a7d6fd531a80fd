package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jujutsuhope");
	/**
	 * IForgeMenuType.create wraps the constructor in a factory that also receives a byte buffer,
	 * so the server can send extra data when it opens this menu on the client.
	 */
	public static final RegistryObject<MenuType<CursedTechniquebookguiMenu>> CURSED_TECHNIQUEBOOKGUI = REGISTRY.register("cursed_techniquebookgui",
			() -> IForgeMenuType.create(CursedTechniquebookguiMenu::new));
}
