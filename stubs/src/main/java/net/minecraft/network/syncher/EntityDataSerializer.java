// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer (not served here): how a synced value is copied.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	/** copy(value) */
	default T m_7020_(T value) {
		return value;
	}

	/** createAccessor(id) */
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
