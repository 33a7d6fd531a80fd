// Stand-in for Minecraft's net.minecraft.core.Registry (not served here): only the members this mod uses, with real state.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	/** get(id): null when absent (or the default value of a defaulted registry). */
	T m_7745_(ResourceLocation id);

	/** getKey(value) */
	ResourceLocation m_7981_(T value);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	/** getHolderOrThrow(key): a reference that resolves its value from this registry when read. */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	/** Adds a value under an id (what a RegisterEvent does). */
	T register(ResourceLocation id, T value);
}
