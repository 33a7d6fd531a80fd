// Stand-in for Forge's net.minecraftforge.fml.util.thread.SidedThreadGroups (not served here): the host's server thread is made in SERVER.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroups {
	public static final SidedThreadGroup CLIENT = new SidedThreadGroup(LogicalSide.CLIENT);
	public static final SidedThreadGroup SERVER = new SidedThreadGroup(LogicalSide.SERVER);

	private SidedThreadGroups() {
	}
}
