// Stand-in for Minecraft's MobRenderer: poses the model for the mob at this frame, binds the texture (which must exist) and draws the model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;
import standin.Resources;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	/**
	 * The shadow is drawn on the ground under the mob; the stand-in draws no ground.
	 */
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, VertexConsumer buffer, int packedLight) {
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTick, 0, 0);
		Resources.require(getTextureLocation(entity));
		model.renderToBuffer(poseStack, buffer, packedLight, 0, -1);
	}
}
