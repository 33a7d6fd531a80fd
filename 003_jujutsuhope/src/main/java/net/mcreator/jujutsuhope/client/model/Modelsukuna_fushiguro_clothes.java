/*
 * Builds and draws a clothing overlay for an entity: a torso shell plus a ring of angled panels on
 * each leg. createBodyLayer describes a part tree on a 64 by 64 texture, rooted at armor. Under
 * it, armorPants carries two leg branches, and each branch holds four panels plus a smaller inner
 * ring hung from bone3 or bone2. The constructor receives a root part built from that tree and
 * fetches each named part from it, so the string names in both methods must agree. Rendering
 * starts from the armor root, which brings every other part along with it.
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

public class Modelsukuna_fushiguro_clothes<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer, formed from the jujutsuhope namespace, this class's own path and
	 * the layer name main; the second model class uses a different path, so the two layers stay
	 * apart.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "modelsukuna_fushiguro_clothes"), "main");
	/**
	 * Root of the whole part tree; every other field is a descendant of it, which is why rendering
	 * needs only this one part.
	 */
	public final ModelPart armor;
	/**
	 * armorHead, armorLeftArm and armorRightArm are built with no boxes and no children, so they
	 * only carry a pivot position and draw nothing themselves.
	 */
	public final ModelPart armorHead;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorPants;
	public final ModelPart armorRightLeg;
	/**
	 * RightPants, bone3, LeftPants and bone2 sit several levels deep, so each one's final position
	 * is the sum of the offsets of all parts above it.
	 */
	public final ModelPart RightPants;
	public final ModelPart bone3;
	public final ModelPart armorLeftLeg;
	public final ModelPart LeftPants;
	public final ModelPart bone2;
	public final ModelPart armorBody;

	/**
	 * Walks down the tree in the same nesting as createBodyLayer: each lookup is made on the
	 * parent that built that part, for example armorRightLeg on armorPants rather than on armor,
	 * so moving a part in the builder means moving its lookup here too.
	 */
	public Modelsukuna_fushiguro_clothes(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorHead = this.armor.m_171324_("armorHead");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorPants = this.armor.m_171324_("armorPants");
		this.armorRightLeg = this.armorPants.m_171324_("armorRightLeg");
		this.RightPants = this.armorRightLeg.m_171324_("RightPants");
		this.bone3 = this.RightPants.m_171324_("bone3");
		this.armorLeftLeg = this.armorPants.m_171324_("armorLeftLeg");
		this.LeftPants = this.armorLeftLeg.m_171324_("LeftPants");
		this.bone2 = this.LeftPants.m_171324_("bone2");
		this.armorBody = this.armor.m_171324_("armorBody");
	}

	/**
	 * Describes geometry only: offsets are in model units relative to the parent's pivot,
	 * rotations are in radians, and nothing here depends on the entity.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		armor.m_171599_("armorHead", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The arms are pivoted at x = ±5, two units down, one on each side of the torso's centre
		// line.
		armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		// The leg group is pivoted at (2, 12, 0) relative to armor, so its children's x offsets
		// are measured from x = 2.
		PartDefinition armorPants = armor.m_171599_("armorPants", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		// An offset of -4 places the right leg's pivot at x = 2 - 4 = -2 relative to armor, which
		// mirrors the left leg at x = 2 + 0 = 2.
		PartDefinition armorRightLeg = armorPants.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.0F, 0.0F, 0.0F));
		PartDefinition RightPants = armorRightLeg.m_171599_("RightPants",
				CubeListBuilder.m_171558_().m_171514_(38, 19).m_171488_(-1.0F, -2.5016F, -0.6997F, 4.0F, 1.0F, 4.0F,
						new CubeDeformation(0.125F)),
				PartPose.m_171419_(-0.9F, 2.3766F, -1.3003F));
		// The four panels of the ring are turned about y by +π/2, -π/2, π and 0, so they face out
		// on all four sides of the leg. Each shares a tilt of -0.1396 rad (about -8°) about x,
		// which angles the panels away from the leg.
		RightPants.m_171599_("RightPants_r1",
				CubeListBuilder.m_171558_().m_171514_(24, 20).m_171480_()
						.m_171488_(-3.0F, -2.0F, -1.5F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-0.0405F, -0.2221F, 0.3003F, -0.1396F, 1.5708F, 0.0F));
		RightPants.m_171599_("RightPants_r2", CubeListBuilder.m_171558_().m_171514_(24, 20)
				.m_171488_(-1.0F, -2.0F, -1.25F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(2.2881F, -0.2569F, 0.3003F, -0.1396F, -1.5708F, 0.0F));
		RightPants.m_171599_("RightPants_r3", CubeListBuilder.m_171558_().m_171514_(24, 20)
				.m_171488_(-1.0F, -2.0F, -1.4619F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(2.0F, -0.2274F, 2.3785F, -0.1396F, 3.1416F, 0.0F));
		RightPants.m_171599_("RightPants_r4", CubeListBuilder.m_171558_().m_171514_(24, 20)
				.m_171488_(-1.0F, -2.0F, -1.2119F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(0.0F, -0.2569F, 0.0122F, -0.1396F, 0.0F, 0.0F));
		// Turned -π/4 (an eighth turn) about y, so the inner ring of four narrower 2-wide panels
		// sits diagonally to the outer ring of 4-wide panels.
		PartDefinition bone3 = RightPants.m_171599_("bone3", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(1.1627F, 0.0F, -0.3093F, 0.0F, -0.7854F, 0.0F));
		bone3.m_171599_("bone3_r1",
				CubeListBuilder.m_171558_().m_171514_(38, 24)
						.m_171488_(0.0F, -1.0F, -1.2119F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(0.032F, -0.2569F, -0.3078F, -0.1396F, 0.0F, 0.0F));
		bone3.m_171599_("bone3_r2",
				CubeListBuilder.m_171558_().m_171514_(38, 24)
						.m_171488_(0.0F, -1.0F, -1.25F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(2.5974F, -0.2569F, 0.279F, -0.1396F, -1.5708F, 0.0F));
		bone3.m_171599_("bone3_r3",
				CubeListBuilder.m_171558_().m_171514_(38, 24).m_171480_()
						.m_171488_(-2.0F, -1.0F, -1.5F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-0.2858F, -0.2221F, 0.2896F, -0.1396F, 1.5708F, 0.0F));
		bone3.m_171599_("bone3_r4",
				CubeListBuilder.m_171558_().m_171514_(38, 24)
						.m_171488_(0.0F, -1.0F, -1.4619F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(2.032F, -0.2274F, 2.6345F, -0.1396F, 3.1416F, 0.0F));
		// Unlike the right leg, this pivot adds nothing, so the left leg stays at armorPants' own
		// x = 2.
		PartDefinition armorLeftLeg = armorPants.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Mirror of RightPants: the x offset is +0.9 instead of -0.9, the box starts at x = -3
		// instead of -1, and the children's y rotations have flipped signs, so the two legs match
		// across the centre line.
		PartDefinition LeftPants = armorLeftLeg.m_171599_("LeftPants",
				CubeListBuilder.m_171558_().m_171514_(38, 19).m_171480_().m_171488_(-3.0F, -2.5016F, -0.6997F, 4.0F,
						1.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171419_(0.9F, 2.3766F, -1.3003F));
		LeftPants.m_171599_("LeftPants_r1", CubeListBuilder.m_171558_().m_171514_(24, 20)
				.m_171488_(-1.0F, -2.0F, -1.5F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(0.0405F, -0.2221F, 0.3003F, -0.1396F, -1.5708F, 0.0F));
		LeftPants.m_171599_("LeftPants_r2",
				CubeListBuilder.m_171558_().m_171514_(24, 20).m_171480_()
						.m_171488_(-3.0F, -2.0F, -1.25F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-2.2881F, -0.2569F, 0.3003F, -0.1396F, 1.5708F, 0.0F));
		LeftPants.m_171599_("LeftPants_r3",
				CubeListBuilder.m_171558_().m_171514_(24, 20).m_171480_()
						.m_171488_(-3.0F, -2.0F, -1.4619F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, -0.2274F, 2.3785F, -0.1396F, -3.1416F, 0.0F));
		LeftPants.m_171599_("LeftPants_r4",
				CubeListBuilder.m_171558_().m_171514_(24, 20).m_171480_()
						.m_171488_(-3.0F, -2.0F, -1.2119F, 4.0F, 9.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(0.0F, -0.2569F, 0.0122F, -0.1396F, 0.0F, 0.0F));
		// Uses +π/4 about y, the mirror of bone3's -π/4, keeping the inner rings symmetric.
		PartDefinition bone2 = LeftPants.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.1627F, 0.0F, -0.3093F, 0.0F, 0.7854F, 0.0F));
		bone2.m_171599_("bone2_r1",
				CubeListBuilder.m_171558_().m_171514_(38, 24).m_171480_()
						.m_171488_(-2.0F, -1.0F, -1.2119F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-0.032F, -0.2569F, -0.3078F, -0.1396F, 0.0F, 0.0F));
		bone2.m_171599_("bone2_r2",
				CubeListBuilder.m_171558_().m_171514_(38, 24).m_171480_()
						.m_171488_(-2.0F, -1.0F, -1.25F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-2.5974F, -0.2569F, 0.279F, -0.1396F, 1.5708F, 0.0F));
		bone2.m_171599_("bone2_r3",
				CubeListBuilder.m_171558_().m_171514_(38, 24)
						.m_171488_(0.0F, -1.0F, -1.5F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)),
				PartPose.m_171423_(0.2858F, -0.2221F, 0.2896F, -0.1396F, -1.5708F, 0.0F));
		bone2.m_171599_("bone2_r4",
				CubeListBuilder.m_171558_().m_171514_(38, 24).m_171480_()
						.m_171488_(-2.0F, -1.0F, -1.4619F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.125F)).m_171555_(false),
				PartPose.m_171423_(-2.032F, -0.2274F, 2.6345F, -0.1396F, -3.1416F, 0.0F));
		// Two boxes of the same 8×12×4 size are stacked with different inflation. At 0.25 each
		// face moves out a quarter unit, giving 8.5×12.5×4.5, while 0.125 gives 8.25×12.25×4.25,
		// so the first box sits just outside the second and both stay visible.
		PartDefinition armorBody = armor.m_171599_("armorBody",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(0, 16)
						.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The three small pieces sit near y = 9 at z = -1.837, over the front of the torso. The
		// two of depth zero are flat cards, and their different rotations fan them around the
		// 1-unit cube of armorBody_r3.
		armorBody.m_171599_("armorBody_r1",
				CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.5F, -0.375F, -0.5F, 2.5F, 0.875F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 9.2821F, -1.837F, -0.1707F, 0.2142F, 1.8995F));
		armorBody.m_171599_("armorBody_r2",
				CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.5F, -0.375F, -0.5F, 2.5F, 0.875F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.125F, 8.6571F, -1.837F, 0.1882F, 0.3636F, -0.7786F));
		armorBody.m_171599_("armorBody_r3",
				CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.375F, 8.9071F, -1.837F, 0.2467F, 0.0886F, -0.3381F));
		// 64 by 64 is the texture size that all the texture-corner pairs above, up to (38, 24) and
		// (26, 49), must fit inside.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Passes light, overlay and colour straight to the root; child parts are drawn through it,
		// each placed by its parent's pose.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
