/*
 * Draws Claw3Entity through GeckoLib, using Claw3Model to supply its geometry.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.Claw3Entity;
import net.mcreator.jujutsuhope.entity.model.Claw3Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Claw3Renderer extends GeoEntityRenderer<Claw3Entity> {
	public Claw3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Claw3Model());
		// Runs after super, so the 0.5f replaces whatever value the base constructor set in
		// f_114477_.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Uses only the texture; the entity, buffer source and partial tick are ignored, so every
	 * instance gets the same render type for a given texture.
	 */
	@Override
	public RenderType getRenderType(Claw3Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
