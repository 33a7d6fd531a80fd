// Stand-in for Minecraft's net.minecraft.core.MappedRegistry (not served here): a map id <-> value in registration order.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> holders = new LinkedHashMap<>();
	private ResourceLocation defaultId;
	private Supplier<T> defaultValue;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** Makes this a defaulted registry: get of an unknown id returns the value under defaultId (registered lazily from the supplier). */
	public MappedRegistry<T> defaulted(ResourceLocation defaultId, Supplier<T> defaultValue) {
		this.defaultId = defaultId;
		this.defaultValue = defaultValue;
		return this;
	}

	private T defaultValue() {
		if (defaultId == null)
			return null;
		T v = byId.get(defaultId);
		if (v == null && defaultValue != null)
			v = register(defaultId, defaultValue.get());
		return v;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		T v = id == null ? null : byId.get(id);
		return v != null ? v : defaultValue();
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		if (defaultId != null)
			defaultValue();
		ResourceLocation id = byValue.get(value);
		return id != null ? id : defaultId;
	}

	public ResourceLocation getKeyOrNull(T value) {
		return byValue.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		// Minecraft throws here for a key with nothing registered, but this stub returns a
		// reference for any key, and its value reads null until something is registered.
		return holders.computeIfAbsent(key.location(), id -> new Holder.Reference<>(key, () -> byId.get(id)));
	}

	@Override
	public synchronized T register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableCollection(byId.values()).iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + ", " + byId.size() + " entries]";
	}
}
