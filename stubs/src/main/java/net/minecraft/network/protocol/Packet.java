// Stand-in for Minecraft's net.minecraft.network.protocol.Packet (not served here): a packet for a listener type (nothing is sent here).
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
