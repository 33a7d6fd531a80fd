/*
 * Draws FlowerGroundGardenEntity as a humanoid mob, with a HumanoidModel baked from the
 * ModelLayers.f_171162_ layer and a single texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.FlowerGroundGardenEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FlowerGroundGardenRenderer extends HumanoidMobRenderer<FlowerGroundGardenEntity, HumanoidModel<FlowerGroundGardenEntity>> {
	/**
	 * The 0.5f argument is the shadow radius used by the HumanoidMobRenderer base.
	 */
	public FlowerGroundGardenRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<FlowerGroundGardenEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity is not consulted; each call builds a new ResourceLocation for the same fixed path
	 * under the jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation m_5478_(FlowerGroundGardenEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/flower_ground_garden.png");
	}
}
