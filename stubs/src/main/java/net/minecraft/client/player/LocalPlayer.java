// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (not served here): the client's own player: closing a container closes the screen and tells the server; messages go to the gui.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public class LocalPlayer extends AbstractClientPlayer {
	protected final Minecraft minecraft;
	public final ClientPacketListener connection;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, GameProfile profile) {
		super(level, profile);
		this.minecraft = minecraft;
		this.connection = connection;
	}

	/** closeContainer: back to the own inventory menu, screen closed, then the server is told (its hook). */
	@Override
	public void m_6915_() {
		clientSideCloseContainer();
		if (connection != null && connection.onCloseContainer != null)
			connection.onCloseContainer.run();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		minecraft.m_91152_(null);
	}

	/** displayClientMessage: kept, and shown in the chat or the action bar. */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		super.m_5661_(message, actionBar);
		if (actionBar)
			minecraft.gui.overlayMessage = message;
		else
			minecraft.gui.chat.add(message);
	}
}
