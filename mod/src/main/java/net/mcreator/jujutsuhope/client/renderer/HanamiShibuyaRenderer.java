/*
 * Draws HanamiShibuyaEntity as a humanoid mob, using a HumanoidModel built from the
 * ModelLayers.f_171162_ layer and a fixed texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.HanamiShibuyaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HanamiShibuyaRenderer extends HumanoidMobRenderer<HanamiShibuyaEntity, HumanoidModel<HanamiShibuyaEntity>> {
	/**
	 * The final 0.5f is the shadow radius passed to HumanoidMobRenderer.
	 */
	public HanamiShibuyaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<HanamiShibuyaEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Ignores the entity's state and returns a new ResourceLocation for the same path on every
	 * call.
	 */
	@Override
	public ResourceLocation m_5478_(HanamiShibuyaEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/hanami_shibuya.png");
	}
}
