/*
 * Defines a blindfold-style wearable as a tree of model parts under one root named "armor", with
 * slots for head, body, both arms and both legs. createBodyLayer builds the mesh and a 64 by 64
 * texture layout. The constructor then takes the built root and reads each named part back out, so
 * the names must match in both places. Drawing goes through the armor part, and the pose hook is
 * left empty.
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

public class ModelSatoruGojoBlindfoldModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace "jujutsuhope", this file's own path, and layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "model_satoru_gojo_blindfold_model"), "main");
	public final ModelPart armor;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightLeg;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;
	public final ModelPart armorHead;

	/**
	 * Each name read here is one given in createBodyLayer. Every limb is read from armor rather
	 * than root, matching where it was added, so renaming a part means changing both places.
	 */
	public ModelSatoruGojoBlindfoldModel(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorLeftLeg = this.armor.m_171324_("armorLeftLeg");
		this.armorRightLeg = this.armor.m_171324_("armorRightLeg");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
		this.armorHead = this.armor.m_171324_("armorHead");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each child's offset is added to the root's (1.9, 12, 0). The head's (-1.9, -12, 0) sums
		// to (0, 0, 0), the left arm's (3.1, -10, 0) to (5, 2, 0), and the body's (-1.9, -13, 0)
		// to (0, -1, 0).
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The legs, arms and body get no cube, so they add no geometry; only armorHead below has
		// one.
		armor.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.1F, 0.0F, 0.0F));

		armor.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.9F, 0.0F, 0.0F));

		armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		armor.m_171599_("armorBody", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, -13.0F, 0.0F));

		// A single 8 by 8 by 8 cube from (-4, -8, -4), inflated by 0.25 and read from texture
		// position (32, 0).
		armor.m_171599_("armorHead",
				CubeListBuilder.m_171558_().m_171514_(32, 0).m_171480_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
						new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));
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
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
