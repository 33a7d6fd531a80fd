/*
 * Builds a fixed, unanimated entity model. createBodyLayer builds a tree of named parts rooted at
 * armor. The constructor receives the root and keeps five of those parts by name, and rendering
 * starts from armor. The constructor only works if createBodyLayer made parts with exactly these
 * names, nested in the same order.
 */
package net.mcreator.jujutsuhope.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelTsurigi1<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this layer by the namespace jujutsuhope, the path model_tsurigi_1 and the layer
	 * name main; anything that registers or looks up this layer must use this same value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "model_tsurigi_1"), "main");
	public final ModelPart armor;
	public final ModelPart armorHead;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	/**
	 * Each lookup starts from the part fetched on the line before, following armor, armorHead,
	 * bone, bone2, bone3; renaming a part or changing its nesting in createBodyLayer breaks this
	 * chain.
	 */
	public ModelTsurigi1(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorHead = this.armor.m_171324_("armorHead");
		this.bone = this.armorHead.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.bone3 = this.bone2.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The offsets given to armor (1.9, 12, 0) and to armorHead (-1.9, -12, 0) are exact
		// opposites, so together they add up to zero.
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		PartDefinition armorHead = armor.m_171599_("armorHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// bone carries the one 8 by 8 by 8 box; every other box below it is 1 by 4 by 8, and all
		// of them use a 0.5 deformation.
		PartDefinition bone = armorHead.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.1147F, -7.6667F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(8.1147F, -0.3333F, 0.0F));

		// bone_r1 and bone_r2 are a mirrored pair: both use texture offset (36, 16), their boxes
		// start at x -4 and x 3, and their last pose values are 0.6109 and -0.6109; only the left
		// one adds the m_171480_ and m_171555_(false) calls.
		PartDefinition bone_r1 = bone.m_171599_("bone_r1", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171423_(-8.665F, 1.008F, 0.0F, 0.0F, -0.0349F, 0.6109F));

		PartDefinition bone_r2 = bone.m_171599_("bone_r2", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-7.5643F, 1.008F, 0.0F, 0.0F, 0.0349F, -0.6109F));

		// bone2 gets no box call of its own and only places its six pieces and bone3 at offset
		// (-5.783, 2.928, 0).
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.783F, 2.928F, 0.0F));

		// The six bone2 pieces pair up as r1/r4, r2/r6 and r3/r5, sharing texture offsets (0, 28),
		// (0, 16) and (18, 16), with last pose values of opposite sign (1.2741, 0.9599, 0.3142);
		// edit both halves of a pair together.
		PartDefinition bone2_r1 = bone2.m_171599_("bone2_r1", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171423_(-7.303F, 1.2885F, 0.0F, 0.0F, 0.0F, 1.2741F));

		PartDefinition bone2_r2 = bone2.m_171599_("bone2_r2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171423_(-4.6633F, 0.0F, 0.0F, 0.0F, 0.0F, 0.9599F));

		PartDefinition bone2_r3 = bone2.m_171599_("bone2_r3", CubeListBuilder.m_171558_().m_171514_(18, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171423_(-2.7921F, -2.5249F, 0.0F, 0.0F, 0.0F, 0.3142F));

		PartDefinition bone2_r4 = bone2.m_171599_("bone2_r4", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(2.6397F, 1.2885F, 0.0F, 0.0F, 0.0F, -1.2741F));

		PartDefinition bone2_r5 = bone2.m_171599_("bone2_r5", CubeListBuilder.m_171558_().m_171514_(18, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-1.8712F, -2.5249F, 0.0F, 0.0F, 0.0F, -0.3142F));

		PartDefinition bone2_r6 = bone2.m_171599_("bone2_r6", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.9599F));

		// bone3's pose has -1.5708 as its fifth value, and its three pieces reuse the right-hand
		// values -1.2741, -0.9599 and -0.3142 at z offset 4.9713.
		PartDefinition bone3 = bone2.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.6397F, -1.2288F, 0.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone3_r1 = bone3.m_171599_("bone3_r1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(4.9713F, 2.5387F, 4.9713F, 0.0F, 0.0F, -1.2741F));

		PartDefinition bone3_r2 = bone3.m_171599_("bone3_r2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(2.3317F, 1.2502F, 4.9713F, 0.0F, 0.0F, -0.9599F));

		PartDefinition bone3_r3 = bone3.m_171599_("bone3_r3", CubeListBuilder.m_171558_().m_171514_(18, 40).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.4605F, -1.2747F, 4.9713F, 0.0F, 0.0F, -0.3142F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Passes every argument unchanged to armor, the top of the tree from createBodyLayer; the
	 * other four fields are not drawn separately here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
