// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers (not served here): the vanilla layer ids the mod bakes, with their definitions.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	/** PLAYER */
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");

	static void registerVanilla(EntityModelSet set) {
		set.register(f_171162_, HumanoidModel::standardParts);
	}
}
