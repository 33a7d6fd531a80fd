// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager (not served here): one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) get(token.getType(), false); }

	static Capability<?> get(String name, boolean registering) {
		Capability<?> cap = CAPS.computeIfAbsent(name, Capability::new);
		if (registering)
			cap.markRegistered();
		return cap;
	}
}
