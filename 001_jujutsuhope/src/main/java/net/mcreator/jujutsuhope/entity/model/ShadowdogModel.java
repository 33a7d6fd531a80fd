/*
 * Gives GeckoLib the shadow dog's fixed animation and geometry files, and builds its texture path
 * from whatever getTexture() returns for that entity.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShadowdogModel extends GeoModel<ShadowdogEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShadowdogEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/shadow_dog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShadowdogEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/shadow_dog.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShadowdogEntity entity) {
		// A getTexture() value of "shadow_dog" would resolve to
		// jujutsuhope:textures/entities/shadow_dog.png.
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}

}
