/*
 * Points GeckoLib at the resource files for ClawentitiesEntity, using the test_slash_bluefes
 * animation and geometry, the same pair that SerpentFangModel uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ClawentitiesModel extends GeoModel<ClawentitiesEntity> {
	@Override
	public ResourceLocation getAnimationResource(ClawentitiesEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/test_slash_bluefes.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ClawentitiesEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/test_slash_bluefes.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call and is wrapped as
	 * textures/entities/<name>.png in the jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(ClawentitiesEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
