// Stand-in for Minecraft's net.minecraft.network.PacketListener (not served here).
package net.minecraft.network;

public interface PacketListener {
}
