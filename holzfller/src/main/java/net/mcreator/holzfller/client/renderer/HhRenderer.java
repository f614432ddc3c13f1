/*
 * Renders HhEntity mobs with the figure model, a shadow radius of 0.5 and one fixed texture. The
 * model handed to MobRenderer is AnimatedModel, which routes setupAnim to an inner
 * HierarchicalModel built on the same baked root. Because of this, animation changes the same
 * ModelPart objects that renderToBuffer later draws.
 */
package net.mcreator.holzfller.client.renderer;

import net.mcreator.holzfller.client.model.ModelArbeiterHolz_Converted_Converted_Converted_Converted;
import net.mcreator.holzfller.client.model.animations.ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation;
import net.mcreator.holzfller.entity.HhEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HhRenderer extends MobRenderer<HhEntity, ModelArbeiterHolz_Converted_Converted_Converted_Converted<HhEntity>> {
	public HhRenderer(EntityRendererProvider.Context context) {
		super(context, new HhRenderer.AnimatedModel(context.bakeLayer(ModelArbeiterHolz_Converted_Converted_Converted_Converted.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(HhEntity entity) {
		// Every HhEntity gets this same texture, whatever its state.
		return ResourceLocation.parse("holzfller:textures/entities/arbeiterholz.png");
	}

	// Wraps the static model and drives its parts through a HierarchicalModel so keyframe animations can be applied
	private static final class AnimatedModel extends ModelArbeiterHolz_Converted_Converted_Converted_Converted<HhEntity> {
		private final ModelPart root;
		/**
		 * Anonymous HierarchicalModel used only for its animateWalk and animate helpers; root()
		 * returns the outer model's root, so those helpers pose parts of the same tree.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<HhEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(HhEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe animations add offsets onto the current pose, so every part is reset
				// first; without the reset, offsets from earlier frames would pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Walk is driven by limbSwing rather than by time, and its strength follows
				// limbSwingAmount, so it fades out when the entity stops moving.
				this.animateWalk(ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Walk, limbSwing, limbSwingAmount, 10, 1);
				// Each animate call plays only while the matching AnimationState on the entity is
				// started, with ageInTicks as the clock; states that run at once all add onto the
				// same parts.
				this.animate(entity.animationState1, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Faellen, ageInTicks, 1);
				this.animate(entity.animationState2, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Sitzen, ageInTicks, 1);
				this.animate(entity.animationState3, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Liegen, ageInTicks, 1);
				this.animate(entity.animationState4, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Baumstamm, ageInTicks, 1);
				this.animate(entity.animationState5, ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation.Idle, ageInTicks, 1);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(HhEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first; the inherited setupAnim is empty, so calling it afterwards
			// leaves the animated pose intact.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
