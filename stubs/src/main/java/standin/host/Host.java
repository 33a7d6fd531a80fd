// The host: does Forge's part for this mod and no more. Finds the @Mod and @Mod.EventBusSubscriber classes (ModScan), constructs
// the mods with one MOD bus each, registers the subscribers on their bus, posts the registry events, attribute creation, common and
// client setup, creates the server with its level and player and the client with its level and player, and ticks. Tests and
// scenarios drive it with the actions below. Loaded by the host class loader (standin.boot.Boot), started once per JVM.
package standin.host;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;
import standin.boot.Boot;

public final class Host {
	private static Host instance;
	private static Throwable failure;
	private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("standin-player".getBytes()), "Dev");
	private SideThread serverThread;
	private SideThread clientThread;

	private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	private final Map<String, Object> mods = new LinkedHashMap<>();
	private final List<String> subscribers = new ArrayList<>();
	private MinecraftServer server;
	private ServerLevel level;
	private ServerPlayer player;
	private Minecraft minecraft;
	private ClientLevel clientLevel;
	private LocalPlayer clientPlayer;
	private int ticks;

	private Host() {
	}

	/** Starts the host once (later calls return the same host). */
	public static synchronized Host start() {
		if (failure != null)
			throw new IllegalStateException("the host failed to start (see the cause); it is not started twice", failure);
		if (instance == null) {
			Host h = new Host();
			instance = h;
			try {
				h.boot();
			} catch (RuntimeException | Error e) {
				failure = e;
				throw e;
			}
		}
		return instance;
	}

	/** The started host (starts it if needed). */
	public static Host get() {
		return start();
	}

	private static void say(String line) {
		System.out.println("[host] " + line);
	}

	private void boot() {
		ClassLoader loader = Host.class.getClassLoader();
		clientThread = new SideThread("Render thread", SidedThreadGroups.CLIENT, loader);
		serverThread = new SideThread("Server thread", SidedThreadGroups.SERVER, loader);
		SimpleChannel.onServer = serverThread::run;
		SimpleChannel.onClient = clientThread::run;
		SimpleChannel.serverPlayer = () -> player;
		clientThread.run(this::loadMods);
		serverThread.run(this::startServer);
	}

	private void loadMods() {
		ClassLoader loader = Host.class.getClassLoader();
		ModScan scan = new ModScan(loader);
		List<ModScan.ModClass> modClasses = new ArrayList<>(scan.mods);
		// the base mod first: the add-on's code reads its registries
		modClasses.sort(Comparator.comparing((ModScan.ModClass m) -> !m.modId().equals("jujutsucraft")).thenComparing(ModScan.ModClass::modId));
		for (ModScan.ModClass mc : modClasses) {
			IEventBus bus = BusBuilder.builder().setName(mc.modId()).build();
			modBuses.put(mc.modId(), bus);
			ModList.get().add(mc.modId());
		}
		for (ModScan.ModClass mc : modClasses) {
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(mc.modId(), modBuses.get(mc.modId())));
			mods.put(mc.modId(), construct(mc.className()));
			for (ModScan.Subscriber s : scan.subscribers)
				if (modOf(s, modClasses).equals(mc.modId()))
					subscribe(s, mc.modId());
		}
		FMLJavaModLoadingContext.set(null);
		for (ModScan.Subscriber s : scan.subscribers)
			if (modOf(s, modClasses).isEmpty())
				say("subscriber of no known mod, not registered: " + s.className());
		// load (not initialise) every mixin target now, so the report shows what was applied; a target that fails to transform fails here
		for (String target : Boot.mixinTargets())
			try {
				Class.forName(target, false, loader);
			} catch (ClassNotFoundException e) {
				say("mixin target not found: " + target);
			}
		say("mods: " + String.join(", ", mods.keySet()) + " (" + subscribers.size() + " event subscriber classes)");

		for (ResourceKey<? extends Registry<?>> key : Registries.REGISTRATION_ORDER)
			postMod(new RegisterEvent(key));
		postMod(new RegisterCapabilitiesEvent());
		postMod(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		postMod(new FMLCommonSetupEvent());

		minecraft = Minecraft.m_91087_();
		postMod(new RegisterKeyMappingsEvent(minecraft.f_91066_));
		postMod(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.entityModels));
		postMod(new EntityRenderersEvent.RegisterRenderers());
		postMod(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		postMod(new FMLClientSetupEvent());

		clientLevel = new ClientLevel();
		minecraft.f_91073_ = clientLevel;
		ClientPacketListener clientConnection = new ClientPacketListener();
		minecraft.setConnection(clientConnection);
		// the close-container packet: the server player closes its menu (the menu's removed hook runs there)
		clientConnection.onCloseContainer = () -> serverThread.run(() -> player.doCloseContainer());
		// the player list entry the client reads its game mode from follows the server player's game mode
		clientConnection.addPlayerInfo(new PlayerInfo(profile, () -> player.f_8941_.m_9290_()));
		clientPlayer = new LocalPlayer(minecraft, clientLevel, clientConnection, profile);
		minecraft.f_91074_ = clientPlayer;
		clientLevel.m_7967_(clientPlayer);
	}

	private void startServer() {
		server = new MinecraftServer();
		level = server.m_129783_();
		player = new ServerPlayer(server, level, profile);
		mirrorId(player);
		server.m_6846_().m_11261_(new Connection(PacketFlow.SERVERBOUND), player);
		// the client plays this player: its clientbound packets are handled on the client's thread (a respawned player keeps the connection)
		player.f_8906_.toClient = packet -> clientThread.run(() -> packet.accept(minecraft.m_91403_()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		say("server up: level " + level.m_46472_().m_135782_() + ", player " + player.m_7755_().getString());
	}

	/** The client's copy of the player carries the server player's entity id, as in the game (messages name entities by id). */
	private void mirrorId(ServerPlayer p) {
		int id = p.m_19879_();
		clientThread.run(() -> clientPlayer.m_20234_(id));
	}

	private static String modOf(ModScan.Subscriber s, List<ModScan.ModClass> mods) {
		if (!s.modId().isEmpty())
			return s.modId();
		String best = "";
		int bestLen = -1;
		for (ModScan.ModClass m : mods) {
			String pkg = m.className().substring(0, m.className().lastIndexOf('.') + 1);
			if (s.className().startsWith(pkg) && pkg.length() > bestLen) {
				best = m.modId();
				bestLen = pkg.length();
			}
		}
		return best;
	}

	// the mods here read their context through FMLJavaModLoadingContext.get(): a no-argument constructor
	private Object construct(String className) {
		try {
			Class<?> c = Class.forName(className, true, Host.class.getClassLoader());
			Constructor<?> k = c.getDeclaredConstructor();
			k.setAccessible(true);
			return k.newInstance();
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new IllegalStateException("constructing mod " + className + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("constructing mod " + className + " failed", e);
		}
	}

	private void subscribe(ModScan.Subscriber s, String modId) {
		if (!s.dists().contains(FMLEnvironment.dist.name()))
			return;
		Class<?> c;
		try {
			c = Class.forName(s.className(), true, Host.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		(s.bus().equals("MOD") ? modBuses.get(modId) : MinecraftForge.EVENT_BUS).register(c);
		subscribers.add(s.className());
	}

	private void postMod(Event event) {
		for (IEventBus bus : modBuses.values())
			bus.post(event);
	}

	// ---- state

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return level;
	}

	public ServerPlayer player() {
		return player;
	}

	public Minecraft minecraft() {
		return minecraft;
	}

	public ClientLevel clientLevel() {
		return clientLevel;
	}

	public LocalPlayer clientPlayer() {
		return clientPlayer;
	}

	public int ticks() {
		return ticks;
	}

	public Map<String, Object> mods() {
		return mods;
	}

	public List<String> subscribers() {
		return subscribers;
	}

	// ---- actions

	/** Runs n game ticks: the server tick (ServerTickEvent START, levels with their entities and players, ServerTickEvent END), then the client tick. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			serverThread.run(server::tickServer);
			clientThread.run(() -> {
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				clientLevel.tick();
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			});
			ticks++;
		}
	}

	/** Presses and releases a key on the client, as the game's keyboard handler does. */
	public void pressKey(KeyMapping key) {
		clientThread.run(() -> {
			key.press();
			key.release();
		});
	}

	/** The player says text in chat: ServerChatEvent; returns false when a listener cancelled it. */
	public boolean chat(ServerPlayer who, String text) {
		return serverThread.call(() -> !MinecraftForge.EVENT_BUS.post(new ServerChatEvent(who, text, Component.m_237113_(text))));
	}

	/** Right click on an entity with the main hand: EntityInteract, then, unless cancelled, the entity's own interact; returns false when cancelled. */
	public boolean rightClickEntity(Player who, Entity target) {
		return sideOf(who).call(() -> {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(who, InteractionHand.MAIN_HAND, target)))
				return false;
			target.m_6096_(who, InteractionHand.MAIN_HAND);
			return true;
		});
	}

	/** Right click on a block with the main hand: RightClickBlock, then, unless cancelled, the held item's useOn; returns false when cancelled. */
	public boolean rightClickBlock(Player who, BlockPos pos) {
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		return sideOf(who).call(() -> {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(who, InteractionHand.MAIN_HAND, pos, hit)))
				return false;
			ItemStack held = who.m_21120_(InteractionHand.MAIN_HAND);
			if (!held.m_41619_())
				held.m_41720_().m_6225_(new UseOnContext(who, InteractionHand.MAIN_HAND, hit));
			return true;
		});
	}

	/** The player dies and respawns: a new server player replaces it; Clone (wasDeath) and PlayerRespawnEvent are posted. */
	public ServerPlayer killAndRespawn(ServerPlayer old) {
		return serverThread.call(() -> respawn(old));
	}

	private ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer fresh = new ServerPlayer(server, old.m_284548_(), old.m_36316_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
		server.m_6846_().replacePlayer(old, fresh);
		mirrorId(fresh);
		if (old == player) {
			player = fresh;
			// the game makes a new client player, with none of the old one's effects
			clientThread.run(() -> clientPlayer.getActiveEffects().forEach(e -> clientPlayer.m_6234_(e.m_19544_())));
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, false));
		return fresh;
	}

	/** Asks whether a player would be drawn this frame: RenderPlayerEvent.Pre; false when a listener cancelled it. */
	public boolean renderPlayer(Player who) {
		return clientThread.call(() -> !MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(who, null, 0f, new com.mojang.blaze3d.vertex.PoseStack(), null, 0xF000F0)));
	}

	/** What one rendered frame would use after the camera listeners ran, as the GameRenderer computes them (ComputeFov, ComputeCameraAngles; FOV 70). */
	public record FrameView(double fov, float yaw, float pitch, float roll) {
	}

	public FrameView renderFrame() {
		return clientThread.call(() -> {
			float[] cam = minecraft.gameRenderer.getCameraAngles(0, clientPlayer.m_146908_(), clientPlayer.m_146909_());
			return new FrameView(minecraft.gameRenderer.getFov(0), cam[0], cam[1], cam[2]);
		});
	}

	private SideThread sideOf(Entity e) {
		return e.m_9236_().m_5776_() ? clientThread : serverThread;
	}

	/** Runs code on the server thread (where queueServerWork queues) and waits for it: HostExtension runs each test through it. */
	public <T> T callOnServer(Callable<T> c) {
		return serverThread.call(c);
	}

	/** Runs code on the client thread and waits for it. */
	public void onClient(Runnable r) {
		clientThread.run(r);
	}

	public <T> T callOnClient(Callable<T> c) {
		return clientThread.call(c);
	}

	/** Loads a class through the host loader and runs it on the server thread: main(String[]) or a static/instance run(). */
	public void runScenario(String className) {
		serverThread.run(() -> scenario(className));
	}

	private void scenario(String className) {
		try {
			Class<?> c = Class.forName(className, true, Host.class.getClassLoader());
			say("scenario " + className);
			try {
				Method m = c.getMethod("main", String[].class);
				m.invoke(null, (Object) new String[0]);
				return;
			} catch (NoSuchMethodException ignored) {
			}
			Method run = c.getMethod("run");
			Object target = java.lang.reflect.Modifier.isStatic(run.getModifiers()) ? null : c.getDeclaredConstructor().newInstance();
			run.invoke(target);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException r)
				throw r;
			if (t instanceof Error r)
				throw r;
			throw new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** What the host did: mod ids, registered entries per registry and namespace, mixins applied, messages, ticks. */
	public String report() {
		StringBuilder sb = new StringBuilder("=== host report ===\n");
		sb.append("mod ids: ").append(String.join(", ", ModList.get().getModIds())).append('\n');
		sb.append("event subscriber classes: ").append(subscribers.size()).append("; FORGE bus listeners: ").append(((EventBus) MinecraftForge.EVENT_BUS).listenerCount()).append('\n');
		sb.append("registered:\n");
		for (ResourceKey<? extends Registry<?>> key : Registries.REGISTRATION_ORDER) {
			@SuppressWarnings({"unchecked", "rawtypes"})
			Registry<?> reg = BuiltInRegistries.registry((ResourceKey) key);
			Map<String, Integer> byNs = new TreeMap<>();
			for (ResourceLocation rl : reg.keySet())
				byNs.merge(rl.m_135827_(), 1, Integer::sum);
			sb.append("  ").append(key.m_135782_().m_135815_()).append(": ").append(byNs.isEmpty() ? "0" : byNs.toString()).append('\n');
		}
		sb.append("entity types with attributes: ").append(DefaultAttributes.SUPPLIERS.size()).append('\n');
		Map<String, List<String>> applied = Boot.appliedMixins();
		int n = applied.values().stream().mapToInt(List::size).sum();
		sb.append("mixin configs: ").append(Boot.configs()).append("; mixins applied: ").append(n).append(" to ").append(applied.size()).append(" classes (targets named: ").append(Boot.mixinTargets().size()).append(")\n");
		for (Map.Entry<String, List<String>> e : applied.entrySet())
			sb.append("  ").append(e.getKey()).append(" <- ").append(e.getValue()).append('\n');
		NetworkRegistry.channels().forEach((name, ch) -> sb.append("channel ").append(name).append(": ").append(ch.messageCount()).append(" message types, ").append(ch.getLog().size()).append(" delivered\n"));
		sb.append("commands run: ").append(server.m_129892_().getCommandsRun().size()).append('\n');
		sb.append("ticks run: ").append(ticks).append('\n');
		return sb.toString();
	}
}
