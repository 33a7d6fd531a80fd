// Stand-in for Minecraft's net.minecraft.core.Holder (not served here): only the members this mod uses, with real state.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/** value() */
	T m_203334_();

	default T value() {
		return m_203334_();
	}

	/** unwrapKey() */
	Optional<ResourceKey<T>> m_203543_();

	/** is(key) */
	default boolean m_203565_(ResourceKey<T> key) {
		return m_203543_().map(key::equals).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Holder<>() {
			public T m_203334_() {
				return value;
			}

			public Optional<ResourceKey<T>> m_203543_() {
				return Optional.empty();
			}
		};
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Supplier<T> value;

		public Reference(ResourceKey<T> key, Supplier<T> value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		/** The registered value, or null when nothing is registered under the key. */
		@Override
		public T m_203334_() {
			return value.get();
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
