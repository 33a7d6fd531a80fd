// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics (not served here): draws nothing; text draws are recorded so a caller can read what a screen shows.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawnText = new ArrayList<>();

	/** drawString(Font, String, x, y, colour, shadow) -> end x */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawnText.add(text);
		return x;
	}

	/** drawString(Font, Component, x, y, colour, shadow) -> end x */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawnText.add(text.getString());
		return x;
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
