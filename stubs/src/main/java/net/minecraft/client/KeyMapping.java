// Stand-in for Minecraft's net.minecraft.client.KeyMapping (not served here): click count, fed by press()/release() as the keyboard handler would.
package net.minecraft.client;

public class KeyMapping {
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
	}

	/** setDown: the mod's mappings override it to act on a press. */
	public void m_7249_(boolean down) {
	}

	/** consumeClick: true once per counted click. */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** Key goes down: as the keyboard handler, setDown(true) then counts a click. */
	public void press() {
		m_7249_(true);
		clickCount++;
	}

	/** Key goes up. */
	public void release() {
		m_7249_(false);
	}
}
