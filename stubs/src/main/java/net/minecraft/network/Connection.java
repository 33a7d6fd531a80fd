// Stand-in for Minecraft's net.minecraft.network.Connection (not served here): a player's connection, always open and never in-memory.
package net.minecraft.network;

import net.minecraft.network.protocol.PacketFlow;

public class Connection {
	public Connection(PacketFlow receiving) {
	}

	/** isConnected() */
	public boolean m_129536_() {
		return true;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isConnecting() {
		return false;
	}

	/** isMemoryConnection() */
	public boolean m_129537_() {
		return false;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}
}
