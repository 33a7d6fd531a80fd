/*
 * Renders TombStarChoso2Entity with the stock humanoid model and one fixed texture, so every
 * instance looks the same.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.TombStarChoso2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TombStarChoso2Renderer extends HumanoidMobRenderer<TombStarChoso2Entity, HumanoidModel<TombStarChoso2Entity>> {
	public TombStarChoso2Renderer(EntityRendererProvider.Context context) {
		// The model is built from the part tree that context.m_174023_ returns for
		// ModelLayers.f_171162_, and 0.5f is the shadow radius passed to the humanoid renderer.
		super(context, new HumanoidModel<TombStarChoso2Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TombStarChoso2Entity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/tomb_star_choso_2.png");
	}
}
