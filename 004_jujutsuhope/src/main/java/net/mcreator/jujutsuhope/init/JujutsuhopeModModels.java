/*
 * Supplies the client with layer definitions for sixteen entity models, so they can be baked by
 * layer location. The class is subscribed to the mod event bus only on the client distribution.
 * Its single handler pairs each model class's LAYER_LOCATION with that class's createBodyLayer
 * method.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.model.ModelAgitoClothes;
import net.mcreator.jujutsuhope.client.model.ModelOkkotsuMahoSpammerModel;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoBlindfoldModel;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoHairAndBlindfoldModel;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoShibuyaClothesModel;
import net.mcreator.jujutsuhope.client.model.ModelTheFinalHope;
import net.mcreator.jujutsuhope.client.model.ModelTigerFuneral;
import net.mcreator.jujutsuhope.client.model.ModelTsurigi12;
import net.mcreator.jujutsuhope.client.model.ModelYukaHelmet;
import net.mcreator.jujutsuhope.client.model.ModelYutaRegularHope;
import net.mcreator.jujutsuhope.client.model.Modelhaibaraclothes;
import net.mcreator.jujutsuhope.client.model.Modelnanamiclothes;
import net.mcreator.jujutsuhope.client.model.Modelokkotsu_yuta_clothes_Converted_Converted;
import net.mcreator.jujutsuhope.client.model.Modelokotsuexecutionclohes2;
import net.mcreator.jujutsuhope.client.model.Modelshadowun;
import net.mcreator.jujutsuhope.client.model.Modelunknown;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModModels {
	/**
	 * Forge runs this handler when it collects layer definitions, before any models are baked.
	 * Each method reference is stored and called later, when the baked model set is built, so
	 * createBodyLayer does no work during the event itself. A renderer that bakes a layer location
	 * not listed here fails the lookup with an exception, so every model a renderer uses needs its
	 * pair here.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Definitions are keyed by LAYER_LOCATION rather than by call order, so new models can be
		// appended anywhere in this list. Two model classes sharing one location cannot both be
		// registered under it, so each location should appear once.
		event.registerLayerDefinition(ModelYukaHelmet.LAYER_LOCATION, ModelYukaHelmet::createBodyLayer);
		event.registerLayerDefinition(Modelnanamiclothes.LAYER_LOCATION, Modelnanamiclothes::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoShibuyaClothesModel.LAYER_LOCATION, ModelSatoruGojoShibuyaClothesModel::createBodyLayer);
		event.registerLayerDefinition(ModelYutaRegularHope.LAYER_LOCATION, ModelYutaRegularHope::createBodyLayer);
		event.registerLayerDefinition(ModelTsurigi12.LAYER_LOCATION, ModelTsurigi12::createBodyLayer);
		event.registerLayerDefinition(Modelokkotsu_yuta_clothes_Converted_Converted.LAYER_LOCATION, Modelokkotsu_yuta_clothes_Converted_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelunknown.LAYER_LOCATION, Modelunknown::createBodyLayer);
		event.registerLayerDefinition(ModelAgitoClothes.LAYER_LOCATION, ModelAgitoClothes::createBodyLayer);
		event.registerLayerDefinition(ModelOkkotsuMahoSpammerModel.LAYER_LOCATION, ModelOkkotsuMahoSpammerModel::createBodyLayer);
		event.registerLayerDefinition(ModelTigerFuneral.LAYER_LOCATION, ModelTigerFuneral::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoHairAndBlindfoldModel.LAYER_LOCATION, ModelSatoruGojoHairAndBlindfoldModel::createBodyLayer);
		event.registerLayerDefinition(Modelhaibaraclothes.LAYER_LOCATION, Modelhaibaraclothes::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoBlindfoldModel.LAYER_LOCATION, ModelSatoruGojoBlindfoldModel::createBodyLayer);
		event.registerLayerDefinition(ModelTheFinalHope.LAYER_LOCATION, ModelTheFinalHope::createBodyLayer);
		event.registerLayerDefinition(Modelokotsuexecutionclohes2.LAYER_LOCATION, Modelokotsuexecutionclohes2::createBodyLayer);
		event.registerLayerDefinition(Modelshadowun.LAYER_LOCATION, Modelshadowun::createBodyLayer);
	}
}
