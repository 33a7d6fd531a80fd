/*
 * Draws DogprojectileEntity through GeckoLib, using DogprojectileModel to supply geometry and
 * textures.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.DogprojectileEntity;
import net.mcreator.jujutsuhope.entity.model.DogprojectileModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DogprojectileRenderer extends GeoEntityRenderer<DogprojectileEntity> {
	public DogprojectileRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DogprojectileModel());
		// Assigned after the base constructor has run, so 0.5f replaces the inherited f_114477_
		// value.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Only the texture argument shapes the result; the animatable, buffer source and partialTick
	 * parameters are ignored, so every instance with the same texture renders alike.
	 */
	@Override
	public RenderType getRenderType(DogprojectileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
