/*
 * Supplies GeckoLib with the Rika3 entity's fixed animation and geometry files and a texture
 * chosen per entity from getTexture().
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Rika3Model extends GeoModel<Rika3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Rika3Entity entity) {
		return new ResourceLocation("jujutsuhope", "animations/rika_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Rika3Entity entity) {
		return new ResourceLocation("jujutsuhope", "geo/rika_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Rika3Entity entity) {
		// The texture is looked up on each call, so an entity whose getTexture() changes switches
		// skin without a new model instance.
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}

}
