/*
 * Client-only mod-bus listener that gives Forge the geometry for four entity models. It pairs each
 * model's layer key with the static factory that builds that layer, so renderers can bake the
 * models later.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.model.ModelTigerFuneral;
import net.mcreator.jujutsuhope.client.model.Modelokkotsu_yuta_executioner_clothes_Converted;
import net.mcreator.jujutsuhope.client.model.Modelshadowun;
import net.mcreator.jujutsuhope.client.model.Modelunknown;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModModels {
	/**
	 * Runs once during client setup, before any renderer asks for these layers. A layer key left
	 * out here has no definition when a renderer bakes it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelTigerFuneral.LAYER_LOCATION, ModelTigerFuneral::createBodyLayer);
		event.registerLayerDefinition(Modelshadowun.LAYER_LOCATION, Modelshadowun::createBodyLayer);
		event.registerLayerDefinition(Modelunknown.LAYER_LOCATION, Modelunknown::createBodyLayer);
		event.registerLayerDefinition(Modelokkotsu_yuta_executioner_clothes_Converted.LAYER_LOCATION, Modelokkotsu_yuta_executioner_clothes_Converted::createBodyLayer);
	}
}
