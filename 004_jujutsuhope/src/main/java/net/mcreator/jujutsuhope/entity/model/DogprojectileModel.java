/*
 * Points GeckoLib at the resource files for DogprojectileEntity, with the animation and geometry
 * fixed to the dog_projectile assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.DogprojectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DogprojectileModel extends GeoModel<DogprojectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(DogprojectileEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/dog_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DogprojectileEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/dog_projectile.geo.json");
	}

	/**
	 * The texture file name comes from entity.getTexture() at each call, so two entities of this
	 * type can show different textures.
	 */
	@Override
	public ResourceLocation getTextureResource(DogprojectileEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
