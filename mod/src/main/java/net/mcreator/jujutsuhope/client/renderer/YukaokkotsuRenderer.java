/*
 * Draws YukaokkotsuEntity through GeckoLib with YukaokkotsuModel, and chooses the render type from
 * the texture GeckoLib passes in.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.YukaokkotsuEntity;
import net.mcreator.jujutsuhope.entity.model.YukaokkotsuModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class YukaokkotsuRenderer extends GeoEntityRenderer<YukaokkotsuEntity> {
	public YukaokkotsuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new YukaokkotsuModel());
		// Writes 0.5f into the inherited field f_114477_ after the super call, the same figure the
		// humanoid renderers pass as their shadow radius.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(YukaokkotsuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Only the texture argument feeds RenderType.m_110473_; the entity, buffer source and
		// partial tick play no part in the choice.
		return RenderType.m_110473_(texture);
	}
}
