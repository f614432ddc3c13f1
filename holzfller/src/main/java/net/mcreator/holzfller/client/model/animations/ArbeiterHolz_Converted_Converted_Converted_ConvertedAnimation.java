package net.mcreator.holzfller.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The worker's animations. Their keyframes are art that is missing: each is a blank placeholder with a length and no motion.
 */
public class ArbeiterHolz_Converted_Converted_Converted_ConvertedAnimation {
	public static final AnimationDefinition Walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition Faellen = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition Sitzen = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition Liegen = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition Baumstamm = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition Idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
