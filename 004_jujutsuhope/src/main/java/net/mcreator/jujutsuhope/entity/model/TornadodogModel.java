/*
 * Points GeckoLib at the resource files for TornadodogEntity, with the animation and geometry
 * fixed to the tornado assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.TornadodogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TornadodogModel extends GeoModel<TornadodogEntity> {
	@Override
	public ResourceLocation getAnimationResource(TornadodogEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/tornado.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TornadodogEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/tornado.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" gives
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(TornadodogEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
