/*
 * Points GeckoLib at the animation, geometry and texture files for Claw3Entity, with the first two
 * fixed to the test_slash_cooked_jhjjjj assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.Claw3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Claw3Model extends GeoModel<Claw3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Claw3Entity entity) {
		return new ResourceLocation("jujutsuhope", "animations/test_slash_cooked_jhjjjj.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Claw3Entity entity) {
		return new ResourceLocation("jujutsuhope", "geo/test_slash_cooked_jhjjjj.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" gives
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(Claw3Entity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
