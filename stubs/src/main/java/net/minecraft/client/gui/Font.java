// Stand-in for Minecraft's Font: the GUI font, 6 pixels a character here.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		return text.length() * 6;
	}
}
