/*
 * Draws MiniblueshopeEntity through GeckoLib, with geometry supplied by a MiniblueshopeModel made
 * once in the constructor.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.model.MiniblueshopeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniblueshopeRenderer extends GeoEntityRenderer<MiniblueshopeEntity> {
	public MiniblueshopeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiniblueshopeModel());
		// Set after the base constructor, so 0.5f replaces any f_114477_ value assigned there.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Builds the render type from the texture alone; the animatable, buffer source and partial
	 * tick are not read, so every instance sharing the texture renders the same way.
	 */
	@Override
	public RenderType getRenderType(MiniblueshopeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
