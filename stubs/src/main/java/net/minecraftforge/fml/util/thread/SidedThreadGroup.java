// Stand-in for Forge's net.minecraftforge.fml.util.thread.SidedThreadGroup (not served here): a thread group that marks its threads' side.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroup extends ThreadGroup {
	SidedThreadGroup(LogicalSide side) {
		super(side.name());
	}
}
