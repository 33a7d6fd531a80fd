/*
 * Points GeckoLib at the resource files for Rika3Entity, with the animation and geometry fixed to
 * the rika3 assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Rika3Model extends GeoModel<Rika3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Rika3Entity entity) {
		return new ResourceLocation("jujutsuhope", "animations/rika3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Rika3Entity entity) {
		return new ResourceLocation("jujutsuhope", "geo/rika3.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" gives
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(Rika3Entity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
