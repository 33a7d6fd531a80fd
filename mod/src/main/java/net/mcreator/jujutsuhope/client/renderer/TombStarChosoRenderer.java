/*
 * Renders TombStarChosoEntity with the stock humanoid model and a single fixed texture that
 * ignores the entity's state.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.TombStarChosoEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TombStarChosoRenderer extends HumanoidMobRenderer<TombStarChosoEntity, HumanoidModel<TombStarChosoEntity>> {
	public TombStarChosoRenderer(EntityRendererProvider.Context context) {
		// Builds the model from the part tree that context.m_174023_ gives for
		// ModelLayers.f_171162_, and uses a 0.5f shadow radius, as the other humanoid renderers
		// here do.
		super(context, new HumanoidModel<TombStarChosoEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TombStarChosoEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/tomb_star_choso.png");
	}
}
