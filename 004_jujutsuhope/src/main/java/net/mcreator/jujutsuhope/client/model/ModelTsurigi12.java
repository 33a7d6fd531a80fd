/*
 * Defines and draws a textured, humanoid-shaped tree of boxes: two arms, a body carrying a
 * necklace with a ring, and a head with two groups of hair pieces. createBodyLayer builds the
 * geometry as a nested definition on a 64 by 64 texture. The root baked from that definition must
 * be passed to the constructor, which looks up the named parts by the same strings. Rendering
 * hands everything to the single top-level armor part, and all other parts are drawn through it.
 * The animation hook is empty, so parts keep their defined poses unless other code changes the
 * public fields.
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
 * Generic over any entity type, but nothing here reads the entity, so every T gets the same
 * geometry.
 */
public class ModelTsurigi12<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key built from namespace jujutsuhope, path model_tsurigi_12 and layer name main; this
	 * class never reads it itself.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhope", "model_tsurigi_12"), "main");
	/**
	 * Only the grouping parts have handles. Numbered pieces such as lace_r1 have no fields and are
	 * reached only as children of these. The fields are final, so the references can't be
	 * replaced, but being public, the parts themselves can still be reposed by outside code.
	 */
	public final ModelPart armor;
	public final ModelPart armorLeftArm;
	public final ModelPart armorRightArm;
	public final ModelPart armorBody;
	public final ModelPart necklace;
	public final ModelPart lace;
	public final ModelPart ring;
	public final ModelPart armorHead3;
	public final ModelPart backhair3;
	public final ModelPart fronthair3;

	/**
	 * The root must already hold the full tree from createBodyLayer. Each lookup uses the exact
	 * child name given there, and each parent is fetched before its children. Renaming a part in
	 * one place therefore requires renaming it in the other.
	 */
	public ModelTsurigi12(ModelPart root) {
		this.armor = root.m_171324_("armor");
		this.armorLeftArm = this.armor.m_171324_("armorLeftArm");
		this.armorRightArm = this.armor.m_171324_("armorRightArm");
		this.armorBody = this.armor.m_171324_("armorBody");
		// necklace hangs under armorBody, and lace and ring hang under necklace, so all three
		// follow the body's pose rather than the armor root's.
		this.necklace = this.armorBody.m_171324_("necklace");
		this.lace = this.necklace.m_171324_("lace");
		this.ring = this.necklace.m_171324_("ring");
		// armorHead3 is a direct child of armor and a sibling of the body, so reposing the body
		// moves neither the head nor its two hair groups.
		this.armorHead3 = this.armor.m_171324_("armorHead3");
		this.backhair3 = this.armorHead3.m_171324_("backhair3");
		this.fronthair3 = this.armorHead3.m_171324_("fronthair3");
	}

	/**
	 * Builds the whole hierarchy in one pass. Every pose is relative to its parent, so offsets add
	 * up down the tree.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The root definition obtained here is the parent of armor, and the mesh that owns it is
		// what gets returned at the end.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// armor has no boxes of its own and an offset of (1.9, 12, 0), which its children cancel.
		// The body at (-1.9, -12, 0) ends at (0, 0, 0) relative to the root. The arms at (3.1,
		// -10, 0) and (-6.9, -10, 0) end at (5, 2, 0) and (-5, 2, 0).
		PartDefinition armor = partdefinition.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The same 4×12×4 box is added three times, with deformations 0.125, 0.25 and 0.5 and
		// separate texture areas, so the copies nest one outside another. The 0.5 copy at (48, 15)
		// covers 2×(4+4)=16 by 4+12=16 texels and ends exactly at x 64, y 31.
		armor.m_171599_("armorLeftArm", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F))
				.m_171514_(48, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(48, 15).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(3.1F, -10.0F, 0.0F));

		// The box starts at x -3 instead of -1, so it spans -3..1 where the left arm spans -1..3.
		// Each box is wrapped in m_171480_() before and m_171555_(false) after, the same wrapping
		// the second half of each lace pair uses.
		armor.m_171599_("armorRightArm", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.125F)).m_171555_(false)
				.m_171514_(48, 0).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(48, 15).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)).m_171555_(false), PartPose.m_171419_(-6.9F, -10.0F, 0.0F));

		// Two 8×12×4 boxes at the same place, one inflated by 0.25 and one not, each with its own
		// texture area. The area at (24, 16) covers 2×(4+8)=24 by 4+12=16 texels, ending at x 48,
		// y 32.
		PartDefinition armorBody = armor.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// Offset (-1.875, 0.125, -2.375) from the body. The strands below are laid out around x
		// 1.875 in lace space, so the necklace's centre line lands at x 0 of the body.
		PartDefinition necklace = armorBody.m_171599_("necklace", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.875F, 0.125F, -2.375F));

		// An empty grouping part at zero offset whose only role is to parent the sixteen strands.
		PartDefinition lace = necklace.m_171599_("lace", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each strand is a 1×2×1 box shrunk by 0.375 on every side, giving 0.25×1.25×0.25. Its
		// texture offset (60, 61) has a 2×(1+1)=4 by 1+2=3 footprint that ends exactly at the
		// 64×64 edge.
		lace.m_171599_("lace_r1", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(2.4294F, -0.6716F, 2.6401F, 0.0F, 0.0F, 1.5708F));

		// lace_r1 and lace_r2 share one rotation and y/z position and differ only in x, 2.4294
		// against 1.1794, so they sit 1.25 apart side by side.
		lace.m_171599_("lace_r2", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(1.1794F, -0.6716F, 2.6401F, 0.0F, 0.0F, 1.5708F));

		// lace_r3 to lace_r16 come in pairs whose x positions sum to about 3.75 and whose second
		// and third rotations are negated. For example, lace_r3 at -0.371 pairs with lace_r8 at
		// 4.1211, third rotation -0.6109 against 0.6109. Editing one side without its partner
		// breaks the symmetry.
		lace.m_171599_("lace_r3", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-0.371F, -0.5299F, 0.706F, -1.3526F, 0.0F, -0.6109F));

		lace.m_171599_("lace_r4", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-0.2074F, -0.6775F, 1.8942F, -1.5663F, 0.3277F, -0.2703F));

		lace.m_171599_("lace_r5", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.5458F, -0.689F, 2.5277F, -1.8544F, 1.3748F, -0.2503F));

		// From here through lace_r12 every box uses the m_171480_()/m_171555_(false) wrapping.
		// These seven are the partners of lace_r3 to lace_r5 and lace_r13 to lace_r16.
		lace.m_171599_("lace_r6", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(3.2042F, -0.689F, 2.5277F, -1.8544F, -1.3748F, 0.2503F));

		lace.m_171599_("lace_r7", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(3.9574F, -0.6775F, 1.8942F, -1.5663F, -0.3277F, 0.2703F));

		lace.m_171599_("lace_r8", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(4.1211F, -0.5299F, 0.706F, -1.3526F, 0.0F, 0.6109F));

		// lace_r9 pairs with lace_r13: x 2.1476 plus 1.6024 gives 3.75, with the same y 3.2469 and
		// z -0.4363.
		lace.m_171599_("lace_r9", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(2.1476F, 3.2469F, -0.4363F, -0.0867F, -0.0451F, 0.4856F));

		lace.m_171599_("lace_r10", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(2.7245F, 2.1433F, -0.3282F, -0.0867F, -0.0451F, 0.4856F));

		lace.m_171599_("lace_r11", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(3.2203F, 1.0212F, -0.2256F, -0.0801F, -0.056F, 0.355F));

		// lace_r12 and its partner lace_r16 sit at x 3.75 and 0, the two ends of the 3.75 span,
		// with third rotations 0.6109 and -0.6109.
		lace.m_171599_("lace_r12", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)).m_171555_(false), PartPose.m_171423_(3.75F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.6109F));

		lace.m_171599_("lace_r13", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(1.6024F, 3.2469F, -0.4363F, -0.0867F, 0.0451F, -0.4856F));

		lace.m_171599_("lace_r14", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(1.0254F, 2.1433F, -0.3282F, -0.0867F, 0.0451F, -0.4856F));

		lace.m_171599_("lace_r15", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.5296F, 1.0212F, -0.2256F, -0.0801F, 0.056F, -0.355F));

		lace.m_171599_("lace_r16", CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, -0.6109F));

		// The ring sits at (1.8643, 3.6011, -0.4878) under the necklace. That is near the x 1.875
		// centre line and just below the lowest strands, which are at y 3.2469.
		PartDefinition ring = necklace.m_171599_("ring", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.8643F, 3.6011F, -0.4878F));

		// Each of the four ring children holds two 0.125×0.5×0.5 boxes about half a unit apart
		// along x, and every child is at zero offset from the ring. Only their rotations differ,
		// so changing the ring's offset moves all eight boxes together.
		ring.m_171599_("ring_r1", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(0.1841F, -0.242F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F))
				.m_171514_(16, 28).m_171488_(-0.3091F, -0.258F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6545F, 0.1745F, 1.5708F));

		ring.m_171599_("ring_r2", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(-0.3006F, -0.2237F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F))
				.m_171514_(16, 28).m_171488_(0.1756F, -0.2763F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5858F, 0.355F, -0.8656F));

		ring.m_171599_("ring_r3", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(-0.2937F, -0.2574F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F))
				.m_171514_(16, 28).m_171488_(0.1687F, -0.2426F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2187F, 0.6429F, -0.1325F));

		ring.m_171599_("ring_r4", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(-0.3013F, -0.2609F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F))
				.m_171514_(16, 28).m_171488_(0.1763F, -0.2391F, -0.25F, 0.125F, 0.5F, 0.5F, new CubeDeformation(-0.125F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3679F, 0.5784F, 0.8366F));

		// Two 8×8×8 boxes at the same place, inflated by 0.25 and 0.125, with texture areas (0,
		// 48) and (0, 0). The first covers 2×(8+8)=32 by 8+8=16 texels, filling rows 48 to 64. As
		// with the body, the (-1.9, -12, 0) offset cancels the armor offset.
		PartDefinition armorHead3 = armor.m_171599_("armorHead3", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(0, 0).m_171480_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// backhair3 is the only grouping part with a rotation of its own: 3.1416 on the second
		// axis, applied on top of each of its eighteen pieces. fronthair3 below has an offset
		// only.
		PartDefinition backhair3 = armorHead3.m_171599_("backhair3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.4819F, -6.6681F, -0.6555F, 0.0F, 3.1416F, 0.0F));

		// Each hair piece is a single box with its own offset and rotation. A negative deformation
		// shrinks the box by that amount on every side, so the drawn size is smaller than the
		// listed size.
		backhair3.m_171599_("backhair3_r1", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-1.219F, -0.3807F, -0.9451F, -1.7966F, -1.2275F, 2.3475F));

		backhair3.m_171599_("backhair3_r2", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(4.031F, 0.4943F, -0.4451F, 1.5236F, -1.2711F, 2.0691F));

		backhair3.m_171599_("backhair3_r3", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-1.969F, 1.1193F, -0.4451F, 2.4805F, -1.0772F, 1.2777F));

		backhair3.m_171599_("backhair3_r4", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-3.3909F, 0.9943F, -0.5701F, 1.5007F, 1.2737F, -2.3668F));

		backhair3.m_171599_("backhair3_r5", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-1.094F, 1.6193F, -1.1951F, -2.7759F, -1.2421F, 1.8223F));

		backhair3.m_171599_("backhair3_r6", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(2.156F, 1.7443F, -0.9451F, -2.4269F, -1.2421F, 1.8223F));

		backhair3.m_171599_("backhair3_r7", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-2.0159F, 1.4943F, -0.5701F, 2.1116F, 1.2737F, -2.3668F));

		backhair3.m_171599_("backhair3_r8", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(3.3591F, 0.4943F, -1.1951F, -2.3827F, 1.2737F, -2.3668F));

		backhair3.m_171599_("backhair3_r9", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.1716F, -1.6788F, -2.9722F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(3.46F, -0.9471F, 0.1827F, -1.9027F, 1.2737F, -2.2796F));

		backhair3.m_171599_("backhair3_r10", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(2.4841F, 1.3693F, -1.1951F, -2.7754F, 1.2737F, -2.3668F));

		backhair3.m_171599_("backhair3_r11", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-2.344F, 1.1193F, -1.4451F, -2.6256F, -1.2275F, 2.3475F));

		// A 2×4×8 box shrunk by 1 on every side ends up 0 wide, 2 tall and 6 deep, which is flat.
		// Its texture area at (44, 32) covers 2×(8+2)=20 by 8+4=12 texels, reaching x 64.
		backhair3.m_171599_("backhair3_r12", CubeListBuilder.m_171558_().m_171514_(44, 32).m_171488_(-1.0F, -2.25F, -3.0F, 2.0F, 4.0F, 8.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(1.2341F, -1.2557F, 0.5549F, -0.4364F, 1.3228F, -2.1829F));

		backhair3.m_171599_("backhair3_r13", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -2.25F, -3.0F, 0.75F, 4.0F, 8.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(-1.094F, -1.7557F, 0.1799F, 0.8538F, -1.2262F, 0.9169F));

		// A zero-width box with no deformation, so it is drawn as a flat plane. backhair3_r17,
		// backhair3_r18 and the front pieces r23, r24, r29 and r30 are built the same way.
		backhair3.m_171599_("backhair3_r14", CubeListBuilder.m_171558_().m_171514_(45, 37).m_171488_(-0.5733F, -1.7708F, -4.5337F, 0.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1411F, -1.9803F, 1.1672F, 0.0165F, -1.3727F, 1.0285F));

		backhair3.m_171599_("backhair3_r15", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(-0.25F, -1.75F, -2.5F, 0.5F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(4.406F, -0.7557F, 0.5549F, -0.8103F, -1.4347F, -1.3291F));

		backhair3.m_171599_("backhair3_r16", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(-0.25F, -1.75F, -2.5F, 0.5F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(4.281F, -0.0057F, 0.0549F, -0.4176F, -1.4347F, -1.3291F));

		backhair3.m_171599_("backhair3_r17", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(0.0F, -1.75F, -2.5F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.469F, -0.7557F, -0.3201F, 2.5169F, -1.4461F, -1.6075F));

		backhair3.m_171599_("backhair3_r18", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(0.0F, -1.75F, -2.5F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.469F, 1.6193F, -1.1951F, -2.4303F, -1.2868F, 2.0946F));

		// Offset (0.3931, -6.6681, -3.6555) from the head, three units further along negative z
		// than backhair3 at -0.6555. With no rotation, its thirty pieces are placed directly in
		// head space.
		PartDefinition fronthair3 = armorHead3.m_171599_("fronthair3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3931F, -6.6681F, -3.6555F));

		// Some front pieces match a back piece, with the first rotation equal and the other two
		// negated. For example, fronthair3_r1 (-1.7966, 1.2275, -2.3475) matches backhair3_r1
		// (-1.7966, -1.2275, 2.3475). Their positions differ, so the match holds only for
		// rotations.
		fronthair3.m_171599_("fronthair3_r1", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(0.9585F, -0.3807F, -1.0384F, -1.7966F, 1.2275F, -2.3475F));

		fronthair3.m_171599_("fronthair3_r2", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-4.4165F, 0.9943F, -0.5384F, 2.0472F, 1.2711F, -2.0691F));

		fronthair3.m_171599_("fronthair3_r3", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(1.7085F, 1.1193F, -0.5384F, 2.4805F, 1.0772F, -1.2777F));

		fronthair3.m_171599_("fronthair3_r4", CubeListBuilder.m_171558_().m_171514_(44, 32).m_171488_(-0.875F, -1.75F, -2.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(-2.6196F, 1.4943F, -0.4134F, 1.5007F, -1.2737F, 2.3668F));

		fronthair3.m_171599_("fronthair3_r5", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(3.1304F, 0.9943F, -0.6634F, 1.5007F, -1.2737F, 2.3668F));

		fronthair3.m_171599_("fronthair3_r6", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(0.8335F, 1.6193F, -1.2884F, -2.7759F, 1.2421F, -1.8223F));

		fronthair3.m_171599_("fronthair3_r7", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(2.5835F, 2.2443F, -1.0384F, -2.9068F, 1.2421F, -1.8223F));

		fronthair3.m_171599_("fronthair3_r8", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-0.0415F, 1.7443F, -1.0384F, -2.9706F, 1.1138F, -1.8912F));

		fronthair3.m_171599_("fronthair3_r9", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.625F, -1.75F, -2.5F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-2.4165F, 1.7443F, -1.0384F, -2.4269F, 1.2421F, -1.8223F));

		fronthair3.m_171599_("fronthair3_r10", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-3.1196F, 0.8693F, -1.0384F, -2.3827F, -1.2737F, 2.3668F));

		fronthair3.m_171599_("fronthair3_r11", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-3.6196F, 0.4943F, -1.2884F, -2.3827F, -1.2737F, 2.3668F));

		fronthair3.m_171599_("fronthair3_r12", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.4216F, -1.6788F, -2.9722F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-4.2205F, -1.6971F, 0.3394F, -1.4227F, -1.2737F, 2.2796F));

		// fronthair3_r13 and fronthair3_r14 sit far out at x 4.7554 and -5.1196 and have the
		// largest z offsets in this group, 3.3366 and 2.0866.
		fronthair3.m_171599_("fronthair3_r13", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(4.7554F, 1.8693F, 3.3366F, 0.2407F, -0.945F, 2.649F));

		fronthair3.m_171599_("fronthair3_r14", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-5.1196F, 2.3693F, 2.0866F, -0.1387F, -0.71F, -0.3325F));

		fronthair3.m_171599_("fronthair3_r15", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.0F, -1.75F, -2.5F, 0.25F, 3.0F, 4.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(-2.7446F, 1.3693F, -1.2884F, -2.8626F, -1.2737F, 2.3668F));

		fronthair3.m_171599_("fronthair3_r16", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(4.5835F, 2.4943F, 1.5866F, -0.2157F, 0.6826F, 0.1662F));

		fronthair3.m_171599_("fronthair3_r17", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(1.7085F, 2.1193F, -1.1634F, -3.0183F, 1.2275F, -2.3475F));

		fronthair3.m_171599_("fronthair3_r18", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(-0.25F, -1.75F, -2.5F, 0.25F, 3.0F, 5.0F, new CubeDeformation(-0.125F)), PartPose.m_171423_(2.0835F, 1.1193F, -1.5384F, -2.6256F, 1.2275F, -2.3475F));

		fronthair3.m_171599_("fronthair3_r19", CubeListBuilder.m_171558_().m_171514_(44, 32).m_171488_(-1.0F, -2.25F, -3.0F, 2.0F, 4.0F, 8.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(-2.8696F, -1.2557F, 0.4616F, 1.059F, -1.1219F, 0.5433F));

		fronthair3.m_171599_("fronthair3_r20", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -2.25F, -3.0F, 0.75F, 4.0F, 8.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(0.8335F, -1.7557F, 0.0866F, 0.8538F, 1.2262F, -0.9169F));

		// fronthair3_r21 and fronthair3_r22 are 1×4×8 boxes shrunk by 0.5, which become 0×3×7 flat
		// sheets. Texture area (44, 37) covers 2×(8+1)=18 by 8+4=12 texels, reaching x 62, y 49.
		fronthair3.m_171599_("fronthair3_r21", CubeListBuilder.m_171558_().m_171514_(44, 37).m_171488_(-0.5F, -2.0F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-2.0917F, -2.3016F, 0.2307F, -0.7685F, -1.4924F, 1.856F));

		fronthair3.m_171599_("fronthair3_r22", CubeListBuilder.m_171558_().m_171514_(44, 37).m_171488_(-0.5F, -2.0F, -4.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(4.6806F, 0.4484F, 0.1057F, -1.2174F, 1.3038F, -1.0758F));

		fronthair3.m_171599_("fronthair3_r23", CubeListBuilder.m_171558_().m_171514_(45, 37).m_171488_(0.0F, -2.25F, -3.0F, 0.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7085F, -1.1307F, 0.2116F, 0.0165F, 1.3727F, -1.1594F));

		fronthair3.m_171599_("fronthair3_r24", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(0.507F, -1.6915F, -4.3399F, 0.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.23F, -1.3553F, 1.8328F, -0.6881F, 1.0605F, -1.4636F));

		fronthair3.m_171599_("fronthair3_r25", CubeListBuilder.m_171558_().m_171514_(45, 32).m_171488_(-0.375F, -2.25F, -3.0F, 0.75F, 4.0F, 8.0F, new CubeDeformation(-0.375F)), PartPose.m_171423_(2.8335F, -0.6307F, -0.4134F, -1.6862F, 1.4758F, -2.2493F));

		fronthair3.m_171599_("fronthair3_r26", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(-0.25F, -1.75F, -2.5F, 0.5F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(-0.9165F, 1.1193F, -0.5384F, 2.9018F, 1.0525F, -2.7459F));

		fronthair3.m_171599_("fronthair3_r27", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(-0.25F, -1.75F, -2.5F, 0.5F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(-4.6665F, -0.7557F, 0.4616F, -0.8103F, 1.4347F, 1.3291F));

		fronthair3.m_171599_("fronthair3_r28", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(-0.25F, -1.75F, -2.5F, 0.5F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(-4.5415F, -0.0057F, -0.0384F, -0.4176F, 1.4347F, 1.3291F));

		fronthair3.m_171599_("fronthair3_r29", CubeListBuilder.m_171558_().m_171514_(45, 44).m_171488_(0.0F, -1.75F, -2.5F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2085F, -0.7557F, -0.4134F, 2.5169F, 1.4461F, 1.6075F));

		fronthair3.m_171599_("fronthair3_r30", CubeListBuilder.m_171558_().m_171514_(45, 31).m_171488_(0.0F, -1.75F, -2.5F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2085F, 1.6193F, -1.2884F, -2.4303F, 1.2868F, -2.0946F));

		// Texture size 64 by 64. The footprints worked out above stay within it, but enlarging a
		// box or moving its texture offset can push its faces past the sheet edge.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The per-frame pose hook is empty, so limb swing, age, head yaw and pitch are all ignored.
	 * The model never animates from entity state, and the head does not follow where the entity
	 * looks.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws only the armor root, and the caller's pose stack plus each part's pose place every
	 * descendant. A part added outside the armor tree would never be drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Light, overlay and the four colour values pass through unchanged, so tinting or
		// transparency is decided entirely by the caller.
		armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
