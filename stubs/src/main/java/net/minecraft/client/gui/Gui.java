// Stand-in for Minecraft's net.minecraft.client.gui.Gui (not served here): keeps the chat lines and the overlay message shown to the local player.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Gui {
	public final List<Component> chat = new ArrayList<>();
	public Component overlayMessage;
}
