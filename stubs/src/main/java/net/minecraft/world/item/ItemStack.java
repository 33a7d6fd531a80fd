// Stand-in for Minecraft's net.minecraft.world.item.ItemStack (not served here): item, count, tag (damage lives in the tag as "Damage"), saved and loaded through CompoundTag.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	private ItemStack(Item item, int count, CompoundTag tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	/** of(tag): reads "id", "Count" and "tag"; an unknown or missing id gives an empty stack. */
	public static ItemStack m_41712_(CompoundTag nbt) {
		ResourceLocation id = ResourceLocation.m_135820_(nbt.m_128461_("id"));
		Item item = id == null ? Items.AIR : BuiltInRegistries.ITEM.m_7745_(id);
		if (item == null || item == Items.AIR)
			return f_41583_;
		ItemStack s = new ItemStack(item, nbt.m_128445_("Count"), null);
		if (nbt.m_128441_("tag"))
			s.tag = nbt.m_128469_("tag").m_6426_();
		return s;
	}

	/** save(tag): writes "id", "Count" and, if any, "tag". */
	public CompoundTag m_41739_(CompoundTag nbt) {
		nbt.m_128359_("id", BuiltInRegistries.ITEM.m_7981_(m_41720_()).toString());
		nbt.m_128344_("Count", (byte) count);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	/** getItem(): air for an empty stack. */
	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	/** isEmpty() */
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
	}

	/** getCount() */
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/** setCount(n) */
	public void m_41764_(int n) {
		if (this != f_41583_)
			count = n;
	}

	/** shrink(n) */
	public void m_41774_(int n) {
		m_41764_(count - n);
	}

	/** grow(n) */
	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	/** isStackable() */
	public boolean m_41753_() {
		return m_41741_() > 1 && !m_41763_();
	}

	/** split(n): takes up to n items off this stack into a new one. */
	public ItemStack m_41620_(int n) {
		int k = Math.min(n, m_41613_());
		if (k <= 0)
			return f_41583_;
		ItemStack out = m_41777_();
		out.m_41764_(k);
		m_41774_(k);
		return out;
	}

	/** copy() */
	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count, tag == null ? null : tag.m_6426_());
	}

	/** is(item) */
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** is(tagKey): membership from the data tag files (data/<ns>/tags/items/<path>.json). */
	public boolean m_204117_(TagKey<Item> tagKey) {
		return !m_41619_() && tagKey.contains(BuiltInRegistries.ITEM.m_7981_(item));
	}

	/** getOrCreateTag() */
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/** getMaxStackSize() */
	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	/** isDamageableItem() */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	/** getDamageValue() */
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	/** setDamageValue(n) */
	public void m_41721_(int n) {
		m_41784_().m_128405_("Damage", Math.max(0, n));
	}

	/** hurt(amount, random, player): adds damage; true when the stack is now broken. */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_() || amount <= 0)
			return false;
		int d = m_41773_() + amount;
		m_41721_(d);
		return d >= item.m_41462_();
	}

	/** isSameItemSameTags(a, b) */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_()))
			return false;
		return a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
