/*
 * Points GeckoLib at the resource files for StrikeSteamEntity, with the animation and geometry
 * fixed to the ball_maximum assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.StrikeSteamEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StrikeSteamModel extends GeoModel<StrikeSteamEntity> {
	@Override
	public ResourceLocation getAnimationResource(StrikeSteamEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/ball_maximum.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StrikeSteamEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/ball_maximum.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call and is wrapped as
	 * textures/entities/<name>.png in the jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(StrikeSteamEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
