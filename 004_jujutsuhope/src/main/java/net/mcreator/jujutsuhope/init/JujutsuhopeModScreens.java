/*
 * Passes each of the mod's four menu types from JujutsuhopeModMenus, together with a constructor
 * for its screen class, to MenuScreens.m_96206_ during client setup.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.gui.CursedTechniquebookguiScreen;
import net.mcreator.jujutsuhope.client.gui.GuiOkkotsuModesScreen;
import net.mcreator.jujutsuhope.client.gui.MegumiInvScreen;
import net.mcreator.jujutsuhope.client.gui.RikaInvScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup events are delivered on parallel loading threads. enqueueWork defers this
		// body to the main thread after that phase, so the four calls run one at a time there.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JujutsuhopeModMenus.CURSED_TECHNIQUEBOOKGUI.get(), CursedTechniquebookguiScreen::new);
			MenuScreens.m_96206_(JujutsuhopeModMenus.MEGUMI_INV.get(), MegumiInvScreen::new);
			MenuScreens.m_96206_(JujutsuhopeModMenus.RIKA_INV.get(), RikaInvScreen::new);
			MenuScreens.m_96206_(JujutsuhopeModMenus.GUI_OKKOTSU_MODES.get(), GuiOkkotsuModesScreen::new);
		});
	}
}
