// Stand-in for Forge's net.minecraftforge.network.PacketDistributor (not served here): every target reaches the host's one client.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	/**
	 * The supplier is ignored; Forge would send only to the chosen player or dimension.
	 */
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT);
	}

	public PacketTarget noArg() {
		return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT);
	}

	public static class PacketTarget {
		private final NetworkDirection direction;

		PacketTarget(NetworkDirection direction) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}
	}
}
