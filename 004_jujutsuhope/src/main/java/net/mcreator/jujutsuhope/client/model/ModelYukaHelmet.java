/*
 * Defines a helmet as an armorHead part under a root named "armor". The helmet is built from two
 * nested head shells plus a ring of thin 1 by 4 by 8 plates turned at set angles. createBodyLayer
 * lays these out against a 64 by 64 texture, the constructor reads the two named parts back from
 * the built root, and drawing passes through armor with no pose changes.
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

public class ModelYukaHelmet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "model_yuka_helmet"), "main");
	public final ModelPart armor;
	public final ModelPart armorHead;

	/**
	 * Only armor and armorHead are kept as fields; the plate parts added in createBodyLayer are
	 * reached only through armorHead.
	 */
	public ModelYukaHelmet(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorHead = this.armor.m_171324_("armorHead");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The offset (-1.9, -12, 0) cancels the root's (1.9, 12, 0). The two 8-cube shells share
		// one box, inflated by 0.5 and 0.25 and read from texture spots (0, 0) and (32, 0).
		PartDefinition armorHead = armor.m_171599_("armorHead", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// The plates at x 3 to 4 have mirror partners at x -4 to -3. bone_r2, bone2_r1, bone2_r2
		// and bone2_r3 repeat bone_r1, bone3_r1, bone3_r2 and bone3_r3 with the same texture spot,
		// and with the x position and the y and z rotations negated. For example, bone3_r1 sits at
		// (4.9713, 3.8832, 0) turned -1.2741, against bone2_r1 at (-4.9713, 3.8832, 0) turned
		// 1.2741.
		armorHead.m_171599_("bone_r1", CubeListBuilder.m_171558_()
				.m_171514_(36, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(0.5503F, 0.6747F, 0.0F, 0.0F, 0.0349F, -0.6109F));
		armorHead.m_171599_("bone3_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 28).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(4.9713F, 3.8832F, 0.0F, 0.0F, 0.0F, -1.2741F));
		armorHead.m_171599_("bone3_r2", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(2.3317F, 2.5947F, 0.0F, 0.0F, 0.0F, -0.9599F));
		armorHead.m_171599_("bone3_r3", CubeListBuilder.m_171558_()
				.m_171514_(18, 16).m_171488_(3.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(0.4605F, 0.0699F, 0.0F, 0.0F, 0.0F, -0.3142F));
		armorHead.m_171599_("bone_r2", CubeListBuilder.m_171558_()
				.m_171514_(36, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171555_(false), PartPose.m_171423_(-0.5503F, 0.6747F, 0.0F, 0.0F, -0.0349F, 0.6109F));
		// bone3_r4 to bone3_r6 share pivot (0, 0.8612, 5.9818), an x turn of 1.5708 and a z turn
		// of -1.5708 (quarter turns). Only the y turn changes, through -0.2967, -0.6109 and
		// -1.2566, which fans the three plates apart.
		armorHead.m_171599_("bone3_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-0.2121F, -0.3519F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(0.0F, 0.8612F, 5.9818F, 1.5708F, -0.2967F, -1.5708F));
		armorHead.m_171599_("bone3_r5",
				CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-0.5365F, -2.257F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(0.0F, 0.8612F, 5.9818F, 1.5708F, -0.6109F, -1.5708F));
		armorHead.m_171599_("bone3_r6",
				CubeListBuilder.m_171558_().m_171514_(18, 40).m_171488_(-2.0152F, -2.7095F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171423_(0.0F, 0.8612F, 5.9818F, 1.5708F, -1.2566F, -1.5708F));
		armorHead.m_171599_("bone2_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 28).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171555_(false), PartPose.m_171423_(-4.9713F, 3.8832F, 0.0F, 0.0F, 0.0F, 1.2741F));
		armorHead.m_171599_("bone2_r2", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171555_(false), PartPose.m_171423_(-2.3317F, 2.5947F, 0.0F, 0.0F, 0.0F, 0.9599F));
		armorHead.m_171599_("bone2_r3", CubeListBuilder.m_171558_()
				.m_171514_(18, 16).m_171480_().m_171488_(-4.0F, -0.2773F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171555_(false), PartPose.m_171423_(-0.4605F, 0.0699F, 0.0F, 0.0F, 0.0F, 0.3142F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Draws through armor only; armorHead and its plates are reached from it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// no animation; the parts keep their default pose
	}
}
