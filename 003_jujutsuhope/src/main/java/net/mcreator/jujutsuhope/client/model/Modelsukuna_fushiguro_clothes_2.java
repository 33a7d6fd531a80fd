/*
 * Builds and draws a second clothing overlay that covers the torso and both arms, with a skirt of
 * tilted panels around the lower torso. The armor root is pivoted at (1.9, 12, 0), and each child
 * offset works back from it, so the absolute positions still land at ordinary body points. The
 * constructor fetches three of the children by the names used in createBodyLayer, and rendering
 * draws the root with all its descendants.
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

public class Modelsukuna_fushiguro_clothes_2<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer, with its own path so it does not clash with the first model's
	 * layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jujutsuhope", "modelsukuna_fushiguro_clothes_2"), "main");
	public final ModelPart armor;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;

	/**
	 * Only the three direct children of armor are fetched; the numbered pieces under them are
	 * reached only through their parents when drawn.
	 */
	public Modelsukuna_fushiguro_clothes_2(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// This root offset is added to every child's offset. For example, armorBody's (-1.9, -10,
		// 0) gives an absolute pivot of (0, 2, 0).
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// 3.1 + 1.9 puts the left arm pivot at x = 5 and -10 + 12 at y = 2, the same arm pivot
		// used by the first model.
		PartDefinition armorLeftArm = armor.m_171599_("armorLeftArm",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(3.1F, -10.0F, 0.0F));
		// Tilted 0.4363 rad (about 25°) about x and pushed back to z = 1.836, so this piece angles
		// out behind the upper arm.
		armorLeftArm.m_171599_("armorLeftArm_r1", CubeListBuilder.m_171558_().m_171514_(21, 38)
				.m_171488_(-2.0F, -3.625F, -0.25F, 4.0F, 5.25F, 2.25F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.0F, 5.7432F, 1.836F, 0.4363F, 0.0F, 0.0F));
		// -6.9 + 1.9 = -5 mirrors the left arm at x = 5; the box also starts at x = -3 instead of
		// -1, so the arm extends outward on this side.
		PartDefinition armorRightArm = armor.m_171599_("armorRightArm",
				CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(-6.9F, -10.0F, 0.0F));
		armorRightArm.m_171599_("armorRightArm_r1",
				CubeListBuilder.m_171558_().m_171514_(21, 38).m_171480_()
						.m_171488_(-2.0F, -3.625F, -0.25F, 4.0F, 5.25F, 2.25F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(-1.0F, 5.7432F, 1.836F, 0.4363F, 0.0F, 0.0F));
		// Its boxes start at y = -2, so with the pivot at absolute y = 2 the torso's top edge
		// falls at y = 0. The two texture corners are paired with the two inflation amounts in the
		// opposite order from the first model.
		PartDefinition armorBody = armor.m_171599_("armorBody",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(0, 0)
						.m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)),
				PartPose.m_171419_(-1.9F, -10.0F, 0.0F));
		armorBody.m_171599_("armorBody_r1",
				CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.5F, -0.375F, -0.5F, 2.5F, 0.875F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.125F, 6.6571F, -1.837F, 0.1882F, 0.3636F, -0.7786F));
		armorBody.m_171599_("armorBody_r2",
				CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.375F, 6.9071F, -1.837F, 0.2467F, 0.0886F, -0.3381F));
		armorBody.m_171599_("armorBody_r3",
				CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.5F, -0.375F, -0.5F, 2.5F, 0.875F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 7.2821F, -1.837F, -0.1707F, 0.2142F, 1.8995F));
		// The negative depth of -0.5 and the π turn about z flip this panel so it hangs behind the
		// lower torso at z = 2.889.
		armorBody.m_171599_("armorBody_r4",
				CubeListBuilder.m_171558_().m_171514_(2, 41).m_171480_()
						.m_171488_(-4.0F, -2.0F, 0.25F, 8.0F, 4.75F, -0.5F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 11.2823F, 2.889F, 2.8536F, 0.0F, 3.1416F));
		armorBody.m_171599_("armorBody_r5",
				CubeListBuilder.m_171558_().m_171514_(0, 41)
						.m_171488_(-4.0F, -1.312F, -2.0F, 1.625F, 4.75F, -0.5F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(-0.0588F, 11.43F, -0.6112F, -0.2876F, 0.0177F, 0.0399F));
		// The four cards armorBody_r6, r8, r9 and r10 share one box and sit at x = ±4.642 and z =
		// ±2.606. Each is turned ±π/4 about y, so one card faces out diagonally from each lower
		// corner of the torso.
		armorBody.m_171599_("armorBody_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_()
						.m_171488_(-0.8293F, -2.5625F, -0.1F, 1.6587F, 5.125F, 0.2F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.642F, 11.6468F, -2.606F, -0.288F, 0.7854F, 0.0F));
		// armorBody_r7 and r11 are side panels at x = ±4.9813, turned a quarter turn about y so
		// they face sideways. Their z tilts of ±0.2443 rad (about 14°) have opposite signs, which
		// splays both panels outward.
		armorBody
				.m_171599_("armorBody_r7",
						CubeListBuilder.m_171558_().m_171514_(1, 45).m_171480_().m_171488_(-1.75F, -3.6883F, 0.0218F, 4.0F, 4.75F,
								-0.5F, new CubeDeformation(0.25F)).m_171555_(false),
						PartPose.m_171423_(-4.9813F, 13.0015F, 0.25F, 0.0F, 1.5708F, 0.2443F));
		armorBody.m_171599_("armorBody_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_()
						.m_171488_(-0.8293F, -2.5625F, -0.1F, 1.6587F, 5.125F, 0.2F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.642F, 11.6468F, 2.606F, 0.288F, -0.7854F, 0.0F));
		armorBody.m_171599_("armorBody_r9", CubeListBuilder.m_171558_().m_171514_(0, 46)
				.m_171488_(-0.8293F, -2.5625F, -0.1F, 1.6587F, 5.125F, 0.2F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.642F, 11.6468F, 2.606F, 0.288F, 0.7854F, 0.0F));
		armorBody.m_171599_("armorBody_r10", CubeListBuilder.m_171558_().m_171514_(0, 46)
				.m_171488_(-0.8293F, -2.5625F, -0.1F, 1.6587F, 5.125F, 0.2F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.642F, 11.6468F, -2.606F, -0.288F, -0.7854F, 0.0F));
		armorBody.m_171599_("armorBody_r11",
				CubeListBuilder.m_171558_().m_171514_(1, 45).m_171488_(-2.25F, -3.6883F, 0.0218F, 4.0F, 4.75F, -0.5F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(4.9813F, 13.0015F, 0.25F, 0.0F, -1.5708F, -0.2443F));
		// Mirror of armorBody_r5: the box starts at x = 2.375 instead of -4, and the y and z
		// rotations are negated, so the two front panels match across the centre line.
		armorBody.m_171599_("armorBody_r12",
				CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_()
						.m_171488_(2.375F, -1.312F, -2.0F, 1.625F, 4.75F, -0.5F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(0.0588F, 11.43F, -0.6112F, -0.2876F, -0.0177F, -0.0399F));
		// Texture size must cover every corner used above, up to (40, 0) for the right arm.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Drawing the root is enough, because the arms, the torso and every numbered piece are all
		// its descendants.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
