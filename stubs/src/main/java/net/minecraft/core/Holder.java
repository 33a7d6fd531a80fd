// Stand-in for Minecraft's net.minecraft.core.Holder (not served here): only the members this mod uses, with real state.
package net.minecraft.core;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/** value() */
	T m_203334_();

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Supplier<T> value;

		public Reference(ResourceKey<T> key, Supplier<T> value) {
			this.key = key;
			this.value = value;
		}

		/** The registered value, or null when nothing is registered under the key. */
		@Override
		public T m_203334_() {
			return value.get();
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
