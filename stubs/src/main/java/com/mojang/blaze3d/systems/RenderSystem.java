// Stand-in for Mojang's RenderSystem: the drawing state the GUI sets. Nothing is drawn on a graphics card here, so there is no state to keep.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
