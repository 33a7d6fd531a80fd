/*
 * Builds a wearable-shaped entity model out of textured boxes and draws it. createBodyLayer
 * describes the whole shape as one tree. An empty root group holds the leg, arm, body and head
 * groups, and many small rotated boxes hang beneath these, some inside further sub-groups for the
 * fur and face. The tree is returned with its texture size. The constructor takes a ModelPart root
 * and looks up the named groups by the same strings createBodyLayer registers, so the names in
 * both methods must stay in step. Drawing starts at the root group, and the animation hook leaves
 * every part in the pose it was built with.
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
 * The type parameter only reaches m_6973_, and that method never reads its entity argument, so the
 * model works the same for any Entity subtype. All twelve part fields are public and final: the
 * references are fixed at construction, but the parts they point to are shared with whatever holds
 * this model.
 */
public class Modelunknown<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer, made from the namespace "jujutsuhope", the path "modelunknown"
	 * and the layer name "main". Changing any one of the three strings produces a different key,
	 * so every place that uses this key must agree on all three.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "modelunknown"), "main");
	/**
	 * Root group of the tree. m_7695_ draws only this part, and every other field here is one of
	 * its descendants, so each is drawn through it rather than on its own.
	 */
	public final ModelPart armor;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightLeg;
	public final ModelPart armorLeftArm;
	/**
	 * Held under armorLeftArm rather than under armor, so any pose applied to the left arm carries
	 * this fur group with it.
	 */
	public final ModelPart furleft;
	public final ModelPart armorRightArm;
	/**
	 * Held under armorRightArm, the right-side counterpart of furleft.
	 */
	public final ModelPart furright;
	public final ModelPart armorBody;
	/**
	 * Head group; agitoface, antler and facefur are its children and follow its pose.
	 */
	public final ModelPart armorHead3;
	public final ModelPart agitoface;
	public final ModelPart antler;
	public final ModelPart facefur;

	/**
	 * Resolves every field by name from the given root. Each child lookup runs on a field assigned
	 * on an earlier line, so armor must be set first, and the arm and head fields must be set
	 * before their fur and face children. Reordering these lines would read a field that is still
	 * null.
	 */
	public Modelunknown(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorLeftLeg = this.armor.m_171324_("armorLeftLeg");
		this.armorRightLeg = this.armor.m_171324_("armorRightLeg");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		// Looked up on the left-arm part, because createBodyLayer attaches "furleft" there and not
		// to the root group.
		this.furleft = this.armorLeftArm.m_171324_("furleft");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.furright = this.armorRightArm.m_171324_("furright");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.armorHead3 = this.armor.m_171324_("armorHead3");
		// The three face groups are resolved from armorHead3, which matches where createBodyLayer
		// attaches them.
		this.agitoface = this.armorHead3.m_171324_("agitoface");
		this.antler = this.armorHead3.m_171324_("antler");
		this.facefur = this.armorHead3.m_171324_("facefur");
	}

	/**
	 * Static, and it reads no instance state, so each call builds a fresh, independent definition.
	 * Child offsets and rotations are relative to the parent's pivot, which is why the group
	 * offsets below cancel one another out. Rotation angles are in radians, so 1.5708 is a quarter
	 * turn and 3.1416 a half turn.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Root group with no boxes of its own. Its pivot (1.9, 12, 0) is added to every child
		// offset. Example: armorLeftLeg adds (0.1, 0, 0), which puts that leg's pivot at x 2.0 in
		// model space.
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The leg box spans x from -2.1 to 1.9, is 12 tall and 4 deep, and is grown by 0.25 on
		// every side, so it renders as 4.5 by 12.5 by 4.5 around the leg.
		PartDefinition armorLeftLeg = armor.m_171599_("armorLeftLeg",
				CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.1F, 0.0F, 0.0F));
		// Three leg pieces sit at y 1.5, 5.0 and 8.5 below the leg pivot, 3.5 apart. This lowest
		// one is turned -3.098 about z, which is close to a half turn, so it lies almost upside
		// down. Its -0.25 deformation shrinks the 5 by 4 by 6 box to 4.5 by 3.5 by 5.5.
		armorLeftLeg.m_171599_("armorLeftLeg_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 38).m_171480_().m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 6.0F,
						new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(0.025F, 8.5F, 0.0F, 0.0F, 0.0F, -3.098F));
		// The middle piece is tilted 0.0436 radians about z, about two and a half degrees, and
		// keeps its full 5 by 4 by 6 size because its deformation is zero.
		armorLeftLeg.m_171599_("armorLeftLeg_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.275F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0436F));
		// The top piece is one unit shallower in z (5 deep instead of 6) and reads its texture
		// from (1, 39), one pixel in from the (0, 38) used by the other two pieces.
		armorLeftLeg.m_171599_("armorLeftLeg_r3",
				CubeListBuilder.m_171558_().m_171514_(1, 39).m_171480_().m_171488_(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.025F, 1.5F, 0.0F, 0.0F, 0.0F, -0.0873F));
		// The offset of -3.9 cancels the root's 1.9 to give x -2.0, the mirror of the left leg's
		// 2.0. The box spans x -1.9 to 2.1, which is the left leg's -2.1 to 1.9 reflected about
		// the pivot.
		PartDefinition armorRightLeg = armor.m_171599_("armorRightLeg",
				CubeListBuilder.m_171558_().m_171514_(16, 48).m_171480_().m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171419_(-3.9F, 0.0F, 0.0F));
		// Mirrors left piece armorLeftLeg_r3: the pivot x is 0.025 negated and the z tilt 0.0873
		// has its sign flipped, while the box and the height of 1.5 are unchanged.
		armorRightLeg.m_171599_("armorRightLeg_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 39).m_171488_(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0873F));
		// Mirrors left piece armorLeftLeg_r2, with the pivot x and the z tilt negated from 0.275
		// and 0.0436.
		armorRightLeg.m_171599_("armorRightLeg_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 38).m_171480_().m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.275F, 5.0F, 0.0F, 0.0F, 0.0F, -0.0436F));
		armorRightLeg.m_171599_("armorRightLeg_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 6.0F,
						new CubeDeformation(-0.25F)),
				PartPose.m_171423_(-0.025F, 8.5F, 0.0F, 0.0F, 0.0F, -0.0436F));
		// The offset (3.1, -10, 0) plus the root pivot places the shoulder pivot at (5.0, 2.0, 0).
		// The box spans x -1 to 3, so it extends outward from the pivot rather than being centred
		// on it.
		PartDefinition armorLeftArm = armor.m_171599_("armorLeftArm",
				CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171419_(3.1F, -10.0F, 0.0F));
		// Group with no boxes of its own; its twenty fur boxes are its children, so they move as
		// one piece with it and with the arm. Its offset moves them 2.1102 toward negative z
		// relative to the shoulder.
		PartDefinition furleft = armorLeftArm.m_171599_("furleft", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.8089F, 0.8668F, -2.1102F));
		// fur_r1 and fur_r2 form a pair: same x and y, placed at z 0.5 and 3.7204, with the x and
		// y rotations negated and the same z rotation. The two faces of the pair mirror each other
		// front to back.
		furleft.m_171599_("fur_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 4.375F, 0.5F, 0.4457F, 0.1498F, -1.5556F));
		furleft.m_171599_("fur_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 4.375F, 3.7204F, -0.4457F, -0.1498F, -1.5556F));
		// The 3 by 3 by 1 tufts read their texture from (1, 1), one pixel inside the region the 4
		// by 4 by 2 pieces read from (0, 0). The smaller boxes therefore show the same fur
		// texture, cropped.
		furleft.m_171599_("fur_r3",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 5.0F, 4.0954F, 0.2428F, -0.1627F, -1.9387F));
		furleft.m_171599_("fur_r4",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.875F, -3.125F, 2.2204F, 0.0F, -1.5708F, -0.6981F));
		// fur_r4, fur_r5 and fur_r6 share x-free placement along the arm at z 2.2204 and a quarter
		// turn about y, and they differ only in height (-3.125, -1.25, 1.5) and z rotation. This
		// fans them out along one side of the arm.
		furleft.m_171599_("fur_r5",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.625F, -1.25F, 2.2204F, 0.0F, -1.5708F, -0.3927F));
		furleft.m_171599_("fur_r6",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.625F, 1.5F, 2.2204F, 0.0F, -1.5708F, 0.5672F));
		furleft.m_171599_("fur_r7",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.875F, 1.875F, 4.0954F, -0.2913F, -0.2817F, -1.8688F));
		furleft.m_171599_("fur_r8",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.75F, 2.75F, 4.3454F, 0.0F, -0.3054F, -0.4363F));
		// 3 by 3 by 2 box turned 2.2364 about x, well past a quarter turn. fur_r15 is its twin,
		// with z 0.625 against 3.5954 and the x and y rotations negated.
		furleft.m_171599_("fur_r9",
				CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.375F, -2.625F, 3.5954F, 2.2364F, 0.1596F, 2.5708F));
		furleft.m_171599_("fur_r10",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.875F, -1.5F, 3.5954F, -2.1477F, 0.6567F, 0.8341F));
		// fur_r11 and fur_r20 are a pair: one at z 4.2204, the other at the group pivot, with x
		// rotation 0.427 against -0.427 and y rotation 0.1498 negated.
		furleft.m_171599_("fur_r11",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 4.2204F, 0.427F, -0.1498F, -1.5556F));
		furleft.m_171599_("fur_r12",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.75F, 5.0F, 0.0F, -0.1555F, 0.1627F, -1.9387F));
		furleft.m_171599_("fur_r13",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.875F, 1.875F, 0.125F, 0.2913F, 0.2817F, -1.8688F));
		furleft.m_171599_("fur_r14",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.75F, 2.75F, -0.125F, 0.0F, 0.3054F, -0.4363F));
		furleft.m_171599_("fur_r15",
				CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.375F, -2.625F, 0.625F, -2.2364F, -0.1596F, 2.5708F));
		furleft.m_171599_("fur_r16",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.2973F, -1.6582F, 0.409F, 0.9666F, 0.6324F, -2.3528F));
		// The pivot z of 2.1102 exactly cancels the group's -2.1102 offset, so fur_r17 to fur_r19
		// pivot on the arm's own z plane: -2.1102 plus 2.1102 gives 0. Their y rotations of plus
		// or minus a quarter turn stand the boxes sideways.
		furleft.m_171599_("fur_r17",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.875F, -1.625F, 2.1102F, 0.0F, -1.5708F, -2.9671F));
		furleft.m_171599_("fur_r18",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.875F, 4.25F, 2.1102F, 0.0F, 1.5708F, 0.0873F));
		furleft.m_171599_("fur_r19",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.875F, 0.0F, 2.1102F, 0.0F, 1.5708F, -0.1309F));
		furleft.m_171599_("fur_r20",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.427F, 0.1498F, -1.5556F));
		// The offset (-6.9, -10, 0) plus the root pivot gives (-5.0, 2.0, 0), the mirror of the
		// left shoulder at (5.0, 2.0, 0). The box spans x -3 to 1, reflecting the left arm's -1 to
		// 3.
		PartDefinition armorRightArm = armor.m_171599_("armorRightArm",
				CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));
		// The x offset mirrors furleft's 0.8089. The twenty fur boxes below repeat the left-arm
		// tufts in the same order, with x positions and the y and z rotations negated. For
		// example, fur_r21 uses (-1.5, ..., 0.4457, -0.1498, 1.5556) where fur_r1 uses (1.5, ...,
		// 0.4457, 0.1498, -1.5556).
		PartDefinition furright = armorRightArm.m_171599_("furright", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.8089F, 0.8668F, -2.1102F));
		furright.m_171599_("fur_r21",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 4.375F, 0.5F, 0.4457F, -0.1498F, 1.5556F));
		furright.m_171599_("fur_r22",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 4.375F, 3.7204F, -0.4457F, 0.1498F, 1.5556F));
		furright.m_171599_("fur_r23",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 5.0F, 4.0954F, 0.2428F, 0.1627F, 1.9387F));
		furright.m_171599_("fur_r24",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.875F, -3.125F, 2.2204F, 0.0F, 1.5708F, 0.6981F));
		furright.m_171599_("fur_r25",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.625F, -1.25F, 2.2204F, 0.0F, 1.5708F, 0.3927F));
		furright.m_171599_("fur_r26",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.625F, 1.5F, 2.2204F, 0.0F, 1.5708F, -0.5672F));
		furright.m_171599_("fur_r27",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.875F, 1.875F, 4.0954F, -0.2913F, 0.2817F, 1.8688F));
		furright.m_171599_("fur_r28",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.75F, 2.75F, 4.3454F, 0.0F, 0.3054F, 0.4363F));
		furright.m_171599_("fur_r29",
				CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.375F, -2.625F, 3.5954F, 2.2364F, -0.1596F, -2.5708F));
		furright.m_171599_("fur_r30",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.875F, -1.5F, 3.5954F, -2.1477F, -0.6567F, -0.8341F));
		furright.m_171599_("fur_r31",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 4.2204F, 0.427F, 0.1498F, 1.5556F));
		furright.m_171599_("fur_r32",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.75F, 5.0F, 0.0F, -0.1555F, -0.1627F, 1.9387F));
		furright.m_171599_("fur_r33",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.875F, 1.875F, 0.125F, 0.2913F, -0.2817F, 1.8688F));
		furright.m_171599_("fur_r34",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.75F, 2.75F, -0.125F, 0.0F, -0.3054F, 0.4363F));
		furright.m_171599_("fur_r35",
				CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.375F, -2.625F, 0.625F, -2.2364F, 0.1596F, -2.5708F));
		furright.m_171599_("fur_r36",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2973F, -1.6582F, 0.409F, 0.9666F, -0.6324F, 2.3528F));
		furright.m_171599_("fur_r37",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.875F, -1.625F, 2.1102F, 0.0F, 1.5708F, 2.9671F));
		furright.m_171599_("fur_r38",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.875F, 4.25F, 2.1102F, 0.0F, -1.5708F, -0.0873F));
		furright.m_171599_("fur_r39",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.7352F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.875F, 0.0F, 2.1102F, 0.0F, -1.5708F, 0.1309F));
		furright.m_171599_("fur_r40",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.427F, -0.1498F, 1.5556F));
		// The offset (-1.9, -13, 0) cancels the root's x and places the body pivot at (0, -1, 0).
		// The box spans y 1 to 13 and grows by only 0.125, half the limbs' 0.25, so the torso
		// shell is slightly tighter than the sleeves.
		PartDefinition armorBody = armor.m_171599_("armorBody",
				CubeListBuilder.m_171558_().m_171514_(40, 10).m_171488_(-4.0F, 1.0F, -2.0F, 8.0F, 12.0F, 4.0F,
						new CubeDeformation(0.125F)),
				PartPose.m_171419_(-1.9F, -13.0F, 0.0F));
		// Seven bone pieces share the pivot (0.2, 26, 14.7061) and differ mainly in their x
		// rotation. Their box coordinates carry large negative offsets that bring them back near
		// the body. Example: this box starts at y -18.4363, which is 7.56 in body space before
		// rotation.
		armorBody.m_171599_("bone32_r1",
				CubeListBuilder.m_171558_().m_171514_(37, 53).m_171488_(-2.4916F, -18.4363F, -5.4461F, 5.0F, 5.0F, 6.0F,
						new CubeDeformation(-0.25F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.1309F, 0.0F, 0.0F));
		// A deformation of -0.4 takes 0.4 off each side, so the 5 by 2 by 9 box renders as 4.2 by
		// 1.2 by 8.2.
		armorBody.m_171599_("bone23_r1",
				CubeListBuilder.m_171558_().m_171514_(36, 26).m_171488_(-2.4916F, -14.6274F, -8.8413F, 5.0F, 2.0F, 9.0F,
						new CubeDeformation(-0.4F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.6109F, 0.0F, 0.0F));
		// bone18_r1 and bone_r2 are a mirrored pair of 2 by 2 by 2 boxes. One spans x 7.2494 to
		// 9.2494 and the other -9.2494 to -7.2494, and their y and z rotations are negated.
		armorBody.m_171599_("bone18_r1",
				CubeListBuilder.m_171558_().m_171514_(16, 40).m_171480_().m_171488_(7.2494F, -14.3368F, -4.459F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.494F, -0.5279F, -0.2658F));
		armorBody.m_171599_("bone_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.4916F, -15.7799F, -7.1176F, 5.0F, 3.0F, 5.0F,
						new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.829F, 0.0F, 0.0F));
		armorBody.m_171599_("bone_r2",
				CubeListBuilder.m_171558_().m_171514_(16, 40).m_171488_(-9.2494F, -14.3368F, -4.459F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.494F, 0.5279F, 0.2658F));
		armorBody.m_171599_("bone_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-2.4916F, -17.2035F, -5.956F, 5.0F, 3.0F, 5.0F,
						new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, -0.48F, 0.0F, 0.0F));
		// The longest bone piece, 11 deep. It is the only one in the group with small non-zero y
		// and z rotations.
		armorBody.m_171599_("bone33_r1",
				CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.5194F, -19.1234F, -10.1247F, 5.0F, 5.0F, 11.0F,
						new CubeDeformation(-0.25F)),
				PartPose.m_171423_(0.2F, 26.0F, 14.7061F, 0.1741F, -0.0059F, -0.001F));
		// The fur pieces and the pair after them share the pivot (0, 26, -0.22) and mostly come in
		// mirrored pairs. fur_r41 spans x 6.4345 to 10.4345, and fur_r52 spans -10.4345 to -6.4345
		// with its y and z rotations negated.
		armorBody.m_171599_("fur_r41",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(6.4345F, -17.641F, 15.1235F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -2.5364F, -0.2912F, -2.8398F));
		armorBody.m_171599_("fur_r42",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.8161F, 7.1461F, -11.9387F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -2.3562F, 0.0F, 0.0F));
		// One part holding three 5 by 4 by 2 boxes stacked at y -17.7429, -21.5848 and -25.1787.
		// Each step moves further back in z, so the strip tilts as a unit under the shared
		// rotation. fur_r44 mirrors it across x: -4.3157 to 0.6843 against -0.6843 to 4.3157.
		armorBody.m_171599_("fur_r43",
				CubeListBuilder.m_171558_()
						.m_171514_(12, 6).m_171488_(-0.6843F, -17.7429F, -5.5083F, 5.0F, 4.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(12, 6).m_171488_(-0.6843F, -21.5848F, -6.0141F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(12, 6).m_171488_(-0.6843F, -25.1787F, -6.4873F, 5.0F, 4.0F, 2.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 3.0107F, 0.2182F, -3.1416F));
		armorBody.m_171599_("fur_r44",
				CubeListBuilder.m_171558_()
						.m_171514_(12, 6).m_171480_().m_171488_(-4.3157F, -17.7429F, -5.5083F, 5.0F, 4.0F, 2.0F,
								new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(12, 6).m_171480_().m_171488_(-4.3157F, -21.5848F, -6.0141F, 5.0F, 4.0F, 2.0F,
								new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(12, 6).m_171480_().m_171488_(-4.3157F, -25.1787F, -6.4873F, 5.0F, 4.0F, 2.0F,
								new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 3.0107F, -0.2182F, 3.1416F));
		// fur_r45 and fur_r48 are a pair: 4-wide boxes at x -7.2093 and 3.2093, spanning -7.2093
		// to -3.2093 and 3.2093 to 7.2093, with rotations 0.3134 and 2.9612 negated between them.
		armorBody.m_171599_("fur_r45",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-7.2093F, -2.5976F, -13.9175F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 1.649F, 0.3134F, 2.9612F));
		armorBody.m_171599_("fur_r46",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.2052F, -12.9926F, -10.2543F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.0F, 1.5708F, 0.9599F));
		// fur_r46 and fur_r47 are a pair: a quarter turn about y in opposite directions, with z
		// rotations of plus and minus 0.9599.
		armorBody.m_171599_("fur_r47",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.7948F, -12.9926F, -10.2543F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.0F, -1.5708F, -0.9599F));
		armorBody.m_171599_("fur_r48",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.2093F, -2.5976F, -13.9175F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 1.649F, -0.3134F, -2.9612F));
		// fur_r49 and fur_r51 are a pair placed on the positive-z side of the pivot at 11.8847,
		// and fur_r50 sits between them, matching fur_r42 on the other side.
		armorBody.m_171599_("fur_r49",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0736F, -3.015F, 11.8847F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -1.649F, 0.3134F, -2.9612F));
		armorBody.m_171599_("fur_r50",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.8161F, 7.4573F, 9.6275F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 2.3562F, 0.0F, 0.0F));
		armorBody.m_171599_("fur_r51",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-7.0736F, -3.015F, 11.8847F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -1.649F, -0.3134F, 2.9612F));
		armorBody.m_171599_("fur_r52",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-10.4345F, -17.641F, 15.1235F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -2.5364F, 0.2912F, 2.8398F));
		// Mirrored pair of 4 by 4 by 4 boxes at x -7.5883 to -3.5883 and 3.5883 to 7.5883, turned
		// plus and minus 0.8205 about y.
		armorBody.m_171599_("breasts_r1",
				CubeListBuilder.m_171558_().m_171514_(28, 6).m_171480_().m_171488_(-7.5883F, -22.5602F, 2.5518F, 4.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.0706F, -0.8205F, 0.1877F));
		armorBody.m_171599_("breasts_r2",
				CubeListBuilder.m_171558_().m_171514_(28, 6).m_171488_(3.5883F, -22.5602F, 2.5518F, 4.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.0706F, 0.8205F, -0.1877F));
		// Eight 3 by 3 by 1 tufts: fur_r53 to fur_r56 and their mirrors fur_r57 to fur_r60. For
		// example, fur_r53 spans x 1.7566 to 4.7566 and fur_r58 spans -4.7566 to -1.7566, with the
		// y and z rotations negated.
		armorBody.m_171599_("fur_r53",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(1.7566F, -17.8328F, -2.4349F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -1.0726F, 1.2954F, -1.2433F));
		armorBody.m_171599_("fur_r54",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-3.9402F, -19.2926F, -5.0052F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.7873F, 1.4479F, 0.8063F));
		armorBody.m_171599_("fur_r55",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-1.1944F, -22.1869F, -5.1263F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -0.3833F, 1.3365F, -0.3662F));
		armorBody.m_171599_("fur_r56",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-3.0659F, -24.7812F, -5.0638F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 2.7593F, 1.3359F, 2.7612F));
		armorBody.m_171599_("fur_r57",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-1.8056F, -22.1869F, -5.1263F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -0.3833F, -1.3365F, 0.3662F));
		armorBody.m_171599_("fur_r58",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-4.7566F, -17.8328F, -2.4349F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, -1.0726F, -1.2954F, 1.2433F));
		armorBody.m_171599_("fur_r59",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(0.9402F, -19.2926F, -5.0052F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 0.7873F, -1.4479F, -0.8063F));
		armorBody.m_171599_("fur_r60",
				CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(0.0659F, -24.7812F, -5.0638F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 26.0F, -0.22F, 2.7593F, -1.3359F, -2.7612F));
		// No boxes of its own. The offset (-1.9, -12, 0) cancels the root pivot exactly, so the
		// head pivot lands at model-space (0, 0, 0), one unit from the body pivot at y -1.
		PartDefinition armorHead3 = armor.m_171599_("armorHead3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));
		// Holds twenty-two face boxes, moved 5.0738 toward negative y and 6.0694 toward negative z
		// from the head pivot.
		PartDefinition agitoface = armorHead3.m_171599_("agitoface", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.1852F, -5.0738F, -6.0694F));
		// face_r1 and face_r20 form a pair of 3 by 3 by 3 boxes at x -4.8505 and 1.8505, turned
		// plus and minus 0.48 about y. The -0.3 deformation shrinks each to 2.4 on a side.
		agitoface.m_171599_("face_r1",
				CubeListBuilder.m_171558_().m_171514_(12, 0).m_171480_().m_171488_(-4.8505F, -1.2735F, -1.3005F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(-0.3F)).m_171555_(false),
				PartPose.m_171423_(-0.3703F, 0.0F, 0.0F, 0.0F, 0.48F, 0.0F));
		// face_r2 and face_r4 are a pair of 1 by 1 by 1 boxes reading texture from (50, 4), with
		// the y and z rotations negated.
		agitoface.m_171599_("face_r2",
				CubeListBuilder.m_171558_().m_171514_(50, 4).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4934F, 3.6845F, 1.1335F, -0.1795F, 0.2262F, 0.0104F));
		agitoface.m_171599_("face_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(0.151F, -3.338F, -1.304F, 2.0F, 5.0F, 4.0F,
						new CubeDeformation(-0.1F)),
				PartPose.m_171423_(-2.9932F, 2.945F, 3.2346F, -0.2187F, 0.6429F, -0.1325F));
		agitoface.m_171599_("face_r4",
				CubeListBuilder.m_171558_().m_171514_(50, 4).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.023F, 3.6845F, 1.1335F, -0.1795F, -0.2262F, -0.0104F));
		agitoface.m_171599_("face_r5",
				CubeListBuilder.m_171558_().m_171514_(10, 0).m_171480_().m_171488_(-0.184F, 1.385F, -1.3555F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(-0.679F, 2.5743F, 2.5321F, -0.2444F, 0.7703F, -0.1719F));
		agitoface.m_171599_("face_r6",
				CubeListBuilder.m_171558_().m_171514_(10, 0).m_171488_(-0.816F, 1.385F, -1.3555F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.2087F, 2.5743F, 2.5321F, -0.2444F, -0.7703F, 0.1719F));
		// Unpaired 2 by 1 by 1 box, centred in x by its start of -0.994. It is tilted 0.1745
		// radians about x, about ten degrees.
		agitoface.m_171599_("face_r7",
				CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(-0.994F, 1.585F, -1.5555F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(-0.1F)),
				PartPose.m_171423_(-0.3494F, 2.585F, 2.5926F, -0.1745F, 0.0F, 0.0F));
		agitoface.m_171599_("face_r8",
				CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-0.9979F, -0.96F, 0.8379F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3121F, 2.827F, -0.1274F, -0.3049F, 0.0033F, -0.0112F));
		agitoface.m_171599_("face_r9",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(-2.151F, -3.338F, -1.304F, 2.0F, 5.0F, 4.0F,
						new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(2.5228F, 2.945F, 3.2346F, -0.2187F, -0.6429F, 0.1325F));
		agitoface.m_171599_("face_r10",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-3.627F, -0.167F, -0.1485F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(-0.1F)),
				PartPose.m_171423_(-0.1722F, 2.1985F, 1.7268F, 0.0F, 0.0F, -0.6981F));
		agitoface.m_171599_("face_r11",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(2.627F, -0.167F, -0.1485F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(-0.2981F, 2.1985F, 1.7268F, 0.0F, 0.0F, 0.6981F));
		// face_r12 and face_r13 use the same box and rotation and differ only in pivot y and z,
		// which places two copies of the bar one behind the other.
		agitoface.m_171599_("face_r12",
				CubeListBuilder.m_171558_().m_171514_(54, 4).m_171488_(-1.32F, 2.408F, -0.9585F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4494F, 1.61F, 2.9676F, -0.0873F, 0.0F, 0.0F));
		agitoface.m_171599_("face_r13",
				CubeListBuilder.m_171558_().m_171514_(54, 4).m_171488_(-1.32F, 2.408F, -0.9585F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4494F, 2.485F, 2.5926F, -0.0873F, 0.0F, 0.0F));
		// face_r14 and face_r15 are a pair of 4 by 2 by 2 boxes spanning x -4.615 to -0.615 and
		// 0.615 to 4.615. face_r18 and face_r19 pair the same way with 1 by 4 by 2 boxes.
		agitoface.m_171599_("face_r14",
				CubeListBuilder.m_171558_().m_171514_(44, 0).m_171480_().m_171488_(-4.615F, 1.55F, -0.71F, 4.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.2647F, 0.6476F, 3.8124F, 0.6321F, -0.4964F, 0.1129F));
		agitoface.m_171599_("face_r15",
				CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(0.615F, 1.55F, -0.71F, 4.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.7351F, 0.6476F, 3.8124F, 0.6321F, 0.4964F, -0.1129F));
		// face_r16 and face_r17 are a pair of flat 4 by 4 by 1 plates at x -4.626 and 0.626 with
		// rotations negated.
		agitoface.m_171599_("face_r16",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.626F, -0.521F, 0.0F, 4.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2553F, -0.71F, 0.2816F, -0.2186F, 0.2472F, -0.0974F));
		agitoface.m_171599_("face_r17",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(0.626F, -0.521F, 0.0F, 4.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.7256F, -0.71F, 0.2816F, -0.2186F, -0.2472F, 0.0974F));
		agitoface.m_171599_("face_r18",
				CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171488_(-4.644F, -1.021F, -0.029F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(1.2124F, 1.3829F, 3.7554F, 1.1993F, -0.4964F, 0.1129F));
		agitoface.m_171599_("face_r19",
				CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(3.644F, -1.021F, -0.029F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(-0.1F)),
				PartPose.m_171423_(-1.6828F, 1.3829F, 3.7554F, 1.1993F, 0.4964F, -0.1129F));
		agitoface.m_171599_("face_r20",
				CubeListBuilder.m_171558_().m_171514_(12, 0).m_171488_(1.8505F, -1.2735F, -1.3005F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(-0.3F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.48F, 0.0F));
		// A deformation of 0.625 grows this 1 by 2 by 1 box to 2.25 by 3.25 by 2.25. face_r22 is
		// its mirror at x -1.5996.
		agitoface.m_171599_("face_r21",
				CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(0.5996F, -2.6235F, 0.5383F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.625F)),
				PartPose.m_171423_(-0.216F, 2.7104F, -0.5477F, -0.3818F, -0.4113F, 0.1695F));
		agitoface.m_171599_("face_r22",
				CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-1.5996F, -2.6235F, 0.5383F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.625F)).m_171555_(false),
				PartPose.m_171423_(-0.2544F, 2.7104F, -0.5477F, -0.3818F, 0.4113F, -0.1695F));
		// Ten antler parts whose paired pivots are symmetric about x 4.7535 in group space. For
		// example, 9.507 and 0, 7.6849 and 1.8222, and 6.5023 and 3.0047 each sum to 9.507. The
		// group's -4.7535 offset therefore centres the pair on the head's x = 0.
		PartDefinition antler = armorHead3.m_171599_("antler", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.7535F, -9.5571F, -3.8232F));
		// Each box here has zero width and depth, and several have zero height too. The visible
		// size comes only from the deformation. A 0 by 2 by 0 box grown by 0.3 becomes 0.6 by 2.6
		// by 0.6, and a 0 by 0 by 0 box grown by 0.4 becomes a 0.8 cube.
		antler.m_171599_("antler_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171480_().m_171488_(0.8191F, -1.9788F, 1.5515F, 0.0F, 2.0F, 0.0F,
						new CubeDeformation(0.3F)).m_171555_(false)
						.m_171514_(9, 7).m_171480_().m_171488_(0.8191F, -1.4788F, 1.5515F, 0.0F, 0.0F, 0.0F,
								new CubeDeformation(0.4F)).m_171555_(false),
				PartPose.m_171423_(9.507F, 0.0F, 0.0F, -0.19F, -0.3591F, 0.5868F));
		// A point box grown by 0.6 renders as a 1.2 cube, the largest antler knob. antler_r9 is
		// its mirror at pivot x 0.2444.
		antler.m_171599_("antler_r2",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171480_().m_171488_(0.6191F, -0.1788F, 1.5515F, 0.0F, 0.0F, 0.0F,
						new CubeDeformation(0.6F)).m_171555_(false),
				PartPose.m_171423_(9.2626F, 0.04F, -0.1027F, -0.3805F, -0.1401F, 1.321F));
		antler.m_171599_("antler_r3",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171480_().m_171488_(-0.1809F, -1.9788F, 1.5515F, 0.0F, 0.0F, 0.0F,
						new CubeDeformation(0.4F)).m_171555_(false)
						.m_171514_(9, 7).m_171480_().m_171488_(-0.1809F, -2.4788F, 1.5515F, 0.0F, 2.0F, 0.0F,
								new CubeDeformation(0.3F)).m_171555_(false),
				PartPose.m_171423_(9.507F, 0.0F, 0.0F, -0.3618F, -0.4041F, 0.1185F));
		// antler_r4 and antler_r7 pair at pivot x 7.6849 and 1.8222, with 0 by 1 by 0 boxes grown
		// to 0.8 by 1.8 by 0.8.
		antler.m_171599_("antler_r4",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171480_().m_171488_(0.6191F, -1.1788F, 1.5515F, 0.0F, 1.0F, 0.0F,
						new CubeDeformation(0.4F)).m_171555_(false),
				PartPose.m_171423_(7.6849F, 1.1404F, -0.7348F, -0.3133F, -0.2599F, 0.9862F));
		antler.m_171599_("antler_r5",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171480_().m_171488_(0.6191F, -1.8788F, 1.5515F, 0.0F, 2.0F, 0.0F,
						new CubeDeformation(0.3F)).m_171555_(false),
				PartPose.m_171423_(6.5023F, 3.3937F, -1.1559F, -0.1569F, -0.3742F, 0.4947F));
		antler.m_171599_("antler_r6",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171488_(-0.6191F, -1.8788F, 1.5515F, 0.0F, 2.0F, 0.0F,
						new CubeDeformation(0.3F)),
				PartPose.m_171423_(3.0047F, 3.3937F, -1.1559F, -0.1569F, 0.3742F, -0.4947F));
		antler.m_171599_("antler_r7",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171488_(-0.6191F, -1.1788F, 1.5515F, 0.0F, 1.0F, 0.0F,
						new CubeDeformation(0.4F)),
				PartPose.m_171423_(1.8222F, 1.1404F, -0.7348F, -0.3133F, 0.2599F, -0.9862F));
		// antler_r8 and antler_r10 sit at the group pivot, and their mirrors antler_r3 and
		// antler_r1 sit at x 9.507. Each part holds a 2-tall stem and a point box grown by 0.4.
		antler.m_171599_("antler_r8",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171488_(0.1809F, -2.4788F, 1.5515F, 0.0F, 2.0F, 0.0F,
						new CubeDeformation(0.3F)).m_171514_(9, 7).m_171488_(0.1809F, -1.9788F, 1.5515F, 0.0F, 0.0F, 0.0F,
								new CubeDeformation(0.4F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3618F, 0.4041F, -0.1185F));
		antler.m_171599_("antler_r9",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171488_(-0.6191F, -0.1788F, 1.5515F, 0.0F, 0.0F, 0.0F,
						new CubeDeformation(0.6F)),
				PartPose.m_171423_(0.2444F, 0.04F, -0.1027F, -0.3805F, 0.1401F, -1.321F));
		antler.m_171599_("antler_r10",
				CubeListBuilder.m_171558_().m_171514_(9, 7).m_171488_(-0.8191F, -1.9788F, 1.5515F, 0.0F, 2.0F, 0.0F,
						new CubeDeformation(0.3F)).m_171514_(9, 7).m_171488_(-0.8191F, -1.4788F, 1.5515F, 0.0F, 0.0F, 0.0F,
								new CubeDeformation(0.4F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.19F, 0.3591F, -0.5868F));
		// Holds twenty-three fur boxes. The -0.1 x offset is cancelled by the paired pivots below,
		// which are centred on 0.1. For example, -0.8484 and 1.0485 average 0.10005, and -1.454
		// and 1.654 average 0.1, so the fur lines up with the head's centre.
		PartDefinition facefur = armorHead3.m_171599_("facefur", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.1F, -6.6533F, -2.7611F));
		// head_r1 and head_r15 are a pair. head_r1 spans x -5.605 to 0.395 and head_r15 spans
		// -0.395 to 5.605, with the y and z rotations negated.
		facefur.m_171599_("head_r1",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-5.605F, -0.922F, 1.9645F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8484F, 4.5514F, 0.4969F, -0.55F, 0.5222F, 0.7814F));
		facefur.m_171599_("head_r2",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-9.205F, -3.822F, -1.9355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8484F, 4.5514F, 0.4969F, 0.1622F, 0.7144F, 1.7569F));
		facefur.m_171599_("head_r3",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(3.205F, -3.822F, -1.9355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0485F, 4.5514F, 0.4969F, 0.1622F, -0.7144F, -1.7569F));
		facefur.m_171599_("head_r4",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-10.005F, -1.922F, -2.0355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8484F, 4.5514F, 0.4969F, 0.2447F, 0.8206F, 0.8655F));
		facefur.m_171599_("head_r5",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-9.105F, -0.922F, -0.0355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8484F, 4.5514F, 0.4969F, 0.0357F, 0.5522F, 0.4784F));
		facefur.m_171599_("head_r6",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.454F, 5.2654F, 5.1732F, 0.7383F, -0.6082F, -1.9324F));
		// The larger 6 by 6 by 2 pieces read texture from (12, 12), below the (12, 6) region used
		// by the 6 by 4 by 2 pieces. head_r18 mirrors this one at pivot x 1.851.
		facefur.m_171599_("head_r7",
				CubeListBuilder.m_171558_().m_171514_(12, 12).m_171488_(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.651F, 1.1549F, 5.7606F, 2.6146F, 0.3492F, 3.1335F));
		facefur.m_171599_("head_r8",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.454F, 5.8904F, 5.0482F, 0.3864F, 0.4738F, -1.5959F));
		facefur.m_171599_("head_r9",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.654F, 5.8904F, 5.0482F, 0.3864F, -0.4738F, 1.5959F));
		facefur.m_171599_("head_r10",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.654F, 5.2654F, 5.1732F, 0.7383F, 0.6082F, 1.9324F));
		facefur.m_171599_("head_r11",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4863F, 0.3821F, 2.9493F, 0.4723F, 0.2997F, 1.4572F));
		facefur.m_171599_("head_r12",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.6863F, 0.3821F, 2.9493F, 0.4723F, -0.2997F, -1.4572F));
		facefur.m_171599_("head_r13",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(4.005F, -1.922F, -2.0355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0485F, 4.5514F, 0.4969F, 0.2447F, -0.8206F, -0.8655F));
		facefur.m_171599_("head_r14",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(3.105F, -0.922F, -0.0355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0485F, 4.5514F, 0.4969F, 0.0357F, -0.5522F, -0.4784F));
		facefur.m_171599_("head_r15",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-0.395F, -0.922F, 1.9645F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0485F, 4.5514F, 0.4969F, -0.55F, -0.5222F, -0.7814F));
		// head_r16 and head_r22 are the only 5 by 2 by 2 fur boxes. Their pivots at -1.0383 and
		// 1.2383 also centre on 0.1.
		facefur.m_171599_("head_r16",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-2.305F, -4.422F, -2.6355F, 5.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0383F, 4.2947F, 0.7264F, -0.6918F, 0.9275F, -0.5853F));
		facefur.m_171599_("head_r17",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-4.405F, -0.522F, -1.9355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8484F, 4.5514F, 0.8719F, 0.7515F, 0.4978F, 1.0504F));
		facefur.m_171599_("head_r18",
				CubeListBuilder.m_171558_().m_171514_(12, 12).m_171480_().m_171488_(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.851F, 1.1549F, 5.7606F, 2.6146F, -0.3492F, -3.1335F));
		facefur.m_171599_("head_r19",
				CubeListBuilder.m_171558_().m_171514_(12, 12).m_171488_(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.706F, 5.3573F, 1.3457F, 0.4232F, 0.0322F, 2.0682F));
		facefur.m_171599_("head_r20",
				CubeListBuilder.m_171558_().m_171514_(12, 12).m_171480_().m_171488_(-3.0F, -3.0F, -1.0F, 6.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.906F, 5.3573F, 1.3457F, 0.4232F, -0.0322F, -2.0682F));
		facefur.m_171599_("head_r21",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-1.595F, -0.522F, -1.9355F, 6.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0485F, 4.5514F, 0.8719F, 0.7515F, -0.4978F, -1.0504F));
		facefur.m_171599_("head_r22",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171480_().m_171488_(-2.695F, -4.422F, -2.6355F, 5.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.2383F, 4.2947F, 0.7264F, -0.6918F, -0.9275F, 0.5853F));
		// The only facefur box at the group pivot, with no twin. It is centred on x by its start
		// of -2, and tilted -0.7418 about x only.
		facefur.m_171599_("head_r23",
				CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7418F, 0.0F, 0.0F));
		// The texture offsets used above, up to (50, 4) and (37, 53), fall inside the 64 by 64
		// size given here. A texture offset plus the area a box unwraps to must stay within it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Every argument is ignored, so each frame the parts keep the offsets and rotations set in
	 * createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The model has no animation.
	}

	/**
	 * Colour, light and overlay values pass through unchanged to the root part.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only the root is drawn here. Every limb, fur and face part is reached through it as a
		// descendant, so none of them need their own call.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
