// Mixin's global property service for the host (Mixin's own ones need LaunchWrapper or ModLauncher): a plain map.
package standin.boot;

import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class GlobalProperties implements IGlobalPropertyService {
	private static final ConcurrentHashMap<String, Object> MAP = new ConcurrentHashMap<>();

	private record Key(String name) implements IPropertyKey {
		@Override
		public String toString() {
			return name;
		}
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) MAP.get(key.toString());
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		// A null value removes the key, so the getProperty that takes a default then returns that
		// default.
		if (value == null)
			MAP.remove(key.toString());
		else
			MAP.put(key.toString(), value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		Object v = MAP.get(key.toString());
		return v == null ? defaultValue : (T) v;
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object v = MAP.get(key.toString());
		return v == null ? defaultValue : v.toString();
	}
}
