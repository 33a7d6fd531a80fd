/*
 * Draws LightingArrowEntity through GeckoLib, giving the base renderer a LightingArrowModel
 * created in the constructor.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.LightingArrowEntity;
import net.mcreator.jujutsuhope.entity.model.LightingArrowModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LightingArrowRenderer extends GeoEntityRenderer<LightingArrowEntity> {
	public LightingArrowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LightingArrowModel());
		// Because this runs after super, the 0.5f replaces the value of f_114477_ left by the base
		// constructor.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Only the texture is used; the animatable, buffer source and partialTick parameters are
	 * ignored, so all instances with one texture share a render type.
	 */
	@Override
	public RenderType getRenderType(LightingArrowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
