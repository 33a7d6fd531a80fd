/*
 * Draws ShadowdogEntity through GeckoLib, handing the base renderer a ShadowdogModel made once per
 * renderer.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.entity.model.ShadowdogModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShadowdogRenderer extends GeoEntityRenderer<ShadowdogEntity> {
	public ShadowdogRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShadowdogModel());
		// Set after super returns, so this 0.5f is the value f_114477_ keeps.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Only the texture argument matters; the entity, buffer source and partial tick are ignored,
	 * so every instance with the same texture gets the same render type.
	 */
	@Override
	public RenderType getRenderType(ShadowdogEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
