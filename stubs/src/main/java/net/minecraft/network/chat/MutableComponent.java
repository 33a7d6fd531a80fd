// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent (not served here): a literal or translatable text.
package net.minecraft.network.chat;

import java.util.Arrays;

public class MutableComponent implements Component {
	private final boolean translatable;
	private final String text;
	private final Object[] args;

	MutableComponent(boolean translatable, String text, Object[] args) {
		this.translatable = translatable;
		this.text = text;
		this.args = args;
	}

	/** The literal text, or the translation key (no language files here). */
	@Override
	public String getString() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && m.translatable == translatable && m.text.equals(text) && Arrays.equals(m.args, args);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return (translatable ? "translation{key='" : "literal{'") + text + "'}";
	}
}
