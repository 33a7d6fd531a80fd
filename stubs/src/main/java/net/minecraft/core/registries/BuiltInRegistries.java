// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries (not served here): the global registries, one map per registry key, shared with ForgeRegistries.
package net.minecraft.core.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BuiltInRegistries {
	private static final Map<ResourceLocation, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();

	public static final Registry<Block> BLOCK = ((MappedRegistry<Block>) registry(Registries.BLOCK)).defaulted(new ResourceLocation("minecraft", "air"), () -> Blocks.AIR);
	public static final Registry<Item> ITEM = ((MappedRegistry<Item>) registry(Registries.ITEM)).defaulted(new ResourceLocation("minecraft", "air"), () -> Items.AIR);
	/**
	 * This is plain here, while Minecraft's entity type registry is defaulted, so an unknown id
	 * gives null instead of a default type.
	 */
	public static final Registry<EntityType<?>> f_256780_ = registry(Registries.ENTITY_TYPE);
	public static final Registry<ParticleType<?>> f_257034_ = registry(Registries.PARTICLE_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = registry(Registries.SOUND_EVENT);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registry(Registries.CREATIVE_MODE_TAB);

	private BuiltInRegistries() {
	}

	/** The registry for a key, made empty on first use (so any key, vanilla or not, has one). */
	@SuppressWarnings("unchecked")
	public static synchronized <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), k -> new MappedRegistry<>(key));
	}

	public static synchronized Collection<MappedRegistry<?>> all() {
		return Collections.unmodifiableCollection(REGISTRIES.values());
	}
}
