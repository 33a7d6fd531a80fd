/*
 * Points GeckoLib at the resource files for LightingArrowEntity, with the animation and geometry
 * fixed to the lighting_arrow assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.LightingArrowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LightingArrowModel extends GeoModel<LightingArrowEntity> {
	@Override
	public ResourceLocation getAnimationResource(LightingArrowEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/lighting_arrow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LightingArrowEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/lighting_arrow.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call and is wrapped as
	 * textures/entities/<name>.png in the jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(LightingArrowEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
