// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability (not served here): a named key for capability lookups.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	private final String name;
	private boolean registered;

	Capability(String name) { this.name = name; }

	public String getName() { return name; }

	void markRegistered() { registered = true; }

	@Override
	public String toString() { return "Capability[" + name + "]"; }
}
