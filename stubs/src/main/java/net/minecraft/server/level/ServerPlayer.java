// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (not served here): the server's player, with its server, connection,
// game mode and advancements (kept by the player list). Changing dimension posts PlayerChangedDimensionEvent. Its effects and the closing
// of its container are sent to its client, as the game's packets do.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	public ServerGamePacketListenerImpl f_8906_;
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0.0F, profile);
		this.f_8924_ = server;
		this.f_8941_ = new ServerPlayerGameMode();
		this.gameMode = f_8941_;
		this.advancements = server.m_6846_().getPlayerAdvancements(this);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	@Override
	public MinecraftServer m_20194_() {
		return f_8924_;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/** setGameMode */
	public boolean m_143403_(GameType type) {
		// Only the stored game type changes here; Minecraft's setGameMode also tells the client
		// the new mode and Forge posts its game-mode change event.
		return f_8941_.m_143473_(type);
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	/** closeContainer: the client is told, then the menu closes here. */
	@Override
	public void m_6915_() {
		if (f_8906_ != null)
			f_8906_.send(ClientPacketListener::handleContainerClose);
		doCloseContainer();
	}

	public void doCloseContainer() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		super.m_6915_();
	}

	@Override
	protected void onEffectAdded(MobEffectInstance instance) {
		sendEffect(instance);
	}

	@Override
	protected void onEffectUpdated(MobEffectInstance instance) {
		sendEffect(instance);
	}

	private void sendEffect(MobEffectInstance instance) {
		int id = m_19879_();
		MobEffectInstance copy = new MobEffectInstance(instance);
		if (f_8906_ != null)
			f_8906_.send(client -> client.handleUpdateMobEffect(id, copy));
	}

	@Override
	protected void onEffectRemoved(MobEffectInstance instance) {
		int id = m_19879_();
		MobEffect effect = instance.m_19544_();
		if (f_8906_ != null)
			f_8906_.send(client -> client.handleRemoveMobEffect(id, effect));
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		if (f_8906_ != null)
			f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
		else
			super.m_6021_(x, y, z);
	}

	@Override
	public Entity m_5489_(ServerLevel target) {
		Level from = m_9236_();
		if (from == target)
			return this;
		ResourceKey<Level> fromKey = from == null ? null : from.m_46472_();
		// No cancellable travel event is posted before the move here, unlike Forge, which can stop
		// the change of dimension; only the changed-dimension event follows.
		super.m_5489_(target);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, fromKey, target.m_46472_()));
		return this;
	}
}
