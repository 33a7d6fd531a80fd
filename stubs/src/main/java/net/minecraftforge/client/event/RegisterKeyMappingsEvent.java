// Stand-in for Forge's net.minecraftforge.client.event.RegisterKeyMappingsEvent (not served here): mods add their key mappings to the client options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public RegisterKeyMappingsEvent() {
		this(Minecraft.m_91087_().f_91066_);
	}

	public void register(KeyMapping key) {
		options.keyMappings.add(key);
	}
}
