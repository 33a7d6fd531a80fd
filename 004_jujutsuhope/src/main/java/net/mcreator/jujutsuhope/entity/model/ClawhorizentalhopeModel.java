/*
 * Points GeckoLib at the resource files for ClawhorizentalhopeEntity, with the animation and
 * geometry fixed to the test_slash_cooked assets.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.ClawhorizentalhopeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ClawhorizentalhopeModel extends GeoModel<ClawhorizentalhopeEntity> {
	@Override
	public ResourceLocation getAnimationResource(ClawhorizentalhopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/test_slash_cooked.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ClawhorizentalhopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/test_slash_cooked.geo.json");
	}

	/**
	 * The texture comes from the entity at each call; getTexture() returning "x" resolves to
	 * jujutsuhope:textures/entities/x.png.
	 */
	@Override
	public ResourceLocation getTextureResource(ClawhorizentalhopeEntity entity) {
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
