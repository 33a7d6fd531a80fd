// Stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl (not served here): a player's server-side connection;
// a clientbound packet is the call its client-side handler makes, run on the client that plays this player (if any).
package net.minecraft.server.network;

import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public ServerPlayer f_9743_;
	/** Set by the host on the connection of the player its client plays: hands a clientbound packet to the client's thread. */
	public Consumer<Consumer<ClientPacketListener>> toClient;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
		player.f_8906_ = this;
	}

	/** teleport(x, y, z, yaw, pitch) */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}

	/** send(packet): dropped when no client plays this player. */
	public void send(Consumer<ClientPacketListener> packet) {
		if (toClient != null)
			toClient.accept(packet);
	}

}
