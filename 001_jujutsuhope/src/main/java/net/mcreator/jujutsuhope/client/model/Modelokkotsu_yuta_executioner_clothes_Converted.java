/*
 * Defines a wearable clothing mesh as a tree of named parts under one root, "armor". The tree
 * holds arms, a body with a sword holder and a hood, and pants with two legs. createBodyLayer
 * builds the geometry against a 64 by 64 texture. The constructor then fetches the parts from the
 * baked root by the same names and keeps them as public fields. Drawing renders only the root, so
 * every child is drawn through its parent. The animation hook is empty, so parts keep their built
 * poses unless other code changes these fields.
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

public class Modelokkotsu_yuta_executioner_clothes_Converted<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "modelokkotsu_yuta_executioner_clothes_converted"), "main");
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
	 * Each lookup must use a name given in createBodyLayer under the same parent, or the part is
	 * not found. The rotated pieces (armorPants_r1, Hood_r1 to Hood_r10, sword_holder_r1) get no
	 * field here and are reached only through their parents.
	 */
	public Modelokkotsu_yuta_executioner_clothes_Converted(ModelPart root) {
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

		// Offsets on child parts add to their parent's offset. Left arm: 1.9+3.1 = 5 across and
		// 12-10 = 2 down. Right arm: 1.9-6.9 = -5. Body: 1.9-1.9 = 0 across and 12-13 = -1 down.
		// This keeps the two arms symmetric about the centre.
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Three copies of the same 4×12×4 box use texture offsets (24,16), (24,0) and (40,0),
		// inflated by 0.125, 0.25 and 0.5. This gives nested shells, each slightly larger than the
		// one inside it.
		PartDefinition armorLeftArm = armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_().m_171514_(24, 16)
				.m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F))
				.m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(40, 0).m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		// This mirrors the left arm. It has the same three shells and texture offsets, but the box
		// starts at -3 instead of -1, so it spans -3 to 1 where the left spans -1 to 3. The
		// texture is mirrored for each box and the mirror is switched off again after it, so later
		// boxes are not affected.
		PartDefinition armorRightArm = armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171480_()
				.m_171488_(-3.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false)
				.m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(40, 0).m_171480_().m_171488_(-3.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(false),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		PartDefinition armorBody = armor.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, 1.0F, -1.9969F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 16).m_171488_(-4.0F, 1.0F, -1.9969F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 49).m_171488_(-4.0F, 11.0F, -1.9969F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.125F)), PartPose.m_171419_(-1.9F, -13.0F, 0.0F));

		// armorPants_r1 and armorPants_r2 form a mirrored pair at x = ±0.6762. Both share the
		// first rotation value 1.2279, and their second and third rotation values are negated.
		PartDefinition armorPants_r1 = armorBody.m_171599_("armorPants_r1", CubeListBuilder.m_171558_().m_171514_(-4, 60)
				.m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6762F, 13.9786F, -2.6329F, 1.2279F, -0.136F, -0.177F));

		PartDefinition armorPants_r2 = armorBody.m_171599_("armorPants_r2", CubeListBuilder.m_171558_().m_171514_(-4, 60).m_171480_()
				.m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6762F, 13.9786F, -2.6329F, 1.2279F, 0.136F, 0.177F));

		// The sword holder sits 25 below the body's origin, and its box runs from -24 to -12.
		// Relative to the body, that is 1 to 13, the same height span as the body boxes. Its width
		// runs from -3.875 to 5.0.
		PartDefinition sword_holder = armorBody.m_171599_("sword_holder", CubeListBuilder.m_171558_().m_171514_(32, 33).m_171480_()
				.m_171488_(-3.875F, -24.0F, -1.9969F, 8.875F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171419_(0.0F, 25.0F, 0.0F));

		// Three boxes are stacked along one axis: -5.7188 to -4.0938, -4.4742 to -2.4742, and
		// -3.0938 to 12.9062, which is 16 long. The group is tilted by 0.2182 on the third
		// rotation axis. The last two boxes share texture offset (56,7).
		PartDefinition sword_holder_r1 = sword_holder.m_171599_("sword_holder_r1", CubeListBuilder.m_171558_().m_171514_(56, 3).m_171480_()
				.m_171488_(-0.987F, -4.4742F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false)
				.m_171514_(56, 7).m_171480_().m_171488_(-1.0F, -5.7188F, -1.0F, 2.0F, 1.625F, 2.0F, new CubeDeformation(-0.125F)).m_171555_(false)
				.m_171514_(56, 7).m_171480_().m_171488_(-1.0F, -3.0938F, -1.0F, 2.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7513F, -23.6849F, 2.8781F, 0.0F, 0.0F, 0.2182F));

		// The hood group has no boxes of its own and is offset by -3.7333 across. Its mirrored
		// pieces sit at matching distances from 3.7333. For example, Hood_r1 at 1.4385 and Hood_r6
		// at 6.0282 average to about 3.7333, so after the group offset the pairs are symmetric
		// about the body's centre.
		PartDefinition Hood = armorBody.m_171599_("Hood", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.7333F, 2.9947F, -2.4747F));

		PartDefinition Hood_r1 = Hood.m_171599_("Hood_r1", CubeListBuilder.m_171558_().m_171514_(46, 56)
				.m_171488_(-1.875F, -1.0F, -0.5F, 4.375F, 1.625F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4385F, -1.3112F, 4.9712F, -0.2917F, -0.1721F, 0.096F));

		PartDefinition Hood_r2 = Hood.m_171599_("Hood_r2", CubeListBuilder.m_171558_().m_171514_(55, 62)
				.m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0301F, -2.2451F, 3.6696F, -2.0036F, -1.4409F, 1.5358F));

		PartDefinition Hood_r3 = Hood.m_171599_("Hood_r3", CubeListBuilder.m_171558_().m_171514_(55, 62)
				.m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0239F, -2.2535F, 1.2776F, 2.0237F, 1.4845F, 1.5561F));

		PartDefinition Hood_r4 = Hood.m_171599_("Hood_r4", CubeListBuilder.m_171558_().m_171514_(55, 62).m_171480_()
				.m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.4905F, -2.2535F, 1.2776F, 2.0237F, -1.4845F, -1.5561F));

		PartDefinition Hood_r5 = Hood.m_171599_("Hood_r5", CubeListBuilder.m_171558_().m_171514_(55, 62).m_171480_()
				.m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.4968F, -2.2451F, 3.6696F, -2.0036F, 1.4409F, -1.5358F));

		PartDefinition Hood_r6 = Hood.m_171599_("Hood_r6", CubeListBuilder.m_171558_().m_171514_(46, 56).m_171480_()
				.m_171488_(-2.5F, -1.0F, -0.5F, 4.375F, 1.625F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.0282F, -1.3112F, 4.9712F, -0.2917F, 0.1721F, -0.096F));

		PartDefinition Hood_r7 = Hood.m_171599_("Hood_r7", CubeListBuilder.m_171558_().m_171514_(34, 61).m_171480_()
				.m_171488_(-0.5F, -1.0F, -0.625F, 3.0F, 2.0F, 1.125F, new CubeDeformation(-0.25F)).m_171555_(false), PartPose.m_171423_(5.7782F, -1.4362F, -0.5157F, 0.2917F, -0.1721F, -0.096F));

		// Hood_r8 and Hood_r9 are both turned 1.5708 (about π/2) on the first axis only. Hood_r9
		// is placed 0.25 less across and 0.5 further along the third axis than Hood_r8.
		PartDefinition Hood_r8 = Hood.m_171599_("Hood_r8", CubeListBuilder.m_171558_().m_171514_(13, 60).m_171480_()
				.m_171488_(-4.75F, -4.75F, 0.125F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.4926F, -1.0741F, 4.4307F, 1.5708F, 0.0F, 0.0F));

		PartDefinition Hood_r9 = Hood.m_171599_("Hood_r9", CubeListBuilder.m_171558_().m_171514_(8, 59).m_171480_()
				.m_171488_(-7.5F, -4.875F, 0.125F, 8.0F, 4.875F, 1.125F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.2426F, -1.0741F, 4.9307F, 1.5708F, 0.0F, 0.0F));

		PartDefinition Hood_r10 = Hood.m_171599_("Hood_r10", CubeListBuilder.m_171558_().m_171514_(26, 58)
				.m_171488_(-2.5F, -1.0F, -0.5F, 7.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(1.6885F, -1.6862F, -0.2657F, 0.2885F, 0.0884F, 0.0709F));

		// The pants group undoes the root offset, since 1.9-1.9 = 0 and 12-12 = 0. The legs at ±2
		// across and 12 down are therefore measured from the model's own origin.
		PartDefinition armorPants = armor.m_171599_("armorPants", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		PartDefinition armorLeftLeg = armorPants.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 33)
				.m_171488_(-2.1F, 0.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		PartDefinition armorRightLeg = armorPants.m_171599_("armorRightLeg", CubeListBuilder.m_171558_().m_171514_(16, 33)
				.m_171488_(-1.9F, 0.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		// Every texture offset above is read against this 64 by 64 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This method is empty, so no part moves with the entity's limb swing, head angles or age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn, and its children are drawn through it. A part added under any
		// child in createBodyLayer is rendered without any change here.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
