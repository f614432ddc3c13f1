/*
 * Defines a blocky humanoid figure, plus separate log and axe parts, as a tree of ModelParts under
 * one "ArbeiterHolz" root. createBodyLayer builds the mesh definition, which the game bakes into
 * ModelParts. The constructor then looks up each named child so that callers can pose parts
 * directly. Every visible part sits beneath ArbeiterHolz, so renderToBuffer draws the whole figure
 * by rendering that single part. The base setupAnim leaves the baked pose untouched, and motion
 * comes from the subclass in HhRenderer.
 */
package net.mcreator.holzfller.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.holzfller.HolzfllerMod;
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

public class ModelArbeiterHolz_Converted_Converted_Converted_Converted<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this mesh's layer; HhRenderer passes it to context.bakeLayer to get the root part
	 * that is handed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(HolzfllerMod.MODID, "model_arbeiter_holz_converted_converted_converted_converted"), "main");
	public final ModelPart ArbeiterHolz;
	public final ModelPart Oberkoerper;
	public final ModelPart RechtesBein;
	public final ModelPart LinkesBein;
	public final ModelPart Kopf;
	public final ModelPart RechterUnterarm;
	public final ModelPart LinkerUnterarm;
	public final ModelPart RechterOberarm;
	public final ModelPart LinkerOberarm;
	public final ModelPart Baumstamm;
	public final ModelPart Axt;
	/**
	 * Fetches children by the exact names used in createBodyLayer, so renaming a part in only one
	 * place makes the lookup fail when the model is built. Only the top-level parts are kept in
	 * fields; the rotated "_r1" and "cube_r" children are reached through their parents.
	 */
	public ModelArbeiterHolz_Converted_Converted_Converted_Converted(ModelPart root) {
		this.ArbeiterHolz = root.getChild("ArbeiterHolz");
		this.Oberkoerper = ArbeiterHolz.getChild("Oberkoerper");
		this.RechtesBein = ArbeiterHolz.getChild("RechtesBein");
		this.LinkesBein = ArbeiterHolz.getChild("LinkesBein");
		this.Kopf = ArbeiterHolz.getChild("Kopf");
		this.RechterUnterarm = ArbeiterHolz.getChild("RechterUnterarm");
		this.LinkerUnterarm = ArbeiterHolz.getChild("LinkerUnterarm");
		this.RechterOberarm = ArbeiterHolz.getChild("RechterOberarm");
		this.LinkerOberarm = ArbeiterHolz.getChild("LinkerOberarm");
		this.Baumstamm = ArbeiterHolz.getChild("Baumstamm");
		this.Axt = ArbeiterHolz.getChild("Axt");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The root pivot sits at Y offset 12 and is turned by about pi radians (180 degrees)
		// around Y, so the figure faces away from its cube coordinates; every other offset below
		// is relative to this pivot.
		PartDefinition ArbeiterHolz = partdefinition.addOrReplaceChild("ArbeiterHolz", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// Each addBox gives a corner (x, y, z) and a size in model units, and texOffs picks the
		// top-left pixel of that cube's unwrapped faces in the 64x64 texture.
		PartDefinition Oberkoerper = ArbeiterHolz.addOrReplaceChild("Oberkoerper", CubeListBuilder.create().texOffs(1, 3).addBox(-4.114F, -5.423F, -1.87F, 8.415F, 11.033F, 3.74F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.96F, 0.0F));
		// The second box is 0.2 wider and deeper than the leg and starts 0.1 further out on X and
		// Z. For example, it spans X from -2.1392 to 1.8008 around the leg's -2.0392 to 1.7008, so
		// it wraps the bottom 1.55 units as a slightly larger shell.
		PartDefinition RechtesBein = ArbeiterHolz.addOrReplaceChild("RechtesBein", CubeListBuilder.create().texOffs(23, 23).addBox(-2.0392F, -0.3691F, -1.9084F, 3.74F, 9.35F, 3.74F, new CubeDeformation(0.0F))
		.texOffs(48, 37).addBox(-2.1392F, 7.4309F, -2.0084F, 3.94F, 1.55F, 3.94F, new CubeDeformation(0.0F)), PartPose.offset(2.6F, 3.02F, 0.0F));
		// Uses the same box sizes as RechtesBein but its own corners and pivot offsets, so the two
		// legs are not exact mirror images.
		PartDefinition LinkesBein = ArbeiterHolz.addOrReplaceChild("LinkesBein", CubeListBuilder.create().texOffs(0, 29).addBox(-1.714F, -0.17F, -1.67F, 3.74F, 9.35F, 3.74F, new CubeDeformation(0.0F))
		.texOffs(48, 5).addBox(-1.814F, 7.63F, -1.77F, 3.94F, 1.55F, 3.94F, new CubeDeformation(0.0F)), PartPose.offset(-2.4F, 2.82F, -0.2F));
		// After the main head box come six thin boxes that step upward in Y while their width
		// shrinks from 6.8 to 1.4, forming a tapered stack on top of the head.
		PartDefinition Kopf = ArbeiterHolz.addOrReplaceChild("Kopf", CubeListBuilder.create().texOffs(0, 18).addBox(-2.992F, -5.61F, -2.244F, 6.358F, 5.984F, 4.862F, new CubeDeformation(0.0F))
		.texOffs(23, 16).addBox(-3.2F, -5.7F, -2.8F, 6.8F, 0.9F, 5.7F, new CubeDeformation(0.0F))
		.texOffs(23, 0).addBox(-2.9F, -5.9F, -2.4F, 6.2F, 0.9F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(26, 6).addBox(-2.5F, -6.1F, -2.0F, 5.4F, 0.9F, 4.2F, new CubeDeformation(0.0F))
		.texOffs(26, 12).addBox(-1.9F, -6.3F, -1.4F, 4.2F, 0.9F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(41, 0).addBox(-1.2F, -6.5F, -0.7F, 2.8F, 0.9F, 1.6F, new CubeDeformation(0.0F))
		.texOffs(43, 15).addBox(-0.6F, -7.2F, -0.4F, 1.4F, 1.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.57F, 0.0F));
		// This pivot carries no cubes; the tilted cubes live in its child, so an animation can
		// move or rotate the pivot while the child keeps its fixed 0.2007-radian tilt around X.
		PartDefinition RechterUnterarm = ArbeiterHolz.addOrReplaceChild("RechterUnterarm", CubeListBuilder.create(), PartPose.offset(5.61F, -1.09F, 0.0F));
		PartDefinition RechterUnterarm_r1 = RechterUnterarm.addOrReplaceChild("RechterUnterarm_r1", CubeListBuilder.create().texOffs(50, 0).addBox(-1.048F, 0.56F, -1.796F, 3.592F, 0.767F, 3.318F, new CubeDeformation(0.0F))
		.texOffs(52, 16).addBox(-0.748F, -2.74F, -1.496F, 2.992F, 6.667F, 2.618F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.561F, 1.309F, 0.596F, 0.2007F, 0.0F, 0.0F));
		// Same pivot-plus-tilted-child layout as RechterUnterarm, here with a 0.2182-radian tilt.
		PartDefinition LinkerUnterarm = ArbeiterHolz.addOrReplaceChild("LinkerUnterarm", CubeListBuilder.create(), PartPose.offset(-5.61F, -2.96F, 0.187F));
		PartDefinition LinkerUnterarm_r1 = LinkerUnterarm.addOrReplaceChild("LinkerUnterarm_r1", CubeListBuilder.create().texOffs(33, 37).addBox(-1.983F, 4.2947F, -2.7444F, 3.592F, 0.767F, 3.218F, new CubeDeformation(0.0F))
		.texOffs(39, 27).addBox(-1.683F, 1.3947F, -2.4444F, 2.992F, 6.467F, 2.618F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.187F, -0.709F, 0.613F, 0.2182F, 0.0F, 0.0F));
		PartDefinition RechterOberarm = ArbeiterHolz.addOrReplaceChild("RechterOberarm", CubeListBuilder.create().texOffs(51, 27).addBox(-1.309F, -0.561F, -1.496F, 2.992F, 6.358F, 2.992F, new CubeDeformation(0.0F)), PartPose.offset(5.61F, -7.635F, 0.0F));
		PartDefinition LinkerOberarm = ArbeiterHolz.addOrReplaceChild("LinkerOberarm", CubeListBuilder.create().texOffs(0, 42).addBox(-1.432F, -2.996F, -1.496F, 2.992F, 6.358F, 2.992F, new CubeDeformation(0.0F)), PartPose.offset(-5.674F, -5.2F, 0.0F));
		// Baumstamm is an empty pivot; its child cube is turned by about pi/2 radians (90 degrees)
		// around Y, which swaps the box's X and Z extents.
		PartDefinition Baumstamm = ArbeiterHolz.addOrReplaceChild("Baumstamm", CubeListBuilder.create(), PartPose.offset(0.2F, -10.6F, 0.0F));
		PartDefinition cube_r1 = Baumstamm.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(29, 53).addBox(-2.0F, -2.0F, -2.5F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1566F, -0.2927F, 0.1F, 0.0F, -1.5708F, 0.0F));
		// The axe is split into three rotated children under one pivot, so animating Axt moves
		// them together. The six boxes of cube_r2 share X and width but differ in Y and Z extent,
		// layering into one stepped shape.
		PartDefinition Axt = ArbeiterHolz.addOrReplaceChild("Axt", CubeListBuilder.create(), PartPose.offset(6.0F, 2.1F, 2.0F));
		PartDefinition cube_r2 = Axt.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 30).addBox(-1.0F, -1.5F, -0.3F, 0.5F, 1.9F, 0.6F, new CubeDeformation(0.0F))
		.texOffs(16, 33).addBox(-1.0F, -1.5F, -0.6F, 0.5F, 1.7F, 1.2F, new CubeDeformation(0.0F))
		.texOffs(35, 23).addBox(-1.0F, -1.5F, -0.8F, 0.5F, 1.5F, 1.6F, new CubeDeformation(0.0F))
		.texOffs(56, 12).addBox(-1.0F, -1.2F, -1.5F, 0.5F, 0.8F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(43, 11).addBox(-1.0F, -1.3F, -1.3F, 0.5F, 0.9F, 2.6F, new CubeDeformation(0.0F))
		.texOffs(16, 29).addBox(-1.0F, -1.4F, -1.1F, 0.5F, 1.3F, 2.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, 1.2F, 7.7F, 0.1222F, 0.0F, 0.0F));
		PartDefinition cube_r3 = Axt.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(25, 18).addBox(-0.3F, -2.0F, 0.1F, 0.4F, 2.0F, 0.9F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.1F, 7.0F, 0.1047F, 0.0F, 0.0F));
		PartDefinition cube_r4 = Axt.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(40, 16).addBox(0.2F, -0.8F, -1.0F, 0.8F, 0.8F, 9.6F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.7F, 0.3F, 0.3F, 0.1222F, 0.0F, 0.0F));
		// The 64 by 64 size must match the texture image, because texture offsets are scaled
		// against it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
	/**
	 * Empty, so a plain instance always renders in its baked pose; HhRenderer's subclass overrides
	 * this to apply animations.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	/**
	 * Rendering the root recurses into its children, so this one call draws every part built in
	 * createBodyLayer, using the given light, overlay and packed color.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		ArbeiterHolz.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
