/*
 * Builds a fixed clothing mesh out of stacked boxes and draws it as a single tree. createBodyLayer
 * builds a part hierarchy rooted at armor, with arms, body and pants under it, and sword_holder,
 * Hood and excess under the body. The constructor then takes the same named parts out of a baked
 * root and keeps them in fields. Rendering draws only the armor root, so every other part is drawn
 * through its place in that tree. The part-name strings in the two methods must match exactly.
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

/**
 * The type parameter accepts any Entity because no method here reads the entity.
 */
public class Modelokkotsu_yuta_clothes_Converted_Converted<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "modelokkotsu_yuta_clothes_converted_converted"), "main");
	/**
	 * Each field is assigned once in the constructor and never reassigned; render uses only armor,
	 * while the others stay reachable for outside code.
	 */
	public final ModelPart armor;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;
	public final ModelPart sword_holder;
	public final ModelPart Hood;
	public final ModelPart excess;
	public final ModelPart armorPants;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightLeg;

	public Modelokkotsu_yuta_clothes_Converted_Converted(ModelPart root) {
		// Parents are fetched before their children because each child lookup goes through the
		// parent's field, mirroring the nesting built in createBodyLayer.
		this.armor = root.m_171324_("armor");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.sword_holder = this.armorBody.m_171324_("sword_holder");
		this.Hood = this.armorBody.m_171324_("Hood");
		this.excess = this.armorBody.m_171324_("excess");
		this.armorPants = this.armor.m_171324_("armorPants");
		this.armorLeftLeg = this.armorPants.m_171324_("armorLeftLeg");
		this.armorRightLeg = this.armorPants.m_171324_("armorRightLeg");
	}

	/**
	 * Each call builds a fresh mesh; nothing is cached between calls.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root box list is empty, so armor only supplies an offset of (1.9, 12, 0). Children's
		// poses add to it, for example body (-1.9, -13, 0) lands at (0, -1, 0) and pants (-1.9,
		// -12, 0) at (0, 0, 0).
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Three boxes of the same size and origin, with inflations 0.125, 0.25 and 0.5 and
		// different texture origins, form nested shells that can each show a separate layer. The
		// pose (3.1, -10) plus the root offset places the arm at (5, 2, 0).
		armor.m_171599_("armorLeftArm",
				CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.125F)).m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F,
								new CubeDeformation(0.25F)).m_171514_(40, 0).m_171488_(-1.0F, -2.0F, -1.9969F, 4.0F, 12.0F,
										4.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		// The box starts at x -3 instead of -1, and the pose -6.9 + 1.9 gives x -5, the mirror of
		// the left arm's 5.
		armor.m_171599_("armorRightArm",
				CubeListBuilder.m_171558_().m_171514_(24, 16).m_171480_().m_171488_(-3.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.125F)).m_171555_(false).m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -2.0F, -1.9969F,
								4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(40, 0).m_171480_()
								.m_171488_(-3.0F, -2.0F, -1.9969F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(
										false),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		// The two body boxes have the same size, inflated 0.25 and 0, so one sits just over the
		// other.
		PartDefinition armorBody = armor.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, 1.0F, -1.9969F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(0, 16).m_171488_(
						-4.0F, 1.0F, -1.9969F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.9F, -13.0F, 0.0F));

		// The y offset of 26 plus the body's -1 gives 25, so a box starting at y -25 has its top
		// at 0. Hood and excess use the same 26 offset.
		PartDefinition sword_holder = armorBody.m_171599_("sword_holder",
				CubeListBuilder.m_171558_().m_171514_(32, 33).m_171480_().m_171488_(-3.875F, -25.0F, -1.9969F, 8.0F, 12.0F, 4.0F,
						new CubeDeformation(0.5F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 26.0F, 0.0F));

		// Rotated about z only, by 0.2182 radians (about 12.5 degrees), so the attached boxes lean
		// sideways.
		sword_holder.m_171599_("sword_holder_r1",
				CubeListBuilder.m_171558_().m_171514_(12, 33).m_171480_().m_171488_(-0.9869F, -4.4742F, -1.0F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(-0.25F)).m_171555_(false).m_171514_(20, 0).m_171480_().m_171488_(-1.0F, -6.0938F, -1.0F,
								2.0F, 2.0F, 2.0F, new CubeDeformation(-0.125F)).m_171555_(false).m_171514_(56, 0).m_171480_()
								.m_171488_(-1.0F, -3.0938F, -1.0F, 2.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(
										false),
				PartPose.m_171423_(3.7513F, -24.6849F, 2.8781F, 0.0F, 0.0F, 0.2182F));

		// The Hood group holds no boxes of its own; each rotated child carries one.
		PartDefinition Hood = armorBody.m_171599_("Hood", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.7333F, 26.0F, -2.4747F));

		Hood.m_171599_("Hood_r1",
				CubeListBuilder.m_171558_().m_171514_(46, 56).m_171488_(-1.875F, -1.0F, -0.5F, 4.375F, 1.625F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.4385F, -24.3166F, 4.9712F, -0.2917F, -0.1721F, 0.096F));

		// Hood_r2 pairs with Hood_r5. Their x values -0.0301 and 7.4968 average 3.7334, which
		// cancels Hood's -3.7333 offset, so the pair sits symmetric about the body's centre line
		// with y and z rotations negated. Hood_r3/r4 and Hood_r1/r6 are paired the same way.
		Hood.m_171599_("Hood_r2",
				CubeListBuilder.m_171558_().m_171514_(55, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0301F, -25.2504F, 3.6696F, -2.0036F, -1.4409F, 1.5358F));

		Hood.m_171599_("Hood_r3",
				CubeListBuilder.m_171558_().m_171514_(55, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0239F, -25.2589F, 1.2776F, 2.0237F, 1.4845F, 1.5561F));

		Hood.m_171599_("Hood_r4",
				CubeListBuilder.m_171558_().m_171514_(55, 62).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(7.4905F, -25.2589F, 1.2776F, 2.0237F, -1.4845F, -1.5561F));

		Hood.m_171599_("Hood_r5",
				CubeListBuilder.m_171558_().m_171514_(55, 62).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(7.4968F, -25.2504F, 3.6696F, -2.0036F, 1.4409F, -1.5358F));

		Hood.m_171599_("Hood_r6",
				CubeListBuilder.m_171558_().m_171514_(46, 56).m_171480_().m_171488_(-2.5F, -1.0F, -0.5F, 4.375F, 1.625F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(6.0282F, -24.3166F, 4.9712F, -0.2917F, 0.1721F, -0.096F));

		Hood.m_171599_("Hood_r7",
				CubeListBuilder.m_171558_().m_171514_(34, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.625F, 3.0F, 2.0F, 1.125F,
						new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(5.7782F, -24.4416F, -0.5157F, 0.2917F, -0.1721F, -0.096F));

		// 1.5708 radians is a quarter turn about x, which lays these boxes flat.
		Hood.m_171599_("Hood_r8",
				CubeListBuilder.m_171558_().m_171514_(13, 60).m_171480_().m_171488_(-4.75F, -4.75F, 0.125F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(7.4926F, -24.0794F, 4.4307F, 1.5708F, 0.0F, 0.0F));

		Hood.m_171599_("Hood_r9",
				CubeListBuilder.m_171558_().m_171514_(8, 59).m_171480_().m_171488_(-7.5F, -4.875F, 0.125F, 8.0F, 4.875F, 1.125F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(7.2426F, -24.0794F, 4.9307F, 1.5708F, 0.0F, 0.0F));

		Hood.m_171599_("Hood_r10",
				CubeListBuilder.m_171558_().m_171514_(26, 58).m_171488_(-2.5F, -1.0F, -0.5F, 7.0F, 2.0F, 1.0F,
						new CubeDeformation(-0.25F)),
				PartPose.m_171423_(1.6885F, -24.6916F, -0.2657F, 0.2885F, 0.0884F, 0.0709F));

		// excess adds an 8 by 2 by 4 band to the body group and carries two rotated flaps.
		PartDefinition excess = armorBody.m_171599_("excess",
				CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-3.3238F, -15.0F, 0.636F, 8.0F, 2.0F, 4.0F,
						new CubeDeformation(0.125F)),
				PartPose.m_171419_(-0.6762F, 26.0F, -2.6329F));

		// Although named after armorPants, both flaps hang under excess. They have zero height, so
		// each is a flat plane, and their y and z rotations are negated for symmetry.
		excess.m_171599_("armorPants_r1",
				CubeListBuilder.m_171558_().m_171514_(-4, 60).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.3524F, -12.0214F, 0.0F, 1.2279F, -0.136F, -0.177F));

		excess.m_171599_("armorPants_r2",
				CubeListBuilder.m_171558_().m_171514_(-4, 60).m_171480_().m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, -12.0214F, 0.0F, 1.2279F, 0.136F, 0.177F));

		PartDefinition armorPants = armor.m_171599_("armorPants", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// With pants at (0, 0, 0), the legs sit at x 2 and -2 and y 12, directly under the body.
		armorPants.m_171599_("armorLeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-2.1F, 0.0F, -1.9969F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.125F)),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		armorPants.m_171599_("armorRightLeg",
				CubeListBuilder.m_171558_().m_171514_(16, 33).m_171488_(-1.9F, 0.0F, -1.9969F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.125F)),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	// Static model: no animation applied
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * Drawing armor also draws all of its descendants. The light, overlay and colour arguments are
	 * passed through unchanged, so the whole tree is tinted alike.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
