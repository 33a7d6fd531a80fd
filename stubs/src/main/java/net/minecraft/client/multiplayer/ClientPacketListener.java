// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientPacketListener (not served here): the client's view of the players (UUID -> PlayerInfo) and the hook that tells the server the client closed its container.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new LinkedHashMap<>();
	/** Set by the host: what the server does when this client closes its container (the close-container packet). */
	public Runnable onCloseContainer;

	/** getPlayerInfo(uuid): null for a player the client does not know. */
	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}

	public void addPlayerInfo(PlayerInfo info) {
		players.put(info.getProfile().getId(), info);
	}
}
