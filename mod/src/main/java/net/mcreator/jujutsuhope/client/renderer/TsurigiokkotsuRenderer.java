/*
 * Draws TsurigiokkotsuEntity through GeckoLib with TsurigiokkotsuModel, and builds its render type
 * from whatever texture GeckoLib resolves.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.TsurigiokkotsuEntity;
import net.mcreator.jujutsuhope.entity.model.TsurigiokkotsuModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TsurigiokkotsuRenderer extends GeoEntityRenderer<TsurigiokkotsuEntity> {
	public TsurigiokkotsuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TsurigiokkotsuModel());
		// Assigns 0.5f to the inherited field f_114477_ once the GeckoLib superclass is set up,
		// matching the 0.5f shadow radius used by the humanoid renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(TsurigiokkotsuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores every argument except the texture, so the RenderType.m_110473_ result depends
		// only on which texture the model supplies.
		return RenderType.m_110473_(texture);
	}
}
