/*
 * On the client only, binds a renderer constructor to each of the three registered entity types.
 * The mini blue entity and the shadow dog each render through their own renderer class, and Rika3
 * does too.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.renderer.MiniblueshopeRenderer;
import net.mcreator.jujutsuhope.client.renderer.Rika3Renderer;
import net.mcreator.jujutsuhope.client.renderer.ShadowdogRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered type, so this can only run once entity registration has
		// completed; the method reference is called later with the renderer context.
		event.registerEntityRenderer(JujutsuhopeModEntities.RIKA_3.get(), Rika3Renderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.MINIBLUESHOPE.get(), MiniblueshopeRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SHADOWDOG.get(), ShadowdogRenderer::new);
	}
}
