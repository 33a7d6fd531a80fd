/*
 * Renders TombStarYukiEntity with the stock humanoid model, choosing the texture for each entity
 * from a string kept in that entity's persistent data.
 */
package net.mcreator.jujutsuhope.client.renderer;

import net.mcreator.jujutsuhope.entity.TombStarYukiEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TombStarYukiRenderer extends HumanoidMobRenderer<TombStarYukiEntity, HumanoidModel<TombStarYukiEntity>> {
	public TombStarYukiRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<TombStarYukiEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TombStarYukiEntity entity) {
		// AITsukumoYukiProcedure swaps the texture name in the "texture" tag at half health.
		String texture = entity.getPersistentData().m_128461_("texture");
		// An unset "texture" tag reads back as an empty string, so the path falls back to
		// tsukumo_yuki.png. A tag holding "yuki_hurt" would resolve to
		// jujutsuhope:textures/entities/yuki_hurt.png, and the code does no check that such a file
		// exists.
		return new ResourceLocation("jujutsuhope:textures/entities/" + (texture.isEmpty() ? "tsukumo_yuki" : texture) + ".png");
	}
}
