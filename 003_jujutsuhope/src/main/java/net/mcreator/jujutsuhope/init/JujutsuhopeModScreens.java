/*
 * Attaches a client screen factory to each menu type from the menus class once client setup runs,
 * so a menu opened by the server is shown on the client with its matching screen.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.gui.CharacterSheetScreen;
import net.mcreator.jujutsuhope.client.gui.CursedTechniquebookguiScreen;
import net.mcreator.jujutsuhope.client.gui.GuiOkkotsuModesScreen;
import net.mcreator.jujutsuhope.client.gui.MegumiInvScreen;
import net.mcreator.jujutsuhope.client.gui.RikaInvScreen;
import net.mcreator.jujutsuhope.world.inventory.CharacterSheetMenu;
import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.mcreator.jujutsuhope.world.inventory.MegumiInvMenu;
import net.mcreator.jujutsuhope.world.inventory.RikaInvMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run off the main thread, so the screen bindings are queued
		// with enqueueWork to run on the main thread, keeping writes to the shared menu-screen
		// table on one thread.
		event.enqueueWork(() -> {
			// get() succeeds here because registry events finish before client setup; each lambda
			// receives the menu, the player inventory and the title, and must pass them in the
			// screen constructor's parameter order.
			MenuScreens.m_96206_((MenuType<CursedTechniquebookguiMenu>) JujutsuhopeModMenus.CURSED_TECHNIQUEBOOKGUI.get(),
					(menu, inventory, title) -> new CursedTechniquebookguiScreen(menu, inventory, title));
			MenuScreens.m_96206_((MenuType<MegumiInvMenu>) JujutsuhopeModMenus.MEGUMI_INV.get(), (menu, inventory, title) -> new MegumiInvScreen(menu, inventory, title));
			MenuScreens.m_96206_((MenuType<RikaInvMenu>) JujutsuhopeModMenus.RIKA_INV.get(), (menu, inventory, title) -> new RikaInvScreen(menu, inventory, title));
			MenuScreens.m_96206_((MenuType<GuiOkkotsuModesMenu>) JujutsuhopeModMenus.GUI_OKKOTSU_MODES.get(), (menu, inventory, title) -> new GuiOkkotsuModesScreen(menu, inventory, title));
			MenuScreens.m_96206_((MenuType<CharacterSheetMenu>) JujutsuhopeModMenus.CHARACTER_SHEET.get(), (menu, inventory, title) -> new CharacterSheetScreen(menu, inventory, title));
		});
	}
}
