// Stand-in for Minecraft's net.minecraft.network.chat.Component (not served here): literal and translatable text; getString() gives the text (a translatable shows its key: no language files here).
package net.minecraft.network.chat;

public interface Component {
	/** The plain text. */
	String getString();

	/** literal(text) */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(false, text, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	/** translatable(key) */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(true, key, new Object[0]);
	}
}
