// Stand-in for Minecraft 1.20.1: HUD drawing, recorded rather than rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(text);
		// Gives x itself; the game gives the text's end x.
		return x;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(texture + " " + width + "x" + height);
	}
}
