// Stand-in for Forge's net.minecraftforge.registries.RegistryObject (not served here): a handle bound to its value when the registry event runs.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceKey<? extends Registry<?>> registryKey;
	private T value;

	RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
		this.name = name;
		this.registryKey = registryKey;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
		return new RegistryObject<>(name, registry.getRegistryKey());
	}

	void bind(T value) {
		this.value = value;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private T lookup() {
		if (value == null) {
			Registry reg = BuiltInRegistries.registry((ResourceKey) registryKey);
			if (reg.containsKey(name))
				value = (T) reg.m_7745_(name);
		}
		return value;
	}

	/** The registered value; throws while the registry event for this entry has not run yet. */
	@Override
	public T get() {
		T v = lookup();
		if (v == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return v;
	}

	public boolean isPresent() {
		return lookup() != null;
	}

	public ResourceLocation getId() {
		return name;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})

	@Override
	public String toString() {
		return "RegistryObject[" + name + "]";
	}
}
