/*
 * Draws InoShinjukuEntity as a humanoid mob, using a HumanoidModel built from the
 * ModelLayers.f_171162_ layer and one fixed texture.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.InoShinjukuEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InoShinjukuRenderer extends HumanoidMobRenderer<InoShinjukuEntity, HumanoidModel<InoShinjukuEntity>> {
	/**
	 * The 0.5f is the shadow radius handed to HumanoidMobRenderer.
	 */
	public InoShinjukuRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<InoShinjukuEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Does not read the entity; it builds a new ResourceLocation for the same namespaced path on
	 * each call.
	 */
	@Override
	public ResourceLocation m_5478_(InoShinjukuEntity entity) {
		return new ResourceLocation("jujutsuhope:textures/entities/ino_shinjuku.png");
	}
}
