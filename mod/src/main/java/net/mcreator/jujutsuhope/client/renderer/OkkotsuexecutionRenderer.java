/*
 * Draws OkkotsuexecutionEntity through GeckoLib, passing a new OkkotsuexecutionModel to the base
 * renderer at construction.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.mcreator.jujutsuhope.entity.model.OkkotsuexecutionModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OkkotsuexecutionRenderer extends GeoEntityRenderer<OkkotsuexecutionEntity> {
	public OkkotsuexecutionRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OkkotsuexecutionModel());
		// This assignment follows super, so 0.5f is the f_114477_ value that remains after
		// construction.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The animatable, buffer source and partialTick arguments are ignored; the texture alone
	 * determines the returned render type, so each instance with that texture is treated the same.
	 */
	@Override
	public RenderType getRenderType(OkkotsuexecutionEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
