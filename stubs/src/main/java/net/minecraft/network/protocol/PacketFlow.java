// Stand-in for Minecraft's net.minecraft.network.protocol.PacketFlow (not served here).
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
