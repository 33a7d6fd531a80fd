// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData (not served here): an entity's synced values, keyed by accessor id (no network sync); a change is
// told to the entity (onSyncedDataUpdated), as the game does on either side.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> items = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId(entityClass, serializer): ids count up per class, continuing from the superclasses' ids. */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ID_COUNTS) {
			int id;
			if (ID_COUNTS.containsKey(clazz))
				id = ID_COUNTS.get(clazz) + 1;
			else {
				int parent = 0;
				for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass())
					if (ID_COUNTS.containsKey(c)) {
						parent = ID_COUNTS.get(c) + 1;
						break;
					}
				id = parent;
			}
			ID_COUNTS.put(clazz, id);
			return serializer.m_135021_(id);
		}
	}

	/** define(accessor, initial) */
	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (items.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.m_135015_() + "!");
		items.put(accessor.m_135015_(), value);
	}

	/** get(accessor) */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!items.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Unknown data item " + accessor.m_135015_() + " for " + entity);
		return (T) items.get(accessor.m_135015_());
	}

	/** set(accessor, value) */
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		if (!items.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Unknown data item " + accessor.m_135015_() + " for " + entity);
		if (!Objects.equals(items.put(accessor.m_135015_(), accessor.m_135016_().m_7020_(value)), value))
			entity.m_7350_(accessor);
	}
}
