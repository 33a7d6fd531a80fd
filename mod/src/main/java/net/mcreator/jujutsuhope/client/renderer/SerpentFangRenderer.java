/*
 * Draws SerpentFangEntity through GeckoLib, with geometry from a SerpentFangModel created in the
 * constructor.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.mcreator.jujutsuhope.entity.model.SerpentFangModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SerpentFangRenderer extends GeoEntityRenderer<SerpentFangEntity> {
	public SerpentFangRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SerpentFangModel());
		// Runs after the base constructor, so 0.5f replaces the f_114477_ value set there.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The result comes only from the texture; the animatable, buffer source and partialTick
	 * parameters go unread, so all instances sharing a texture render alike.
	 */
	@Override
	public RenderType getRenderType(SerpentFangEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
