/*
 * Draws Rika3Entity through GeckoLib, using a Rika3Model created when the renderer is built.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.model.Rika3Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Rika3Renderer extends GeoEntityRenderer<Rika3Entity> {
	public Rika3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Rika3Model());
		// Assigned after super, so 0.5f overrides the f_114477_ value the base constructor left.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Depends only on the texture; the entity, buffer source and partial tick are ignored, so
	 * every instance with the same texture gets the same render type.
	 */
	@Override
	public RenderType getRenderType(Rika3Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
