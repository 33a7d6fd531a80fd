/*
 * Builds and draws a layered cube model of clothing fitted over a humanoid's head, body, arms and
 * legs, with no animation of its own. createBodyLayer describes the mesh as a tree: one root named
 * armor with six offset-only children, each carrying its own cubes plus rotated sub-parts. The
 * game must bake that definition into a ModelPart before the constructor runs, because the
 * constructor looks the parts up by the same names. Drawing goes through the root alone, so every
 * child and sub-part is rendered as part of it.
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
 * The type parameter only satisfies EntityModel; nothing here reads the entity, so one instance
 * poses and draws the same way for any entity type.
 */
public class Modelhanamiclothes<T extends Entity> extends EntityModel<T> {

	/**
	 * Key for this model's layer, namespace jujutsuhope, path modelhanamiclothes, layer main; the
	 * baked part for this key must come from createBodyLayer, or the name lookups in the
	 * constructor will not find their parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "modelhanamiclothes"), "main");
	/**
	 * Root of the part tree; render draws only this field, and the six fields below are reached
	 * through it.
	 */
	public final ModelPart armor;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightLeg;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;
	public final ModelPart armorHead;

	/**
	 * Expects root to be the baked form of createBodyLayer's mesh: armor is read from root, then
	 * each limb is read from armor, so the names and the nesting must match the definition
	 * exactly.
	 */
	public Modelhanamiclothes(ModelPart root) {
		this.armor = root.m_171324_("armor");
		// Looked up on armor rather than root, because createBodyLayer adds every limb as a child
		// of armor.
		this.armorLeftLeg = this.armor.m_171324_("armorLeftLeg");
		this.armorRightLeg = this.armor.m_171324_("armorRightLeg");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.armorHead = this.armor.m_171324_("armorHead");
	}

	/**
	 * Declares every cube, texture offset and pivot once; the result is baked elsewhere and handed
	 * to the constructor. Offsets add down the tree, so moving one part moves all its descendants.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Top-level part of the mesh; armor is its only child.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This is the only part whose offset is not cancelled by its children, so it sets the
		// common origin. The body and head children add (-1.9, -12, 0), which brings them back to
		// (0, 0, 0) in model space.
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Composed offset: 1.9 + 0.1 = 2.0 across, 12 + 0 = 12 down. The right leg adds -3.9,
		// which lands at -2.0, so the two legs sit symmetrically about the centre.
		PartDefinition armorLeftLeg = armor.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1F, 0.0F, 0.0F));

		// Each rotated leg piece is offset (-2, 12, 0) from a leg at (2, 12, 0), so its pivot is
		// (0, 24, 0). Every rotated sub-part in the file pivots at that same point, because each
		// parent has an offset and no rotation. Pieces r1 to r4 are one 4 by 8 by 3 box, turned 0,
		// plus and minus a quarter turn, and a half turn about the vertical axis, all tilted by
		// the same -0.1396 about X.
		armorLeftLeg.m_171599_("armorLeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171480_().m_171488_(-2.0F, -11.3404F, -5.7821F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.1396F, -1.5708F, 0.0F));

		armorLeftLeg.m_171599_("armorLeftLeg_r2", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171480_().m_171488_(-2.0F, -11.8693F, -2.0191F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.1396F, 1.5708F, 0.0F));

		armorLeftLeg.m_171599_("armorLeftLeg_r3", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171480_().m_171488_(-3.9F, -11.6049F, -3.9006F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.1396F, -3.1416F, 0.0F));

		armorLeftLeg.m_171599_("armorLeftLeg_r4", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171480_().m_171488_(-0.1F, -11.6049F, -3.8625F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.1396F, 0.0F, 0.0F));

		// Pieces r5 to r8 use narrower 2 by 8 by 3 boxes from texture offset (54, 22) and are
		// turned by ±0.7854 about Y. Some also carry X and Z turns of 2.9147 and ±3.1416, so they
		// face between the four wider panels.
		armorLeftLeg.m_171599_("armorLeftLeg_r5", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171480_().m_171488_(-2.2546F, -10.8982F, -6.0907F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, 2.9147F, -0.7854F, 3.1416F));

		armorLeftLeg.m_171599_("armorLeftLeg_r6", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171480_().m_171488_(0.2653F, -11.4972F, -3.4962F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.2269F, 0.7854F, 0.0F));

		armorLeftLeg.m_171599_("armorLeftLeg_r7", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171480_().m_171488_(-2.3314F, -11.4816F, -3.5604F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, 2.9147F, 0.7854F, -3.1416F));

		armorLeftLeg.m_171599_("armorLeftLeg_r8", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171480_().m_171488_(0.3314F, -10.9108F, -6.0095F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-2.0F, 12.0F, 0.0F, -0.2269F, -0.7854F, 0.0F));

		// Mirror of the left leg: each right piece reuses a left piece's box with the X
		// coordinates and Y turn reflected. For example, left r1 at (-2, -11.3404, -5.7821) turned
		// -1.5708 matches right r7 turned +1.5708.
		PartDefinition armorRightLeg = armor.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.9F, 0.0F, 0.0F));

		// The pivot (2, 12, 0) plus this leg's absolute offset (-2, 12, 0) again gives (0, 24, 0).
		// Right pieces skip the flag toggle that wraps each left piece's box.
		armorRightLeg.m_171599_("armorRightLeg_r1", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171488_(0.3314F, -11.4816F, -3.5604F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, 2.9147F, -0.7854F, 3.1416F));

		armorRightLeg.m_171599_("armorRightLeg_r2", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171488_(-2.2653F, -11.4972F, -3.4962F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.2269F, -0.7854F, 0.0F));

		armorRightLeg.m_171599_("armorRightLeg_r3", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171488_(0.2546F, -10.8982F, -6.0907F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, 2.9147F, 0.7854F, -3.1416F));

		armorRightLeg.m_171599_("armorRightLeg_r4", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-3.9F, -11.6049F, -3.8625F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.1396F, 0.0F, 0.0F));

		armorRightLeg.m_171599_("armorRightLeg_r5", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-0.1F, -11.6049F, -3.9006F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.1396F, 3.1416F, 0.0F));

		armorRightLeg.m_171599_("armorRightLeg_r6", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-2.0F, -11.8693F, -2.0191F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.1396F, -1.5708F, 0.0F));

		armorRightLeg.m_171599_("armorRightLeg_r7", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-2.0F, -11.3404F, -5.7821F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.1396F, 1.5708F, 0.0F));

		armorRightLeg.m_171599_("armorRightLeg_r8", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171488_(-2.3314F, -10.9108F, -6.0095F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(2.0F, 12.0F, 0.0F, -0.2269F, 0.7854F, 0.0F));

		// The 4 by 12 by 4 sleeve is drawn directly on this part. Composed offset: 3.1 + 1.9 = 5.0
		// across and -10 + 12 = 2 down.
		PartDefinition armorLeftArm = armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		// Eight small 2 by 1 by 2 boxes, all shrunk by -0.375, share texture offset (28, 34). They
		// differ only in position and rotation. Each is offset (-5, 22, 0) from an arm at (5, 2,
		// 0), giving the shared (0, 24, 0) pivot.
		armorLeftArm.m_171599_("armorLeftArm_r1", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171488_(-6.4367F, -28.0345F, -6.0827F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, -1.5708F, -1.309F, 1.6144F));

		armorLeftArm.m_171599_("armorLeftArm_r2", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171480_().m_171488_(4.4367F, -28.0345F, -6.0827F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 1.5708F, -1.309F, -1.5272F));

		armorLeftArm.m_171599_("armorLeftArm_r3", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171480_().m_171488_(0.9651F, -28.9647F, 2.5941F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, -2.8883F, 0.7519F, -2.7357F));

		armorLeftArm.m_171599_("armorLeftArm_r4", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171488_(-9.9083F, -27.1043F, 2.5941F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 2.8883F, 0.7519F, 2.823F));

		armorLeftArm.m_171599_("armorLeftArm_r5", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171480_().m_171488_(0.9651F, -28.9647F, -4.5941F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 2.8883F, -0.7519F, -2.7357F));

		armorLeftArm.m_171599_("armorLeftArm_r6", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171488_(-9.9083F, -27.1043F, -4.5941F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, -2.8883F, -0.7519F, 2.823F));

		armorLeftArm.m_171599_("armorLeftArm_r7", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171480_().m_171488_(9.3463F, -26.719F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		armorLeftArm.m_171599_("armorLeftArm_r8", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171488_(-1.5271F, -29.35F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		// Four boxes in one builder. Two of them share the corner (3.0827, -27.2381, -2.0) and
		// size 4 by 3 by 4, and differ only in texture offset and in inflation (0.125 against
		// 0.0). The different inflation keeps their faces from lying at the same depth.
		armorLeftArm.m_171599_("armorLeftArm_r9", CubeListBuilder.m_171558_().m_171514_(32, 33).m_171488_(3.0827F, -28.3631F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.375F)).m_171514_(32, 26).m_171488_(3.0827F, -27.2381F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.125F)).m_171514_(32, 33).m_171488_(3.0827F, -27.2381F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(32, 40).m_171488_(3.0347F, -24.2408F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// Composed offset: -6.9 + 1.9 = -5.0, mirroring the left arm's 5.0. This arm gets one
		// sub-part against the left arm's nine.
		PartDefinition armorRightArm = armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		// Reflects the left arm's last box in r9: X -7.0347 plus width 4 ends at -3.0347, opposite
		// the left box's start at 3.0347. The Z turn also flips sign, to -0.0436.
		armorRightArm.m_171599_("armorRightArm_r1", CubeListBuilder.m_171558_().m_171514_(48, 40).m_171480_().m_171488_(-7.0347F, -24.2408F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// The 8 by 12 by 4 base box at texture offset (8, 48) uses a strip 2 × (4 + 8) = 24 wide
		// and 4 + 12 = 16 tall. That reaches exactly (32, 64), the bottom edge of the 64 by 64
		// texture. The 8 by 5 by 4 box over its top is inflated more (0.375 against 0.125), so it
		// sits outside the base.
		PartDefinition armorBody = armor.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(8, 39).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 5.0F, 4.0F, new CubeDeformation(0.375F)).m_171514_(8, 48).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171514_(48, 33).m_171488_(-2.5F, 5.125F, -2.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.25F)).m_171514_(12, 33).m_171488_(-2.5F, 5.125F, 0.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// Has zero width on X, so only a flat 5 by 4 panel shows. The next line reflects it by
		// negating the X start and the Y and Z turns.
		armorBody.m_171599_("armorBody_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171480_().m_171488_(8.0765F, -10.9186F, -5.7302F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -1.7017F, 1.0908F, -1.5708F));

		armorBody.m_171599_("armorBody_r2", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-8.0765F, -10.9186F, -5.7302F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -1.7017F, -1.0908F, 1.5708F));

		// An 8 by 8 by 8 box at texture offset (0, 0), inflated 0.1, fills a 32 by 16 area; an 8
		// by 8 by 1 plate sits just in front at z -4.125. The many fractional boxes after them
		// come in left–right pairs: a box from x to x + w reflects to one from -(x + w) to -x. For
		// example, 1.1437 with width 1.42 pairs with -2.5637.
		PartDefinition armorHead = armor.m_171599_("armorHead", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.1F)).m_171514_(46, 1).m_171488_(-4.0F, -8.0F, -4.125F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.25F)).m_171514_(0, 0).m_171488_(1.1437F, -3.9883F, -5.51F, 1.42F, 1.02F, 3.52F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(1.3537F, -4.1783F, -6.0F, 1.0F, 1.4F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 1).m_171488_(1.7437F, -5.0883F, -6.11F, 1.42F, 2.02F, 1.02F, new CubeDeformation(0.0F)).m_171514_(1, 1).m_171488_(2.3537F, -7.5783F, -6.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 1).m_171488_(2.6537F, -8.5783F, -5.85F, 0.5F, 1.0F, 0.5F, new CubeDeformation(0.0F)).m_171514_(1, 0).m_171488_(2.7537F, -9.0783F, -5.75F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 1).m_171480_().m_171488_(1.9537F, -6.0783F, -6.3F, 1.0F, 3.0F, 1.4F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 0).m_171488_(1.1537F, -3.4775F, -2.3985F, 1.4F, 1.0F, 3.5F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(1.3437F, -3.6875F, -2.4085F, 1.02F, 1.42F, 4.02F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-2.3637F, -3.6875F, -2.4085F, 1.02F, 1.42F, 4.02F, new CubeDeformation(0.0F)).m_171514_(0, 4).m_171488_(-2.5537F, -3.4775F, -2.3985F, 1.4F, 1.0F, 3.5F, new CubeDeformation(0.0F)).m_171514_(0, 2).m_171488_(-2.9537F, -6.0783F, -6.3F, 1.0F, 3.0F, 1.4F, new CubeDeformation(0.0F)).m_171514_(1, 0).m_171480_().m_171488_(-3.0537F, -9.0783F, -5.75F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 1).m_171480_().m_171488_(-3.1537F, -8.5783F, -5.85F, 0.5F, 1.0F, 0.5F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 1).m_171480_().m_171488_(-3.3537F, -7.5783F, -6.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 1).m_171480_().m_171488_(-3.1637F, -5.0883F, -6.11F, 1.42F, 2.02F, 1.02F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 0).m_171488_(-2.3537F, -4.1783F, -6.0F, 1.0F, 1.4F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-2.5637F, -3.9883F, -5.51F, 1.42F, 1.02F, 3.52F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// Holds two 0.3 by 1 by 0.3 boxes placed symmetrically in X, tipped together by -0.4363
		// about X around the shared (0, 24, 0) pivot.
		armorHead.m_171599_("armorHead_r1", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-2.9937F, -26.7078F, -17.9154F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 0).m_171488_(2.6937F, -26.7078F, -17.9154F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		// Pairs with r5: the boxes are reflected in X (the 2 by 2 by 8 box spans -10.9505 to
		// -8.9505 here and 8.9505 to 10.9505 there), and the Z turn flips from 0.2182 to -0.2182.
		// The 0.001 inflation barely changes the size.
		armorHead.m_171599_("armorHead_r2", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-9.2229F, -30.9432F, -5.8F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 16).m_171480_().m_171488_(-10.9505F, -30.4517F, -3.9F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		armorHead.m_171599_("armorHead_r3", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(1.8022F, -31.6655F, -5.79F, 0.28F, 0.98F, 0.28F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		armorHead.m_171599_("armorHead_r4", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-2.7937F, -32.4141F, 2.0085F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 0).m_171488_(2.4937F, -32.4141F, 2.0085F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		armorHead.m_171599_("armorHead_r5", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(8.9229F, -30.9432F, -5.8F, 0.3F, 1.0F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 16).m_171488_(8.9505F, -30.4517F, -3.9F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		armorHead.m_171599_("armorHead_r6", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-2.0822F, -31.6655F, -5.79F, 0.28F, 0.98F, 0.28F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		armorHead.m_171599_("armorHead_r7", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-2.7741F, -30.1F, -4.8964F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, -1.309F, 0.0F));

		armorHead.m_171599_("armorHead_r8", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_().m_171488_(0.7741F, -30.1F, -4.8964F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 1.309F, 0.0F));

		armorHead.m_171599_("armorHead_r9", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_().m_171488_(-0.7187F, -31.7517F, -5.8101F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 1.0036F, 0.0F));

		armorHead.m_171599_("armorHead_r10", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-1.2813F, -31.7517F, -5.8101F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, -1.0036F, 0.0F));

		// Two 8 by 1 by 1 bars turned together by -1.0908 about X; their texture offsets (46, 10)
		// and (46, 0) read from the same columns as the 8 by 8 by 1 plate's (46, 1).
		armorHead.m_171599_("armorHead_r11", CubeListBuilder.m_171558_().m_171514_(46, 10).m_171488_(-4.0137F, -6.9609F, -22.9617F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.125F)).m_171514_(46, 0).m_171488_(-4.1037F, -12.1357F, -30.5012F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.125F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -1.0908F, 0.0F, 0.0F));

		armorHead.m_171599_("armorHead_r12", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171480_().m_171488_(-7.9934F, -29.4882F, -2.9F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.001F)).m_171555_(false).m_171514_(1, 17).m_171480_().m_171488_(-7.765F, -27.7531F, -2.9F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		armorHead.m_171599_("armorHead_r13", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(5.765F, -27.7531F, -2.9F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.001F)).m_171514_(1, 17).m_171488_(5.9934F, -29.4882F, -2.9F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Three 2 by 2 by 4 boxes stacked in Y share texture offset (4, 20). r15 reflects them by
		// negating X and the Y and Z turns, which keeps the two sides symmetric under the same
		// pivot.
		armorHead.m_171599_("armorHead_r14", CubeListBuilder.m_171558_().m_171514_(4, 20).m_171488_(8.1659F, -26.9126F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(4, 20).m_171488_(8.5176F, -28.4991F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(4, 20).m_171488_(8.9505F, -30.4517F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 1.5708F, -1.3526F, -1.5708F));

		armorHead.m_171599_("armorHead_r15", CubeListBuilder.m_171558_().m_171514_(4, 20).m_171480_().m_171488_(-10.1659F, -26.9126F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(4, 20).m_171480_().m_171488_(-10.5176F, -28.4991F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(4, 20).m_171480_().m_171488_(-10.9505F, -30.4517F, -0.025F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 1.5708F, 1.3526F, 1.5708F));
		// The 64 by 64 texture size sets the scale for every texture offset above. Boxes placed
		// near the edges, such as the leg panels at (50, 22) needing 2 × (3 + 4) = 14 columns, end
		// exactly at column 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	// The armor has no animation of its own; parts keep their default pose.
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws the whole tree by rendering the root alone. A child field drawn here as well would
	 * appear twice, since it is already a descendant of armor.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The light, overlay and colour multipliers are passed unchanged, so every part shares one
		// tint and light level.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
