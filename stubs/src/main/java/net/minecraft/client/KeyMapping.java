// Stand-in for Minecraft's net.minecraft.client.KeyMapping (not served here): down state and click count, fed by press()/release() as the keyboard handler would.
package net.minecraft.client;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.defaultKey = keyCode;
		this.category = category;
		ALL.put(name, this);
	}

	/** setDown */
	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	/** isDown */
	public boolean m_90857_() {
		return isDown;
	}

	/** consumeClick: true once per counted click. */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String name() {
		return name;
	}

	public String category() {
		return category;
	}

	public int defaultKey() {
		return defaultKey;
	}

	/** Key goes down: as the keyboard handler, sets the state then counts a click. */
	public void press() {
		m_7249_(true);
		clickCount++;
	}

	/** Key goes up. */
	public void release() {
		m_7249_(false);
	}

	/** Every key mapping constructed so far, by name. */
	public static Collection<KeyMapping> all() {
		return Collections.unmodifiableCollection(ALL.values());
	}

	public static KeyMapping byName(String name) {
		return ALL.get(name);
	}
}
