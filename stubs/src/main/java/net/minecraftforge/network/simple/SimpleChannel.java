// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel (not served here): a loop-back channel. A message is encoded,
// decoded and handled at once on the receiving side's thread: on the server with the host's server player as sender, on the client
// with no sender.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	/** Host side: the server player a message sent to the server comes from, and where each side's handlers run (its thread). */
	public static Supplier<ServerPlayer> serverPlayer = () -> null;
	public static Consumer<Runnable> onServer = Runnable::run;
	public static Consumer<Runnable> onClient = Runnable::run;

	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new LinkedHashMap<>();
	private final List<String> log = Collections.synchronizedList(new ArrayList<>());

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byType.containsKey(messageType))
			throw new IllegalArgumentException("Message " + messageType.getName() + " registered twice on " + name);
		byType.put(messageType, new Registration<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER);
	}

	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		deliver(message, direction);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(message, target.getDirection());
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction) {
		Registration<M> reg = (Registration<M>) byType.get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		reg.encoder().accept(message, buf);
		M decoded = reg.decoder().apply(buf);
		log.add(direction + " " + message.getClass().getSimpleName());
		boolean toServer = direction.getReceptionSide().isServer();
		(toServer ? onServer : onClient).accept(() -> {
			NetworkEvent.Context context = new NetworkEvent.Context(direction, toServer ? serverPlayer.get() : null);
			reg.handler().accept(decoded, () -> context);
		});
	}

	/** Host side: number of message types registered. */
	public int messageCount() {
		return byType.size();
	}

	/** Host side: every message delivered so far, as "DIRECTION SimpleName", oldest first. */
	public List<String> getLog() {
		synchronized (log) {
			return new ArrayList<>(log);
		}
	}
}
