/*
 * Points GeckoLib at the resource files for SerpentFangEntity, using the test_slash_bluefes
 * animation and geometry, the same pair that ClawentitiesModel uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SerpentFangModel extends GeoModel<SerpentFangEntity> {
	@Override
	public ResourceLocation getAnimationResource(SerpentFangEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/test_slash_bluefes.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SerpentFangEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/test_slash_bluefes.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call, which keeps it separate
	 * from the texture of ClawentitiesEntity.
	 */
	@Override
	public ResourceLocation getTextureResource(SerpentFangEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
