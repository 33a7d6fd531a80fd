// Stand-in for Minecraft's net.minecraft.commands.Commands (not served here): records every command it is asked to run, and logs it.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Commands {
	private final List<String> commandsRun = new ArrayList<>();

	/** performPrefixedCommand: records the command (without a leading slash); runs nothing. */
	public int m_230957_(CommandSourceStack source, String command) {
		String cmd = command.startsWith("/") ? command.substring(1) : command;
		synchronized (this) {
			commandsRun.add(cmd);
		}
		System.out.println("[Server] command from " + (source == null ? "?" : source.m_81368_()) + ": " + cmd);
		return 1;
	}

	/** Every command run so far, in order. */
	public synchronized List<String> getCommandsRun() {
		return Collections.unmodifiableList(new ArrayList<>(commandsRun));
	}

}
