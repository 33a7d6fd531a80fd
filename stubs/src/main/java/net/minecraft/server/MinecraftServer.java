// Stand-in for Minecraft's net.minecraft.server.MinecraftServer (not served here): its levels (overworld, nether, end), players,
// commands (recorded), advancements (from data files). tickServer is one server tick: ServerTickEvent START,
// every level's tick (entities, players), ServerTickEvent END. execute(Runnable) runs the task at once.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor, CommandSource {
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements;
	private final ServerConnectionListener connection;

	public MinecraftServer() {
		for (ResourceKey<Level> key : new ResourceKey[] { Level.f_46428_, Level.f_46429_, Level.f_46430_ })
			levels.put(key, new ServerLevel(this, key));
		this.playerList = new PlayerList(this);
		this.connection = new ServerConnectionListener();
		this.advancements = new ServerAdvancementManager();
	}

	/** One server tick: ServerTickEvent START, each level's tick (entities, players), ServerTickEvent END. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.m_8793_(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void execute(Runnable task) {
		task.run();
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/** getGameRules: one set for all the server's levels. */
	public GameRules m_129900_() {
		return gameRules;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return m_129919_();
	}

	@Override
	public void m_213846_(Component message) {
		System.out.println("[Server] " + message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return false;
	}
}
