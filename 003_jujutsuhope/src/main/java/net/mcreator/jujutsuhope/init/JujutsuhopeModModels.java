/*
 * Registers the layer definitions for the mod's custom models with the client renderer setup. When
 * Forge fires its layer-definition event on the mod bus, the single handler pairs each model
 * class's LAYER_LOCATION with that class's createBodyLayer method, and the renderer later bakes
 * those definitions into model parts looked up by the same location.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.model.ModelAgitoClothes;
import net.mcreator.jujutsuhope.client.model.ModelItadoriYujiClothes;
import net.mcreator.jujutsuhope.client.model.ModelItadoriYujiClothesTorn;
import net.mcreator.jujutsuhope.client.model.ModelOkkotsuMahoSpammerModel;
import net.mcreator.jujutsuhope.client.model.ModelPower_Poll_Holder_Converted;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoBlindfoldModel;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoHairAndBlindfoldModel;
import net.mcreator.jujutsuhope.client.model.ModelSatoruGojoShibuyaClothesModel;
import net.mcreator.jujutsuhope.client.model.ModelTheFinalHope;
import net.mcreator.jujutsuhope.client.model.ModelTigerFuneral;
import net.mcreator.jujutsuhope.client.model.ModelTsurigi12;
import net.mcreator.jujutsuhope.client.model.ModelYukaHelmet;
import net.mcreator.jujutsuhope.client.model.ModelYutaRegularHope;
import net.mcreator.jujutsuhope.client.model.Modelhaibaraclothes;
import net.mcreator.jujutsuhope.client.model.Modelhanamiclothes;
import net.mcreator.jujutsuhope.client.model.Modelnanamiclothes;
import net.mcreator.jujutsuhope.client.model.Modelokkotsu_yuta_clothes_Converted_Converted;
import net.mcreator.jujutsuhope.client.model.Modelokotsuexecutionclohes2;
import net.mcreator.jujutsuhope.client.model.Modelshadowun;
import net.mcreator.jujutsuhope.client.model.Modelsukuna_fushiguro_clothes;
import net.mcreator.jujutsuhope.client.model.Modelsukuna_fushiguro_clothes_2;
import net.mcreator.jujutsuhope.client.model.Modelunknown;
import net.mcreator.jujutsuhope.client.model.Modelyukishibuya;
import net.mcreator.jujutsuhope.client.model.Modelyukitombstar;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client
 * model and event classes it references do not exist; bus = MOD is needed because the
 * layer-definition event is posted on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModModels {
	/**
	 * Runs once during client renderer setup; a model whose location is not registered here cannot
	 * be baked later, and rendering it fails with a missing-layer error.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a method reference, so it does not run here; the event
		// stores the supplier and invokes it when layers are built.
		event.registerLayerDefinition(Modelyukishibuya.LAYER_LOCATION, Modelyukishibuya::createBodyLayer);
		event.registerLayerDefinition(Modelnanamiclothes.LAYER_LOCATION, Modelnanamiclothes::createBodyLayer);
		event.registerLayerDefinition(Modelunknown.LAYER_LOCATION, Modelunknown::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoHairAndBlindfoldModel.LAYER_LOCATION, ModelSatoruGojoHairAndBlindfoldModel::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoBlindfoldModel.LAYER_LOCATION, ModelSatoruGojoBlindfoldModel::createBodyLayer);
		event.registerLayerDefinition(Modelsukuna_fushiguro_clothes_2.LAYER_LOCATION, Modelsukuna_fushiguro_clothes_2::createBodyLayer);
		event.registerLayerDefinition(Modelyukitombstar.LAYER_LOCATION, Modelyukitombstar::createBodyLayer);
		event.registerLayerDefinition(ModelYukaHelmet.LAYER_LOCATION, ModelYukaHelmet::createBodyLayer);
		event.registerLayerDefinition(ModelSatoruGojoShibuyaClothesModel.LAYER_LOCATION, ModelSatoruGojoShibuyaClothesModel::createBodyLayer);
		event.registerLayerDefinition(ModelYutaRegularHope.LAYER_LOCATION, ModelYutaRegularHope::createBodyLayer);
		event.registerLayerDefinition(ModelItadoriYujiClothesTorn.LAYER_LOCATION, ModelItadoriYujiClothesTorn::createBodyLayer);
		event.registerLayerDefinition(ModelPower_Poll_Holder_Converted.LAYER_LOCATION, ModelPower_Poll_Holder_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelTsurigi12.LAYER_LOCATION, ModelTsurigi12::createBodyLayer);
		// The order of these calls does not affect which definition a location receives, since
		// each call binds only its own location.
		event.registerLayerDefinition(Modelokkotsu_yuta_clothes_Converted_Converted.LAYER_LOCATION, Modelokkotsu_yuta_clothes_Converted_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelAgitoClothes.LAYER_LOCATION, ModelAgitoClothes::createBodyLayer);
		event.registerLayerDefinition(ModelOkkotsuMahoSpammerModel.LAYER_LOCATION, ModelOkkotsuMahoSpammerModel::createBodyLayer);
		event.registerLayerDefinition(ModelTigerFuneral.LAYER_LOCATION, ModelTigerFuneral::createBodyLayer);
		event.registerLayerDefinition(Modelhaibaraclothes.LAYER_LOCATION, Modelhaibaraclothes::createBodyLayer);
		event.registerLayerDefinition(ModelItadoriYujiClothes.LAYER_LOCATION, ModelItadoriYujiClothes::createBodyLayer);
		event.registerLayerDefinition(Modelhanamiclothes.LAYER_LOCATION, Modelhanamiclothes::createBodyLayer);
		event.registerLayerDefinition(ModelTheFinalHope.LAYER_LOCATION, ModelTheFinalHope::createBodyLayer);
		event.registerLayerDefinition(Modelokotsuexecutionclohes2.LAYER_LOCATION, Modelokotsuexecutionclohes2::createBodyLayer);
		event.registerLayerDefinition(Modelshadowun.LAYER_LOCATION, Modelshadowun::createBodyLayer);
		// Adding a model means adding one more line like this for its class; without it the
		// model's LAYER_LOCATION has no definition when a renderer asks for it.
		event.registerLayerDefinition(Modelsukuna_fushiguro_clothes.LAYER_LOCATION, Modelsukuna_fushiguro_clothes::createBodyLayer);
	}
}
