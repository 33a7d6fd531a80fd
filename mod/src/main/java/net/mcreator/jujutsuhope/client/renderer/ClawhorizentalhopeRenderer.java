/*
 * Draws ClawhorizentalhopeEntity through GeckoLib, giving the base renderer a new
 * ClawhorizentalhopeModel when the renderer is constructed.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.ClawhorizentalhopeEntity;
import net.mcreator.jujutsuhope.entity.model.ClawhorizentalhopeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ClawhorizentalhopeRenderer extends GeoEntityRenderer<ClawhorizentalhopeEntity> {
	public ClawhorizentalhopeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ClawhorizentalhopeModel());
		// Assigned after super returns, so this 0.5f wins over any f_114477_ value the base
		// constructor set.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Reads only the texture argument; the entity, buffer source and partial tick are ignored, so
	 * all instances sharing a texture get the same render type.
	 */
	@Override
	public RenderType getRenderType(ClawhorizentalhopeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
