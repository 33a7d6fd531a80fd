/*
 * Draws PepsiEntity as a humanoid mob, using a HumanoidModel from the ModelLayers.f_171162_ layer
 * and one texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.PepsiEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PepsiRenderer extends HumanoidMobRenderer<PepsiEntity, HumanoidModel<PepsiEntity>> {
	/**
	 * The 0.5f is the HumanoidMobRenderer shadow radius.
	 */
	public PepsiRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<PepsiEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Ignores the entity and creates a new ResourceLocation for the same fixed path on each call.
	 */
	@Override
	public ResourceLocation m_5478_(PepsiEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/pepsi.png");
	}
}
