/*
 * Defines a layered armour outfit as a part tree under a root named "armor": two arms, a body
 * carrying a sword holder and a hood, and a pants part carrying both legs. createBodyLayer lays
 * out every cube against a 64 by 64 texture. The constructor reads the same named parts back out
 * of the built root, following the same nesting, so body children are read from armorBody and legs
 * from armorPants. Drawing goes through the armor part alone, and the pose hook leaves all parts
 * at their built pose.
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

public class ModelTheFinalHope<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "model_the_final_hope"), "main");
	public final ModelPart armor;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;
	public final ModelPart sword_holder;
	public final ModelPart Hood;
	public final ModelPart armorPants;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightLeg;

	/**
	 * The nesting here must follow createBodyLayer: sword_holder and Hood are read from armorBody,
	 * and the legs from armorPants, not from armor.
	 */
	public ModelTheFinalHope(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.sword_holder = this.armorBody.m_171324_("sword_holder");
		this.Hood = this.armorBody.m_171324_("Hood");
		this.armorPants = this.armor.m_171324_("armorPants");
		this.armorLeftLeg = this.armorPants.m_171324_("armorLeftLeg");
		this.armorRightLeg = this.armorPants.m_171324_("armorRightLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Three cubes share one 4 by 12 by 4 box, each inflated more than the last (0.125, 0.25,
		// 0.5) and read from its own texture spot, so they form nested shells.
		armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_().m_171514_(24, 16)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171514_(24, 0)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(40, 0)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		// These are the same three shells as the left arm, but the box starts at x = -3 instead of
		// -1 so it extends the other way. Each cube is wrapped in m_171480_() and
		// m_171555_(false).
		armor.m_171599_("armorRightArm",
				CubeListBuilder.m_171558_().m_171514_(24, 16).m_171480_()
					.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false)
					.m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
					.m_171555_(false).m_171514_(40, 0).m_171480_()
					.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(false),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		// The body offset (-1.9, -12, 0) cancels the root's (1.9, 12, 0). Its third cube is a
		// 2-high band at y 10 to 12, over the bottom of the 12-high torso.
		PartDefinition armorBody = armor.m_171599_("armorBody",
				CubeListBuilder.m_171558_()
					.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
					.m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 49).m_171488_(-4.0F, 10.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.125F)),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));
		// armorPants_r1 and armorPants_r2 are a pair whose x position and y and z rotations flip
		// sign. Each cube is 0 high, which makes a flat 3 by 4 panel.
		armorBody.m_171599_("armorPants_r1", CubeListBuilder.m_171558_()
				.m_171514_(-4, 60).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6762F, 12.9786F, -2.636F, 1.2279F, -0.136F, -0.177F));
		armorBody.m_171599_("armorPants_r2", CubeListBuilder.m_171558_()
				.m_171514_(-4, 60).m_171480_().m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6762F, 12.9786F, -2.636F, 1.2279F, 0.136F, 0.177F));

		// The (0, 24, 0) offset and the cube's y start of -24 cancel, so the 12-high box covers y
		// 0 to 12 like the torso. Its x runs from -3.875 to 5.0.
		PartDefinition sword_holder = armorBody.m_171599_("sword_holder",
				CubeListBuilder.m_171558_().m_171514_(32, 33).m_171480_()
					.m_171488_(-3.875F, -24.0F, -2.0F, 8.875F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Three 2-wide cubes stacked along y share texture spot (56, 38), the last one 16 long.
		// The whole group is turned 0.3927 rad, about 22.5 degrees, around z.
		sword_holder.m_171599_("sword_holder_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 38).m_171480_()
					.m_171488_(-0.9869F, -4.4742F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false)
					.m_171514_(56, 38).m_171480_()
					.m_171488_(-1.0F, -5.7188F, -1.0F, 2.0F, 1.625F, 2.0F, new CubeDeformation(-0.125F)).m_171555_(false)
					.m_171514_(56, 38).m_171480_()
					.m_171488_(-1.0F, -3.0938F, -1.0F, 2.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.7513F, -23.6849F, 2.875F, 0.0F, 0.0F, 0.3927F));

		// Hood's offset plus each child's (3.7333, 22.0053, 2.4747) sums to (0, 24, 0), the same
		// point sword_holder uses.
		PartDefinition Hood = armorBody.m_171599_("Hood", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.7333F, 1.9947F, -2.4747F));
		Hood.m_171599_("armorBody_r1",
				CubeListBuilder.m_171558_().m_171514_(52, 18).m_171480_()
					.m_171488_(1.1642F, -24.3558F, 2.9001F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, 0.2587F, -0.1498F, 0.0053F));
		Hood.m_171599_("armorBody_r2", CubeListBuilder.m_171558_().m_171514_(44, 21)
				.m_171488_(-4.802F, -24.2773F, 3.3991F, 7.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, 0.269F, 0.0539F, 0.0156F));
		// From here the pieces come in mirrored pairs: r3 with r6, r4 with r5, and r7 with r8.
		// Each pair shares sizes and texture spots, with the y and z rotations negated.
		Hood.m_171599_("armorBody_r3",
				CubeListBuilder.m_171558_().m_171514_(41, 16).m_171480_()
					.m_171488_(-2.0663F, -24.7395F, 1.6169F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.125F)).m_171555_(false),
				PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, -1.9669F, 1.5478F, -1.8805F));
		Hood.m_171599_("armorBody_r4",
				CubeListBuilder.m_171558_().m_171514_(40, 18).m_171480_()
					.m_171488_(-0.1411F, -24.4494F, 1.9342F, 5.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, -2.9226F, 0.0852F, -3.1227F));
		Hood.m_171599_("armorBody_r5", CubeListBuilder.m_171558_().m_171514_(40, 18)
				.m_171488_(-4.8589F, -24.4494F, 1.9342F, 5.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, -2.9226F, -0.0852F, 3.1227F));
		Hood.m_171599_("armorBody_r6", CubeListBuilder.m_171558_().m_171514_(41, 16)
				.m_171488_(-1.9337F, -24.7395F, 1.6169F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, -1.9669F, -1.5478F, 1.8805F));
		Hood.m_171599_("armorBody_r7", CubeListBuilder.m_171558_().m_171514_(41, 16)
				.m_171488_(-2.185F, -24.7342F, -2.6192F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, 1.9669F, 1.5478F, 1.8805F));
		Hood.m_171599_("armorBody_r8",
				CubeListBuilder.m_171558_().m_171514_(41, 16).m_171480_()
					.m_171488_(-1.815F, -24.7342F, -2.6192F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.125F)).m_171555_(false),
				PartPose.m_171423_(3.7333F, 22.0053F, 2.4747F, 1.9669F, -1.5478F, -1.8805F));

		// armorPants cancels the root offset like the body does. Its legs sit at x = ±2, y = 12,
		// and their 4-wide boxes start at -2.1 and -1.9, shifting them 0.1 in opposite directions.
		PartDefinition armorPants = armor.m_171599_("armorPants", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));
		armorPants.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 33)
				.m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)),PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		armorPants.m_171599_("armorRightLeg",
				CubeListBuilder.m_171558_().m_171514_(16, 33)
					.m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// no animation; the parts keep their default pose
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only armor is drawn here; every other field is reached through it, so no part is drawn
		// separately.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
