// Stand-in for Minecraft's net.minecraft.client.multiplayer.PlayerInfo (not served here): a tab-list entry with profile and game mode (a fixed value or read live from the server side).
package net.minecraft.client.multiplayer;

import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private Supplier<GameType> gameMode;

	public PlayerInfo(GameProfile profile, GameType gameMode) {
		this.profile = profile;
		setGameMode(gameMode);
	}

	/** The game mode follows the given source, as the server's updates would keep it. */
	public PlayerInfo(GameProfile profile, Supplier<GameType> gameMode) {
		this.profile = profile;
		this.gameMode = gameMode;
	}

	public GameProfile getProfile() {
		return profile;
	}

	/** getGameMode */
	public GameType m_105325_() {
		return gameMode.get();
	}

	public GameType getGameMode() {
		return m_105325_();
	}

	public void setGameMode(GameType mode) {
		this.gameMode = () -> mode;
	}
}
