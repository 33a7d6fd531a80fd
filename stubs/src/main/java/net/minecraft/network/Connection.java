// Stand-in for Minecraft's net.minecraft.network.Connection (not served here): a player's connection, with the state the mod checks; the host sets it.
package net.minecraft.network;

import net.minecraft.network.protocol.PacketFlow;

public class Connection {
	private final PacketFlow receiving;
	private boolean connected = true;
	private boolean memory;

	public Connection(PacketFlow receiving) {
		this.receiving = receiving;
	}

	/** isConnected() */
	public boolean m_129536_() {
		return connected;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isConnecting() {
		return false;
	}

	/** isMemoryConnection() */
	public boolean m_129537_() {
		return memory;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setMemoryConnection(boolean memory) {
		this.memory = memory;
	}
}
