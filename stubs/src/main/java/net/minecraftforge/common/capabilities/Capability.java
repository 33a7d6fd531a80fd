// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability (not served here): a named key for capability lookups.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
