// Stand-in for Minecraft's net.minecraft.world.level.GameRules (not served here): rules registered by key with a default; each level holds its values.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

/**
 * Registers rule keys in a static map; each instance holds its own values.
 */
public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	/** register(name, category, type): a new key whose value in every level starts at the type's default. */
	public static synchronized <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		for (Key<?> k : GAME_RULE_TYPES.keySet())
			if (k.m_46328_().equals(name))
				throw new IllegalStateException("Duplicate game rule registration for " + name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	/** getRule: this level's value for the key (made from the registered default the first time). */
	@SuppressWarnings("unchecked")
	public synchronized <T extends Value<T>> T m_46170_(Key<T> key) {
		// Values are made on first read here, so rules registered later still get one; Minecraft
		// makes them all when GameRules is built.
		return (T) rules.computeIfAbsent(key, k -> {
			Type<?> type = GAME_RULE_TYPES.get(k);
			if (type == null)
				throw new IllegalArgumentException("Tried to access invalid game rule " + k.m_46328_());
			return type.m_46352_();
		});
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		Key(String id) {
			this.id = id;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> constructor;

		Type(Function<Type<T>, T> constructor) {
			this.constructor = constructor;
		}

		public T m_46352_() {
			return constructor.apply(this);
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> f_46360_;

		protected Value(Type<T> type) {
			this.f_46360_ = type;
		}

		public abstract String m_5831_();
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(t -> new BooleanValue(t, defaultValue));
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * The server is ignored here; Minecraft also runs the rule's change callback.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(t -> new IntegerValue(t, defaultValue));
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}
	}
}
