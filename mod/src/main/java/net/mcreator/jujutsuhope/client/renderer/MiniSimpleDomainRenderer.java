/*
 * Draws MiniSimpleDomainEntity as a humanoid mob, with a HumanoidModel baked from the
 * ModelLayers.f_171162_ layer and a fixed texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.MiniSimpleDomainEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MiniSimpleDomainRenderer extends HumanoidMobRenderer<MiniSimpleDomainEntity, HumanoidModel<MiniSimpleDomainEntity>> {
	/**
	 * The 0.5f passed last is the shadow radius of the HumanoidMobRenderer base.
	 */
	public MiniSimpleDomainRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<MiniSimpleDomainEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity is ignored; each call returns a new ResourceLocation for the same path in the
	 * jujutsuhope namespace.
	 */
	@Override
	public ResourceLocation m_5478_(MiniSimpleDomainEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/mini_simple_domain.png");
	}
}
