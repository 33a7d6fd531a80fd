// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister (not served here): collects entries and registers them when the RegisterEvent for its registry is posted on the bus it was given.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final List<RegistryObject<T>> entryView = new ArrayList<>();
	private boolean seenRegisterEvent;

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry.getRegistryKey(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key, modid);
	}


	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		// Forge's register also rejects a null name or supplier; no such checks are made here.
		if (seenRegisterEvent)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		ResourceLocation id = new ResourceLocation(modid, name);
		RegistryObject<I> ro = new RegistryObject<>(id, registryKey);
		for (RegistryObject<T> e : entryView)
			if (e.getId().equals(id))
				throw new IllegalArgumentException("Duplicate registration " + name);
		entries.put((RegistryObject<T>) ro, sup);
		entryView.add((RegistryObject<T>) ro);
		return ro;
	}

	/** Subscribes to RegisterEvent on the given (mod) bus. */
	public void register(IEventBus bus) {
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
	}

	/** Registers every entry when the event is for this register's registry (once). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void addEntries(RegisterEvent event) {
		// Unlike Forge, a second RegisterEvent for the same registry is ignored here, and this
		// method is public rather than private.
		if (!event.getRegistryKey().equals(registryKey) || seenRegisterEvent)
			return;
		seenRegisterEvent = true;
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
			RegistryObject<T> ro = e.getKey();
			T value = e.getValue().get();
			event.register((ResourceKey) registryKey, ro.getId(), () -> value);
			ro.bind(value);
		}
	}

}
