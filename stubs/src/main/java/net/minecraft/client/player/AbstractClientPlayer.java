// Stand-in for Minecraft's net.minecraft.client.player.AbstractClientPlayer (not served here): a player as the client sees it: game mode from its tab-list entry, default skin, PlayerAnimator layers ticked with it.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameType;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 0, 0), 0, profile);
	}

	protected PlayerInfo getPlayerInfo() {
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		return connection == null ? null : connection.m_104949_(m_36316_().getId());
	}

	/** isSpectator */
	@Override
	public boolean m_5833_() {
		PlayerInfo info = getPlayerInfo();
		return info != null && info.m_105325_() == GameType.SPECTATOR;
	}

	/** isCreative */
	@Override
	public boolean m_7500_() {
		PlayerInfo info = getPlayerInfo();
		return info != null && info.m_105325_() == GameType.CREATIVE;
	}

	/** getSkinTextureLocation: the default skin (no skins are served). */
	public ResourceLocation m_108560_() {
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		PlayerAnimationAccess.tick(this);
	}
}
