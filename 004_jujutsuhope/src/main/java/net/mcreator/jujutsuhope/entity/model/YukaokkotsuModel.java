/*
 * Points GeckoLib at the resource files for YukaokkotsuEntity, using the human animation and
 * geometry that OkkotsuexecutionModel also uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.YukaokkotsuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class YukaokkotsuModel extends GeoModel<YukaokkotsuEntity> {
	@Override
	public ResourceLocation getAnimationResource(YukaokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/human.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(YukaokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/human.geo.json");
	}

	/**
	 * The texture comes from the entity at each call, so it can differ from
	 * OkkotsuexecutionEntity's even though the geometry is shared.
	 */
	@Override
	public ResourceLocation getTextureResource(YukaokkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
