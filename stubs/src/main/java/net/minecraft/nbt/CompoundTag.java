// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag (not served here): a string-keyed map with the game's defaults for missing keys; SRG and Mojang names share one body.
package net.minecraft.nbt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order in this stub's LinkedHashMap, so iteration, toString and the bytes
	 * writeTo emits follow put order; the game's CompoundTag keeps its entries in a HashMap, whose
	 * order is not insertion order.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	// ---- writers ----
	/** putDouble */
	public void m_128347_(String key, double v) {
		tags.put(key, v);
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	/** putFloat */
	public void m_128350_(String key, float v) {
		tags.put(key, v);
	}

	public void putFloat(String key, float v) {
		m_128350_(key, v);
	}

	/** putInt */
	public void m_128405_(String key, int v) {
		tags.put(key, v);
	}

	/** putByte */
	public void m_128344_(String key, byte v) {
		tags.put(key, v);
	}

	/** putBoolean: stored as a byte 1/0, as the game does. */
	public void m_128379_(String key, boolean v) {
		tags.put(key, (byte) (v ? 1 : 0));
	}

	public void putBoolean(String key, boolean v) {
		m_128379_(key, v);
	}

	/** putString */
	public void m_128359_(String key, String v) {
		tags.put(key, v);
	}

	public void putString(String key, String v) {
		m_128359_(key, v);
	}

	/** putIntArray */
	public void m_128385_(String key, int[] v) {
		tags.put(key, v);
	}

	/** putUUID: stored as an int array of four, as the game does. */
	public void m_128362_(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		tags.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	/** put(key, tag) */
	public Tag m_128365_(String key, Tag tag) {
		Object old = tags.put(key, tag);
		// Only values stored as Tag objects come back here, so replacing a key set by putInt,
		// putString, putDouble and the like returns null, whereas the game, which stores every
		// value as a Tag, returns the replaced tag.
		return old instanceof Tag t ? t : null;
	}

	/** remove(key) */
	public void m_128473_(String key) {
		tags.remove(key);
	}

	// ---- readers ----
	/** contains(key) */
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	/** getAllKeys() */
	public Set<String> m_128431_() {
		return tags.keySet();
	}

	/** getDouble: 0 when missing or not a number. */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	/** getFloat */
	public float m_128457_(String key) {
		return tags.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public float getFloat(String key) {
		return m_128457_(key);
	}

	/** getInt: decimals are floored. */
	public int m_128451_(String key) {
		Object o = tags.get(key);
		return o instanceof Double || o instanceof Float ? (int) Math.floor(((Number) o).doubleValue()) : o instanceof Number n ? n.intValue() : 0;
	}

	/** getByte */
	public byte m_128445_(String key) {
		return tags.get(key) instanceof Number ? (byte) m_128451_(key) : 0;
	}

	/** getBoolean: getByte != 0. */
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	/** getString: "" when missing. */
	public String m_128461_(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	/** getIntArray */
	public int[] m_128465_(String key) {
		return tags.get(key) instanceof int[] a ? a : new int[0];
	}

	/** hasUUID */
	public boolean m_128403_(String key) {
		return tags.get(key) instanceof int[] a && a.length == 4;
	}

	/** getUUID: throws when the key holds no UUID, as the game does. */
	public UUID m_128342_(String key) {
		if (!(tags.get(key) instanceof int[] a) || a.length != 4)
			throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArray with length 4 under '" + key + "'");
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	/** getCompound: the stored compound itself (writes go through), or a new empty one. */
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** copy(): deep. */
	@Override
	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		for (Map.Entry<String, Object> e : tags.entrySet())
			c.tags.put(e.getKey(), copyValue(e.getValue()));
		return c;
	}

	/** Values are the boxed numbers, strings, int arrays and compounds the put methods store. */
	static Object copyValue(Object v) {
		if (v instanceof Tag t)
			return t.m_6426_();
		if (v instanceof int[] a)
			return a.clone();
		return v;
	}

	/** Binary form (type byte, then value; compounds end with type 0), used by FriendlyByteBuf.writeNbt/readNbt. */
	public void writeTo(ByteBuf buf) {
		// The layout differs from the game's NBT encoding: each name and string value here carries
		// a four-byte length and plain UTF-8, where the game writes a two-byte length and modified
		// UTF-8, so these bytes are readable only by readFrom.
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			writeValue(buf, e.getKey(), e.getValue());
		}
		buf.writeByte(0);
	}

	private static void writeString(ByteBuf buf, String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(b.length);
		buf.writeBytes(b);
	}

	private static String readString(ByteBuf buf) {
		byte[] b = new byte[buf.readInt()];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	static void writeValue(ByteBuf buf, String key, Object v) {
		int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : 11;
		buf.writeByte(type);
		writeString(buf, key);
		switch (type) {
			case 1 -> buf.writeByte((Byte) v);
			case 3 -> buf.writeInt((Integer) v);
			case 5 -> buf.writeFloat((Float) v);
			case 6 -> buf.writeDouble((Double) v);
			case 8 -> writeString(buf, (String) v);
			case 10 -> ((CompoundTag) v).writeTo(buf);
			default -> {
				buf.writeInt(((int[]) v).length);
				for (int i : (int[]) v)
					buf.writeInt(i);
			}
		}
	}

	static Object readValue(ByteBuf buf, int type) {
		switch (type) {
			case 1: return buf.readByte();
			case 3: return buf.readInt();
			case 5: return buf.readFloat();
			case 6: return buf.readDouble();
			case 8: return readString(buf);
			case 10: return readFrom(buf);
			default: {
				int[] a = new int[buf.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = buf.readInt();
				return a;
			}
		}
	}

	public static CompoundTag readFrom(ByteBuf buf) {
		CompoundTag c = new CompoundTag();
		for (int type = buf.readByte(); type != 0; type = buf.readByte()) {
			String key = readString(buf);
			c.tags.put(key, readValue(buf, type));
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CompoundTag c) || c.tags.size() != tags.size())
			return false;
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = c.tags.get(e.getKey());
			if (!Arrays.deepEquals(new Object[]{e.getValue()}, new Object[]{v}))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int h = 0;
		for (Map.Entry<String, Object> e : tags.entrySet())
			h += e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[]{e.getValue()});
		return h;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			if (b.length() > 1)
				b.append(',');
			Object v = e.getValue();
			// Values print without the game's SNBT type suffixes or escaping: a byte shows as 1
			// rather than 1b, a double as 1.0 rather than 1.0d, and an int array as [1, 2] rather
			// than [I;1,2].
			b.append(e.getKey()).append(':').append(v instanceof String s ? '"' + s + '"' : v instanceof int[] a ? Arrays.toString(a) : String.valueOf(v));
		}
		return b.append('}').toString();
	}
}
