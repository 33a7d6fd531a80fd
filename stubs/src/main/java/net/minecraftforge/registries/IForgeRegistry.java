// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (not served here): a view of one global registry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	boolean containsKey(ResourceLocation key);

	/** The value under key: null when absent, or the default value (air) for items and blocks. */
	V getValue(ResourceLocation key);

	/** The id of a registered value (the default id, air, for unknown items and blocks). */
	ResourceLocation getKey(V value);
}
