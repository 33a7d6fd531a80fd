/*
 * Draws StrikeSteamEntity through GeckoLib, with geometry supplied by a StrikeSteamModel created
 * in the constructor.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.StrikeSteamEntity;
import net.mcreator.jujutsuhope.entity.model.StrikeSteamModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StrikeSteamRenderer extends GeoEntityRenderer<StrikeSteamEntity> {
	public StrikeSteamRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new StrikeSteamModel());
		// Assigned after super, so 0.5f overrides whatever f_114477_ held after base construction.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Reads only the texture; the animatable, buffer source and partialTick parameters are
	 * ignored, so every instance sharing a texture gets the same render type.
	 */
	@Override
	public RenderType getRenderType(StrikeSteamEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
