/*
 * Defines a static, unanimated entity model as a tree of box-shaped parts. createBodyLayer builds
 * the tree on a 128×128 texture. The constructor receives the built root and keeps references to
 * three named parts. The render override then draws the two top-level parts, and each carries its
 * children with it. Part names are the only link between the builder and the constructor, so the
 * strings used in both must match.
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
 * Generic over any Entity subtype because no method reads entity data, so one model class can
 * serve any entity type.
 */
public class Modelshadowun<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this layer by namespace "jujutsuhope", path "modelshadowun" and variant "main";
	 * the built layer is looked up under this key, so renaming it splits the definition from its
	 * users.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "modelshadowun"), "main");
	/**
	 * Top-level part holding the main body boxes and all of bone2; moving or drawing it also moves
	 * and draws bone2.
	 */
	public final ModelPart bone;
	/**
	 * Nested under bone, so its coordinates and rotations are relative to bone's pose rather than
	 * to the root.
	 */
	public final ModelPart bone2;
	/**
	 * Second top-level part, independent of bone; its pose is never changed after building.
	 */
	public final ModelPart bb_main;

	/**
	 * The root must contain top-level parts "bone" and "bb_main" and a part "bone2" inside "bone",
	 * exactly as createBodyLayer adds them. bone2 is fetched through this.bone, so the bone
	 * assignment has to come first.
	 */
	public Modelshadowun(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * Builds the whole part tree in one pass and returns it with the texture size. Every box uses
	 * zero deformation. In each pose, the first three values place a part relative to its parent
	 * and the optional last three rotate it in radians, for example 3.1416 is about pi.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Five boxes share bone's placement at (-2, 15, 7). The three 4×2×3 boxes at y 7 sit at x
		// 7 or -6 and z -15 or -2, leaving the fourth corner to bone2.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 75)
				.m_171488_(7.0F, 7.0F, -15.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(76, 44)
				.m_171488_(-6.0F, 7.0F, -2.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(14, 76)
				.m_171488_(-6.0F, 7.0F, -15.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(0, 18)
				.m_171488_(-7.0F, -11.0F, -12.0F, 11.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(64, 29)
				.m_171488_(-14.0F, -10.0F, -6.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 15.0F, 7.0F));

		// Rotated child of bone whose 7×2×2 box starts level with the 7×2×2 box at (-14, -10, -6)
		// listed just above in bone.
		PartDefinition cube_r1 = bone.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(66, 10).m_171488_(-6.0F, -2.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -8.0F, -5.0F, -0.0832F, 0.2528F, -0.658F));

		// The three bone2_r parts sit near x 15 with a yaw near -1.5272 rad (about -87.5°),
		// turning their long z-extent almost onto bone's x axis.
		PartDefinition bone2_r1 = bone.m_171599_("bone2_r1", CubeListBuilder.m_171558_().m_171514_(44, 62).m_171488_(-2.81F, -2.4229F, -5.8987F, 5.62F, 5.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(15.54F, -10.2083F, -7.2118F, -3.1416F, -1.5272F, 3.1416F));

		PartDefinition bone2_r2 = bone.m_171599_("bone2_r2", CubeListBuilder.m_171558_().m_171514_(69, 52).m_171488_(-2.81F, 1.3425F, -2.4876F, 5.62F, 2.84F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(14.54F, -13.2083F, -7.2118F, 2.7489F, -1.5272F, -3.1416F));

		PartDefinition bone2_r3 = bone.m_171599_("bone2_r3", CubeListBuilder.m_171558_().m_171514_(62, -2).m_171488_(-2.81F, -3.2629F, -2.8987F, 5.62F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(14.54F, -10.2083F, -7.2118F, -3.1416F, -1.5272F, 3.1416F));

		// Two large boxes tilted slightly about the third axis (-0.216 and -0.173 rad) form most
		// of the bulk beside bone's central 11×9×10 box.
		PartDefinition cube_r2 = bone.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(6.0F, -4.0F, -4.0F, 10.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0F, -7.0F, -6.0F, -0.0229F, 0.0128F, -0.216F));

		PartDefinition cube_r3 = bone.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -6.0F, -5.0F, 13.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -5.0F, -6.0F, -0.015F, 0.0152F, -0.173F));

		// cube_r4, cube_r5 and cube_r6 share one 3×7×3 box and one rotation, differing only in
		// placement at (7|-6|-5, 4, -13|0).
		PartDefinition cube_r4 = bone.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(64, 60).m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0F, 4.0F, -13.0F, 0.0138F, -0.0031F, -0.0861F));

		PartDefinition cube_r5 = bone.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.0F, 4.0F, -13.0F, 0.0138F, -0.0031F, -0.0861F));

		PartDefinition cube_r6 = bone.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(22, 66).m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, 4.0F, 0.0F, 0.0138F, -0.0031F, -0.0861F));

		// cube_r7 and cube_r8 are the same 6×11×3 box with the same rotation, one at z 0 and one
		// at z -13.
		PartDefinition cube_r7 = bone.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(46, 2).m_171488_(0.0F, -7.0F, -2.0F, 6.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-7.0F, 0.0F, 0.0F, -0.0158F, -0.0388F, 0.268F));

		PartDefinition cube_r8 = bone.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(2, 55).m_171488_(0.0F, -7.0F, -2.0F, 6.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.0F, 0.0F, -13.0F, -0.0158F, -0.0388F, 0.268F));

		// Offset 13 on z moves bone2's box from z -15 to -2 in bone's frame, which fills the
		// missing (7, 7, -2) corner beside bone's three y-7 boxes.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(34, 75)
				.m_171488_(7.0F, 7.0F, -15.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 13.0F));

		// At z -26 inside bone2, this box lands at z -13 in bone's frame, because bone2's +13
		// offset is added.
		PartDefinition cube_r9 = bone2.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(0.0F, -7.0F, -2.0F, 6.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.0F, 0.0F, -26.0F, -0.0158F, -0.0388F, 0.268F));

		// jaw_r1 to jaw_r9 all use zero width on the first axis, which makes each a flat plane.
		// They all start at texture (0, 1) and sit at x 29.6 with z steps of exactly 1, from
		// -21.7977 to -18.7977.
		PartDefinition jaw_r1 = bone2.m_171599_("jaw_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -1.132F, -0.1125F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(29.6F, -9.668F, -19.7977F, 0.0434F, 0.1288F, 0.0138F));

		// jaw_r2 to jaw_r5 each hold two identical planes 0.5 apart on z (-0.2023 and 0.2977), at
		// y -11.668, two units above the y -9.668 row.
		PartDefinition jaw_r2 = bone2
				.m_171599_("jaw_r2",
						CubeListBuilder
								.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -0.557F, -0.2023F, 0.0F, 1.725F, 0.225F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 1).m_171488_(0.0F, -0.557F, 0.2977F, 0.0F, 1.725F, 0.225F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(29.6F, -11.668F, -21.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r3 = bone2
				.m_171599_("jaw_r3",
						CubeListBuilder
								.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -0.557F, -0.2023F, 0.0F, 1.725F, 0.225F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 1).m_171488_(0.0F, -0.557F, 0.2977F, 0.0F, 1.725F, 0.225F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(29.6F, -11.668F, -20.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r4 = bone2
				.m_171599_("jaw_r4",
						CubeListBuilder
								.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -0.557F, -0.2023F, 0.0F, 1.725F, 0.225F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 1).m_171488_(0.0F, -0.557F, 0.2977F, 0.0F, 1.725F, 0.225F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(29.6F, -11.668F, -19.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r5 = bone2
				.m_171599_("jaw_r5",
						CubeListBuilder
								.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -0.557F, -0.2023F, 0.0F, 1.725F, 0.225F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 1).m_171488_(0.0F, -0.557F, 0.2977F, 0.0F, 1.725F, 0.225F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(29.6F, -11.668F, -18.7977F, 0.0083F, 0.1548F, 0.0138F));

		// jaw_r6, jaw_r7 and jaw_r9 carry one plane each, while jaw_r8 carries both offsets
		// (0.2977 and -0.1125) in one part.
		PartDefinition jaw_r6 = bone2.m_171599_("jaw_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -1.132F, 0.2977F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(29.6F, -9.668F, -21.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r7 = bone2.m_171599_("jaw_r7",
				CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -1.132F, 0.2977F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(29.6F, -9.668F, -19.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r8 = bone2
				.m_171599_("jaw_r8", CubeListBuilder.m_171558_().m_171514_(0, 1)
						.m_171488_(0.0F, -1.132F, 0.2977F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)).m_171514_(0, 1)
						.m_171488_(0.0F, -1.132F, -0.1125F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(29.6F, -9.668F, -20.7977F, 0.0083F, 0.1548F, 0.0138F));

		PartDefinition jaw_r9 = bone2.m_171599_("jaw_r9",
				CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(0.0F, -1.132F, -0.1125F, 0.0F, 1.5F, 0.225F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(29.6F, -9.668F, -18.7977F, 0.0083F, 0.1548F, 0.0138F));

		// The offset of 6 on x combined with a box starting at -1 gives the same world span as
		// cube_r7's 0-based box placed at 5.
		PartDefinition cube_r10 = bone2.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(34, 39).m_171488_(-1.0F, -7.0F, -2.0F, 6.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, 0.0F, -13.0F, -0.0158F, -0.0388F, 0.268F));

		// Same box and rotation as cube_r4; through bone2's +13 offset it lands at (7, 4, 0) in
		// bone's frame, matching cube_r6's z.
		PartDefinition cube_r11 = bone2.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(42, 65).m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0F, 4.0F, -13.0F, 0.0138F, -0.0031F, -0.0861F));

		// Offset 24 on y places bb_main's boxes relative to a point 24 units down, so the y values
		// near -20 end up close to y 4 overall.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main",
				CubeListBuilder.m_171558_()
						.m_171514_(54, 16).m_171488_(17.5F, -23.0F, 1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 65).m_171488_(17.5F, -23.0F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 39).m_171488_(15.0F, -19.8F, -2.0F, 8.0F, 1.8F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// All children of bb_main below are positioned relative to bb_main's (0, 24, 0) offset,
		// not relative to bone.
		PartDefinition cube_r12 = bb_main.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(42, 60).m_171488_(-1.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.0F, -17.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// cube_r13 to cube_r16 repeat one 3×1×5 box with the same 1.5272 rad first-axis turn in a
		// 2×2 grid: x 16.3208 or 18.3208, z 3 or -3.
		PartDefinition cube_r13 = bb_main.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(70, 70).m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.3208F, -19.2265F, 3.0F, 1.5272F, 0.0F, -0.0436F));

		PartDefinition cube_r14 = bb_main.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(54, 70).m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.3208F, -19.2265F, 3.0F, 1.5272F, 0.0F, -0.0436F));

		PartDefinition cube_r15 = bb_main.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.3208F, -19.2265F, -3.0F, 1.5272F, 0.0F, -0.0436F));

		PartDefinition cube_r16 = bb_main.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(68, 53).m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.3208F, -19.2265F, -3.0F, 1.5272F, 0.0F, -0.0436F));

		PartDefinition cube_r17 = bb_main.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(64, 19).m_171488_(-1.0F, -0.5F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(15.8213F, -22.2047F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// A third-axis turn of 3.0486 rad is close to pi, which flips this box nearly upside down
		// about its pivot at (18, -17.5, 0).
		PartDefinition cube_r18 = bb_main.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(22, 59).m_171488_(-2.0F, -0.5F, -3.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.0F, -17.5F, 0.0F, -0.0275F, 0.0253F, 3.0486F));

		PartDefinition cube_r19 = bb_main.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(63, 25).m_171488_(-4.5F, -1.0F, -1.5F, 7.0F, 0.5F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.5813F, -19.6507F, -2.8707F, -1.5237F, 0.0318F, 0.0193F));

		PartDefinition cube_r20 = bb_main.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(63, 15).m_171488_(-5.5F, 0.2F, -1.5F, 7.0F, 1.8F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(24.5643F, -19.6082F, 2.5983F, -1.6076F, 0.0098F, -0.0717F));

		PartDefinition cube_r21 = bb_main.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(42, 36).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 0.5F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(25.0F, -19.5F, 1.5F, 0.0F, 0.0F, -1.6581F));

		// cube_r22 and cube_r26 are mirror placements at z -1.5 and 1.5 with the same 4×1×1 box,
		// turned -2.2253 and -2.2689 rad respectively.
		PartDefinition cube_r22 = bb_main.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(44, 16).m_171488_(-2.0F, -1.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.0F, -23.5F, -1.5F, 0.0F, 0.0F, -2.2253F));

		PartDefinition cube_r23 = bb_main.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(54, 34).m_171488_(-4.5F, -1.0F, -1.5F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.5608F, -20.67F, -1.354F, 0.1301F, -0.0056F, -0.1012F));

		PartDefinition cube_r24 = bb_main.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(54, 44).m_171488_(-4.0F, -1.0F, -1.5F, 8.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(24.0774F, -20.6062F, 1.7206F, 0.217F, -0.0037F, 3.033F));

		PartDefinition cube_r25 = bb_main.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(58, 64).m_171488_(-2.0F, -1.5F, -0.25F, 3.0F, 1.5F, 1.5F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(26.4943F, -19.6307F, -1.75F, -0.0051F, -0.0305F, -1.8017F));

		PartDefinition cube_r26 = bb_main.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(42, 34).m_171488_(-2.0F, -1.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.0F, -23.5F, 1.5F, 0.0F, 0.0F, -2.2689F));

		PartDefinition cube_r27 = bb_main.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(54, 49).m_171488_(-4.0F, -1.0F, -1.0F, 9.5F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.5F, -21.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition cube_r28 = bb_main.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(22, 53).m_171488_(-8.0F, -2.0F, -1.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.0F, -17.0F, -1.0F, 0.0073F, -0.0067F, -0.0425F));

		PartDefinition cube_r29 = bb_main.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(46, 53).m_171488_(-2.5F, -2.0F, -4.0F, 5.5F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(19.0F, -20.0F, 1.0F, 0.0F, 0.0F, 0.4363F));

		// The 128×128 size must cover every texture offset plus its box's unfolded footprint;
		// offsets used here reach 76 on the first texture axis.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Receives the per-frame movement and view values but changes nothing, so every part keeps the
	 * pose fixed by createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * The same pose stack, buffer, light, overlay and colour go to both calls, so both top-level
	 * parts are tinted and lit identically.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone also draws bone2 and all their rotated children, so no separate call for
		// bone2 is needed.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// bb_main is not a child of bone, so leaving out this call would drop all of its boxes
		// from the render.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
