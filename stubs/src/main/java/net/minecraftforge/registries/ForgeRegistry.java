// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (not served here): IForgeRegistry over the shared vanilla registry map.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;

	ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	/** The vanilla registry holding the entries (the same map BuiltInRegistries hands out). */
	private Registry<V> vanilla() {
		return BuiltInRegistries.registry(key);
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return vanilla().containsKey(name);
	}

	@Override
	public V getValue(ResourceLocation name) {
		return vanilla().m_7745_(name);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return vanilla().m_7981_(value);
	}

	@Override
	public String toString() {
		return "ForgeRegistry[" + key.location() + "]";
	}
}
