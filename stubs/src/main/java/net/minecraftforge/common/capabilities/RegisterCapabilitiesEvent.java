// Stand-in for Forge's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (not served here): makes the capability of each type registered.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName());
	}
}
