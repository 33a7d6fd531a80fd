/*
 * Client-only setup hook that links the technique book menu type to the screen class that draws
 * it. This lets the client open the right GUI when the server opens that menu.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.gui.CursedTechniquebookguiScreen;
import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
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
		// The work is queued rather than done straight away because the setup event can run off
		// the main thread. The cast narrows the registered menu type so the screen constructor
		// reference type-checks.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_((MenuType<CursedTechniquebookguiMenu>) JujutsuhopeModMenus.CURSED_TECHNIQUEBOOKGUI.get(), CursedTechniquebookguiScreen::new);
		});
	}
}
