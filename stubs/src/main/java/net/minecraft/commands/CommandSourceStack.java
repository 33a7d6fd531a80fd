// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack (not served here): who runs a command, by name (commands are only
// recorded here, so position, permission and output go unused).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final String textName;

	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.textName = textName;
	}

	/** withSuppressedOutput */
	public CommandSourceStack m_81324_() {
		return this;
	}

	/** withPermission */
	public CommandSourceStack m_81325_(int permission) {
		return this;
	}

	public String m_81368_() {
		return textName;
	}

}
