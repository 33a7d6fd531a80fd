/*
 * Points GeckoLib at the mini blue entity's resources: the animation and geometry paths are fixed,
 * while the texture path is rebuilt on every call from the entity's own getTexture() value.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MiniblueshopeModel extends GeoModel<MiniblueshopeEntity> {
	@Override
	public ResourceLocation getAnimationResource(MiniblueshopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/mini_blue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MiniblueshopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/mini_blue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MiniblueshopeEntity entity) {
		// For example, a getTexture() result of "mini_blue" resolves to
		// jujutsuhope:textures/entities/mini_blue.png, so the string has to name a PNG in that
		// folder.
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}

}
