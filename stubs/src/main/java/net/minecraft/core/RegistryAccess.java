// Stand-in for Minecraft's net.minecraft.core.RegistryAccess (not served here): only the members this mod uses, with real state.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	/** registryOrThrow(key) */
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	/** The one shared set of registries (the same maps as BuiltInRegistries / ForgeRegistries); levels hand this out. */
	RegistryAccess GLOBAL = new RegistryAccess() {
		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			return (Registry<E>) BuiltInRegistries.registry((ResourceKey) key);
		}
	};
}
