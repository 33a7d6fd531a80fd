/*
 * Draws ClawentitiesEntity through GeckoLib, with a ClawentitiesModel made once in the constructor
 * and kept by the base renderer.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.entity.model.ClawentitiesModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ClawentitiesRenderer extends GeoEntityRenderer<ClawentitiesEntity> {
	public ClawentitiesRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ClawentitiesModel());
		// Set after the base constructor returns, so 0.5f overrides the inherited f_114477_ value.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The render type depends only on the texture; the animatable, buffer source and partialTick
	 * parameters are not read.
	 */
	@Override
	public RenderType getRenderType(ClawentitiesEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
