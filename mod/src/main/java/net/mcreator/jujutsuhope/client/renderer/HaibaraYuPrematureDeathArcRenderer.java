/*
 * Draws HaibaraYuPrematureDeathArcEntity through GeckoLib, using a HaibaraYuPrematureDeathArcModel
 * created once per renderer.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.HaibaraYuPrematureDeathArcEntity;
import net.mcreator.jujutsuhope.entity.model.HaibaraYuPrematureDeathArcModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HaibaraYuPrematureDeathArcRenderer extends GeoEntityRenderer<HaibaraYuPrematureDeathArcEntity> {
	public HaibaraYuPrematureDeathArcRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HaibaraYuPrematureDeathArcModel());
		// Runs after super, so 0.5f overrides whatever f_114477_ held after base construction.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The animatable, buffer source and partial tick are unused; the result comes from the texture
	 * alone, so every instance that shares a texture gets the identical render type.
	 */
	@Override
	public RenderType getRenderType(HaibaraYuPrematureDeathArcEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
