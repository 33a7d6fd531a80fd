// Stand-in for Minecraft's net.minecraft.server.players.PlayerList (not served here): the server players in the server's levels,
// each with a connection and advancement progress (kept by UUID, so a respawned player takes over its predecessor's).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerList {
	private final MinecraftServer server;
	private final Map<UUID, ServerGamePacketListenerImpl> listeners = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Gives the player a connection: its predecessor's (same UUID) or a new one, listed by the server's connection listener. */
	public ServerGamePacketListenerImpl connect(ServerPlayer player) {
		ServerGamePacketListenerImpl l = listeners.get(player.m_20148_());
		if (l != null) {
			l.f_9743_ = player;
			player.f_8906_ = l;
			return l;
		}
		return placeConnection(new Connection(PacketFlow.SERVERBOUND), player);
	}

	private ServerGamePacketListenerImpl placeConnection(Connection connection, ServerPlayer player) {
		ServerGamePacketListenerImpl l = new ServerGamePacketListenerImpl(player);
		listeners.put(player.m_20148_(), l);
		List<Connection> all = server.m_129919_().m_184193_();
		if (!all.contains(connection))
			all.add(connection);
		return l;
	}

	/** getPlayerAdvancements: the progress kept for the player's UUID (new for a new one). */
	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return advancements.computeIfAbsent(player.m_20148_(), id -> new PlayerAdvancements(player));
	}

	/** placeNewPlayer(connection, player): the player joins with that connection, in its level. Posts no event. */
	public void m_11261_(Connection connection, ServerPlayer player) {
		placeConnection(connection, player);
		player.m_284548_().m_7967_(player);
	}

	/** Respawn: the old player leaves its level, the new one takes over its connection and joins the same level. */
	public void replacePlayer(ServerPlayer oldPlayer, ServerPlayer newPlayer) {
		if (oldPlayer.m_9236_() != null)
			oldPlayer.m_9236_().removeEntity(oldPlayer);
		oldPlayer.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.KILLED);
		connect(newPlayer);
		newPlayer.m_284548_().m_7967_(newPlayer);
	}

	/** getPlayers: the server players in the server's levels. */
	public List<ServerPlayer> m_11314_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerLevel level : server.m_129785_())
			players.addAll(level.m_6907_());
		return players;
	}

}
