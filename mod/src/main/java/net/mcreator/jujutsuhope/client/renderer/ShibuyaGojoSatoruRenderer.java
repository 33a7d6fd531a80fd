/*
 * Draws ShibuyaGojoSatoruEntity as a humanoid mob, using a HumanoidModel baked from the
 * ModelLayers.f_171162_ layer and a single texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.ShibuyaGojoSatoruEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShibuyaGojoSatoruRenderer extends HumanoidMobRenderer<ShibuyaGojoSatoruEntity, HumanoidModel<ShibuyaGojoSatoruEntity>> {
	/**
	 * The 0.5f argument is the shadow radius of the HumanoidMobRenderer base.
	 */
	public ShibuyaGojoSatoruRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<ShibuyaGojoSatoruEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity's state is not read; each call builds a new ResourceLocation for the same
	 * namespaced texture path.
	 */
	@Override
	public ResourceLocation m_5478_(ShibuyaGojoSatoruEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/shibuya_gojo_satoru.png");
	}
}
