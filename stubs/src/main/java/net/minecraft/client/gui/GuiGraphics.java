// Stand-in for Minecraft's GuiGraphics: writes what a screen draws as lines of text, in window coordinates; a texture that is missing is an error.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import standin.Resources;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	private int[] at(int x, int y) {
		float[] point = pose.transform(x, y, 0);
		return new int[] {Math.round(point[0]), Math.round(point[1])};
	}

	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		Resources.require(texture);
		int[] p = at(x, y);
		lines.add(String.format("texture %s at %d, %d size %d x %d", texture, p[0], p[1], width, height));
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		int[] p = at(x, y);
		// The drop-shadow flag is ignored here, while the game draws a shadow under the text when
		// it is true.
		lines.add(String.format("label at %d, %d colour #%08X \"%s\"", p[0], p[1], color, text));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		lines.add(String.format("tooltip at %d, %d \"%s\"", mouseX, mouseY, text.getString()));
	}
}
