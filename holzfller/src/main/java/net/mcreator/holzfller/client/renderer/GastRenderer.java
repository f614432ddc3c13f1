/*
 * Renders the guest with the worker's baked model layer, a 0.5 shadow radius and the guest
 * texture. The inner model runs a HierarchicalModel over the same root before its own setup: on
 * each frame that helper returns every part to its rest pose, then applies the sitting animation
 * as far as the entity's first animation state has run.
 */
package net.mcreator.holzfller.client.renderer;

import net.mcreator.holzfller.client.model.ModelArbeiterHolz_Converted_Converted_Converted_Converted;
import net.mcreator.holzfller.client.model.animations.ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation;
import net.mcreator.holzfller.entity.GastEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the tavern guest with the worker's model, sitting while its state runs.
 */
public class GastRenderer extends MobRenderer<GastEntity, ModelArbeiterHolz_Converted_Converted_Converted_Converted<GastEntity>> {
	public GastRenderer(EntityRendererProvider.Context context) {
		super(context, new GastRenderer.AnimatedModel(context.bakeLayer(ModelArbeiterHolz_Converted_Converted_Converted_Converted.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GastEntity entity) {
		return ResourceLocation.parse("holzfller:textures/entities/gast.png");
	}

	private static final class AnimatedModel extends ModelArbeiterHolz_Converted_Converted_Converted_Converted<GastEntity> {
		private final ModelPart root;
		/**
		 * Used only as an animator. animate is protected in HierarchicalModel, so it is reached
		 * from inside this subclass, which shares the root with the outer model.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<GastEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(GastEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe values are added onto the current pose, so without this reset each
				// frame would stack on the one before.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState1, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Sitzen, ageInTicks, 1);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(GastEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// The worker model's own setup runs after the keyframes, on parts that are already
			// animated.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
