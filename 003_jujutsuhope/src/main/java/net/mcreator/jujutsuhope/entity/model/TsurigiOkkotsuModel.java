/*
 * Tells GeckoLib where a TsurigiOkkotsuEntity's geometry, animation and texture files are. The
 * geometry and animation paths are fixed, while the texture path is built on each call from the
 * entity's own value.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.TsurigiOkkotsuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TsurigiOkkotsuModel extends GeoModel<TsurigiOkkotsuEntity> {
	@Override
	public ResourceLocation getAnimationResource(TsurigiOkkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "animations/tsurugi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TsurigiOkkotsuEntity entity) {
		return new ResourceLocation("jujutsuhope", "geo/tsurugi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TsurigiOkkotsuEntity entity) {
		// For example, a getTexture value of abc gives jujutsuhope:textures/entities/abc.png.
		return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
	}
}
