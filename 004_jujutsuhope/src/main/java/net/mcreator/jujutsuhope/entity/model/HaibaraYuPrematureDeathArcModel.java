/*
 * Points GeckoLib at the resource files for HaibaraYuPrematureDeathArcEntity, using the biped
 * animation and geometry that JujutsuhopecloneModel also uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.HaibaraYuPrematureDeathArcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HaibaraYuPrematureDeathArcModel extends GeoModel<HaibaraYuPrematureDeathArcEntity> {
	@Override
	public ResourceLocation getAnimationResource(HaibaraYuPrematureDeathArcEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/biped.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HaibaraYuPrematureDeathArcEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/biped.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" gives
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HaibaraYuPrematureDeathArcEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
