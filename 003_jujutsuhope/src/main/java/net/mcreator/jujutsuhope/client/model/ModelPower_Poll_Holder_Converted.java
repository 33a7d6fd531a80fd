/*
 * Defines a static entity model textured from a 64×64 sheet. createBodyLayer builds a mesh whose
 * root holds a pole assembly and two empty arm parts, and the constructor looks these parts up by
 * name from the baked root. The assembly joins two groups of slabs that approximate sixteen-sided
 * rods, tilted 0.8727 rad (about 50°) about Z, with a group of small filler cubes. Rendering draws
 * the three root parts with no animation, so every pose comes from the layer definition.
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

public class ModelPower_Poll_Holder_Converted<T extends Entity> extends EntityModel<T> {

	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "model_power_poll_holder_converted"), "main");
	public final ModelPart Pollholder;
	public final ModelPart hexadecagon;
	public final ModelPart fill;
	public final ModelPart hexadecagon2;
	public final ModelPart right_arm;
	public final ModelPart left_arm;

	public ModelPower_Poll_Holder_Converted(ModelPart root) {
		// These names must match the strings used in createBodyLayer exactly. hexadecagon, fill
		// and hexadecagon2 are children of Pollholder, so they are looked up through it rather
		// than through the root.
		this.Pollholder = root.m_171324_("Pollholder");
		this.hexadecagon = this.Pollholder.m_171324_("hexadecagon");
		this.fill = this.Pollholder.m_171324_("fill");
		this.hexadecagon2 = this.Pollholder.m_171324_("hexadecagon2");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An empty parent with only a -7 offset on X. Moving it shifts all three child groups
		// together.
		PartDefinition Pollholder = partdefinition.m_171599_("Pollholder", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, 0.0F, 0.0F));

		// A sixteen-sided rod built from crossed slabs. Each slab is 1 wide and 0.1989 (tan of
		// π/16) thick, which is the side length of a sixteen-gon whose opposite faces are 1 apart.
		// This part carries the 0° and 90° pair, and its children add the other angles.
		PartDefinition hexadecagon = Pollholder.m_171599_("hexadecagon", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-9.0F, -2.0995F, 1.5F, 8.0F, 0.1989F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 7).m_171488_(-9.0F, -2.5F, 1.9005F, 8.0F, 1.0F, 0.1989F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -5.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		// Children pivot at (-2,-2,2), the centre line of the parent's slabs (y -2, z 2). Their
		// cubes start at x -7, which becomes -9 after the pivot, matching the parent. Rotations
		// about X are in radians: 0.3927 is π/8 (22.5°) and 0.7854 is π/4 (45°). Together the
		// parts give slabs at 0°, ±22.5°, ±45°, ±67.5° and 90°, which is eight orientations and
		// sixteen faces.
		hexadecagon.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-7.0F, -0.5F, -0.0995F, 8.0F, 1.0F, 0.1989F, new CubeDeformation(0.0F)).m_171514_(0, 6).m_171488_(-7.0F, -0.0995F, -0.5F, 8.0F, 0.1989F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, -0.3927F, 0.0F, 0.0F));

		hexadecagon.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-7.0F, -0.5F, -0.0995F, 8.0F, 1.0F, 0.1989F, new CubeDeformation(0.0F)).m_171514_(0, 6).m_171488_(-7.0F, -0.0995F, -0.5F, 8.0F, 0.1989F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, 0.3927F, 0.0F, 0.0F));

		hexadecagon.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-7.0F, -0.0995F, -0.5F, 8.0F, 0.1989F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, -0.7854F, 0.0F, 0.0F));

		hexadecagon.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-7.0F, -0.0995F, -0.5F, 8.0F, 0.1989F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, 0.7854F, 0.0F, 0.0F));

		// Three small cubes offset (2,0,-1) from Pollholder, with three rotated children. Each
		// texture offset picks that cube's UV region on the 64×64 sheet.
		PartDefinition fill = Pollholder.m_171599_("fill", CubeListBuilder.m_171558_().m_171514_(10, 8).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(1, 9).m_171488_(9.8F, 12.4F, -1.5F, 0.2F, -0.4F, 4.0F, new CubeDeformation(0.0F)).m_171514_(6, 13).m_171488_(5.0F, 6.0F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, -1.0F));

		fill.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-0.25F, -0.3F, -1.5F, 0.5F, 0.6F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.25F, 6.4F, -1.5F, 0.0F, 1.0908F, 0.0F));

		fill.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(10, 13).m_171488_(-0.25F, -0.3F, -0.5F, 0.5F, 0.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.25F, 6.4F, -1.5F, 0.0F, -0.48F, 0.0F));

		// A bar 16 long and 0.5 thick, tilted 0.9163 rad about Z.
		fill.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-13.0F, -0.5F, 0.5F, 16.0F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 10.0F, -2.0F, 0.0F, 0.0F, 0.9163F));

		// The same sixteen-sided scheme at twice the scale. Slabs are 29 long, 2 wide and 0.3978
		// (2×0.1989) thick, with the same 0.8727 tilt. The centre line sits at y -2, z 2, like the
		// smaller rod.
		PartDefinition hexadecagon2 = Pollholder.m_171599_("hexadecagon2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -2.1989F, 1.0F, 29.0F, 0.3978F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 2).m_171488_(-8.0F, -3.0F, 1.8011F, 29.0F, 2.0F, 0.3978F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		// Uses the same pivot and angles as the smaller rod's children, so both rods' faces line
		// up. The cubes start at x -6, which becomes -8 after the pivot, matching the parent.
		hexadecagon2.m_171599_("hexadecagon_r5", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-6.0F, -1.0F, -0.1989F, 29.0F, 2.0F, 0.3978F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-6.0F, -0.1989F, -1.0F, 29.0F, 0.3978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, -0.3927F, 0.0F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r6", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-6.0F, -1.0F, -0.1989F, 29.0F, 2.0F, 0.3978F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-6.0F, -0.1989F, -1.0F, 29.0F, 0.3978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, 0.3927F, 0.0F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -0.1989F, -1.0F, 29.0F, 0.3978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, -0.7854F, 0.0F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -0.1989F, -1.0F, 29.0F, 0.3978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, 2.0F, 0.7854F, 0.0F, 0.0F));

		// Both arm parts hold no cubes and sit at the same offset (-11,-5,0). They act as named
		// parts but draw no geometry.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-11.0F, -5.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-11.0F, -5.0F, 0.0F));
		// 64×64 is the texture size that all the UV offsets above index into.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering Pollholder also draws its whole child tree, so these three calls cover every
		// part. Light, overlay and colour are passed through unchanged.
		Pollholder.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
