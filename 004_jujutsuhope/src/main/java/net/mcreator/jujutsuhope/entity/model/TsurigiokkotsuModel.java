/*
 * Points GeckoLib at the resource files for TsurigiokkotsuEntity, with the animation and geometry
 * fixed to the tsurugi assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.TsurigiokkotsuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TsurigiokkotsuModel extends GeoModel<TsurigiokkotsuEntity> {
	@Override
	public ResourceLocation getAnimationResource(TsurigiokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/tsurugi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TsurigiokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/tsurugi.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call and is wrapped as
	 * textures/entities/<name>.png in the jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(TsurigiokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
