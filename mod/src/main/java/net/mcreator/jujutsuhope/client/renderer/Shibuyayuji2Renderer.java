/*
 * Draws Shibuyayuji2Entity as a humanoid mob, with a HumanoidModel baked from the
 * ModelLayers.f_171162_ layer and one texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.Shibuyayuji2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Shibuyayuji2Renderer extends HumanoidMobRenderer<Shibuyayuji2Entity, HumanoidModel<Shibuyayuji2Entity>> {
	/**
	 * The 0.5f passed last is the HumanoidMobRenderer shadow radius.
	 */
	public Shibuyayuji2Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<Shibuyayuji2Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Returns the same path for every entity, building a new ResourceLocation on each call.
	 */
	@Override
	public ResourceLocation m_5478_(Shibuyayuji2Entity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/shibuyayuji_2.png");
	}
}
