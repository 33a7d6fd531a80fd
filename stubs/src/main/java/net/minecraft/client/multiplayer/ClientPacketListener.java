// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientPacketListener (not served here): the client's view of the players (UUID -> PlayerInfo),
// the hook that tells the server the client closed its container, and the handlers of the effect and container-close packets.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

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

	/** handleUpdateMobEffect: the living entity of that id in the client's level gets the effect as the server sent it. */
	public void handleUpdateMobEffect(int entityId, MobEffectInstance effect) {
		if (Minecraft.m_91087_().f_91073_.m_6815_(entityId) instanceof LivingEntity living)
			living.forceAddEffect(effect);
	}

	/** handleRemoveMobEffect */
	public void handleRemoveMobEffect(int entityId, MobEffect effect) {
		if (Minecraft.m_91087_().f_91073_.m_6815_(entityId) instanceof LivingEntity living)
			living.m_6234_(effect);
	}

	/** handleContainerClose: the local player's container and screen close, the server is not told again. */
	public void handleContainerClose() {
		Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
	}
}
