/*
 * Supplies an armor model and its layer, keyed by model_itadori_yuji_clothes. createBodyLayer
 * builds one "armor" parent with six children, and the constructor takes a root made from that
 * layer and keeps all seven parts in public fields. Rendering goes through the parent alone, and
 * m_6973_ leaves every pose as it was built.
 */
package net.mcreator.jujutsuhope.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Armor model. Its geometry is lost, so the parts the armor items read carry no boxes.
 */
public class ModelItadoriYujiClothes<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "model_itadori_yuji_clothes"), "main");
	public final ModelPart armor;
	public final ModelPart armorHead;
	public final ModelPart armorBody;
	public final ModelPart armorRightArm;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightLeg;
	public final ModelPart armorLeftLeg;

	/**
	 * The six children are taken from armor, not from root, which mirrors how createBodyLayer
	 * nests them. Every name must match the one used there, so renaming a part in one method means
	 * renaming it in the other.
	 */
	public ModelItadoriYujiClothes(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorHead = this.armor.m_171324_("armorHead");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightLeg = this.armor.m_171324_("armorRightLeg");
		this.armorLeftLeg = this.armor.m_171324_("armorLeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Adding the parent's (1.9, 12, 0) to each child's numbers gives head (0, 0, 0), body (0,
		// -1, 0), right arm (-5, 2, 0), left arm (5, 2, 0), right leg (-2, 12, 0) and left leg (2,
		// 12, 0).
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		armor.m_171599_("armorHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));
		armor.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, -13.0F, 0.0F));
		armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.9F, -10.0F, 0.0F));
		armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.1F, -10.0F, 0.0F));
		armor.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.9F, 0.0F, 0.0F));
		armor.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This empty body ignores the entity, limb, age and head arguments, so the parts keep their
	 * createBodyLayer poses unless other code changes them through the public fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only armor is called. The six children are reached only as parts nested under it, so a
		// part added at the root rather than under armor would not be drawn here.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
