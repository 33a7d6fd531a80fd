// Stand-in for Minecraft's net.minecraft.client.gui.Font (not served here): a font handle; nothing is drawn.
package net.minecraft.client.gui;

public class Font {
}
