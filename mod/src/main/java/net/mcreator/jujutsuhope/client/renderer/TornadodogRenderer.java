/*
 * Draws TornadodogEntity through GeckoLib with TornadodogModel, and takes its render type from the
 * texture that GeckoLib passes in.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.TornadodogEntity;
import net.mcreator.jujutsuhope.entity.model.TornadodogModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TornadodogRenderer extends GeoEntityRenderer<TornadodogEntity> {
	public TornadodogRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TornadodogModel());
		// Sets the inherited field f_114477_ to 0.5f after the super call, the same value the
		// humanoid renderers here give as their shadow radius.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(TornadodogEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Only the texture argument is used. The entity, buffer source and partial tick are
		// ignored, so every instance gets the same RenderType.m_110473_ kind for a given texture.
		return RenderType.m_110473_(texture);
	}
}
