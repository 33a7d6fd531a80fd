// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel (not served here): a server-side level of its server; its tick ticks all its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public GameRules m_46469_() {
		return server.m_129900_();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** addFreshEntity; a server player without a connection is given one (its predecessor's, on respawn). */
	@Override
	public boolean m_7967_(Entity entity) {
		if (entity instanceof ServerPlayer sp && sp.f_8906_ == null)
			server.m_6846_().connect(sp);
		return super.m_7967_(entity);
	}

	/** getEntity(uuid) */
	public Entity m_8791_(UUID uuid) {
		for (Entity e : getAllEntities())
			if (e.m_20148_().equals(uuid))
				return e;
		return null;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	/** sendParticles: nothing is shown here; returns the number of players it would reach. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_6907_().size();
	}

	/** tick: every entity (players included) ticks once. */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		tickEntities();
	}

	@Override
	public String toString() {
		return "ServerLevel[" + m_46472_().location() + "]";
	}
}
