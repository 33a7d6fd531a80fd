/*
 * Points GeckoLib at the resource files for ShadowdogEntity, with the animation and geometry fixed
 * to the shadow_goat assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShadowdogModel extends GeoModel<ShadowdogEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShadowdogEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/shadow_goat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShadowdogEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/shadow_goat.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" resolves to
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(ShadowdogEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
