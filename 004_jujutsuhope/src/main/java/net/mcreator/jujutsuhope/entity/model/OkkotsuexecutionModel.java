/*
 * Points GeckoLib at the resource files for OkkotsuexecutionEntity, using the human animation and
 * geometry that YukaokkotsuModel also uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OkkotsuexecutionModel extends GeoModel<OkkotsuexecutionEntity> {
	@Override
	public ResourceLocation getAnimationResource(OkkotsuexecutionEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/human.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OkkotsuexecutionEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/human.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call, so entities that share
	 * this geometry can still differ in texture.
	 */
	@Override
	public ResourceLocation getTextureResource(OkkotsuexecutionEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
