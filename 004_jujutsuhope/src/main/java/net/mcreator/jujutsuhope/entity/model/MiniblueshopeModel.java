/*
 * Points GeckoLib at the resource files for MiniblueshopeEntity, with the animation and geometry
 * fixed to the assets named unknown.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MiniblueshopeModel extends GeoModel<MiniblueshopeEntity> {
	@Override
	public ResourceLocation getAnimationResource(MiniblueshopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/unknown.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MiniblueshopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/unknown.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" resolves to
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MiniblueshopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
