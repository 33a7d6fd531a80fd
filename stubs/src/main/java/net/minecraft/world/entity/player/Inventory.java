// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory (not served here): 36 item slots, 4 armour slots, 1 offhand slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Setting changes does nothing here and stillValid always holds, unlike Minecraft, which counts
 * changes and requires the holder alive and within eight blocks.
 */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	/** The list and index a container slot number falls in. */
	private NonNullList<ItemStack> listFor(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return l;
			slot -= l.size();
		}
		return null;
	}

	private int indexFor(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return slot;
			slot -= l.size();
		}
		return -1;
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public boolean m_7983_() {
		return !m_216874_(s -> !s.m_41619_());
	}

	@Override
	public ItemStack m_8020_(int slot) {
		NonNullList<ItemStack> l = listFor(slot);
		return l == null ? ItemStack.f_41583_ : l.get(indexFor(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		NonNullList<ItemStack> l = listFor(slot);
		if (l == null)
			return ItemStack.f_41583_;
		ItemStack s = l.get(indexFor(slot));
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41777_();
		taken.m_41764_(Math.min(count, s.m_41613_()));
		s.m_41774_(taken.m_41613_());
		if (s.m_41619_())
			l.set(indexFor(slot), ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		NonNullList<ItemStack> l = listFor(slot);
		if (l == null)
			return ItemStack.f_41583_;
		ItemStack s = l.get(indexFor(slot));
		l.set(indexFor(slot), ItemStack.f_41583_);
		return s;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> l = listFor(slot);
		if (l != null)
			l.set(indexFor(slot), stack);
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		for (NonNullList<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++)
				l.set(i, ItemStack.f_41583_);
	}

	/** add: merges into matching stacks, then the first free slot; false if nothing could be placed. */
	public boolean m_36054_(ItemStack stack) {
		// Merges only into the main slots in index order, unlike Minecraft, which tries the
		// selected hotbar slot and the offhand first.
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}

	public boolean m_36063_(ItemStack stack) {
		return m_216874_(s -> !s.m_41619_() && ItemStack.m_150942_(s, stack));
	}

	public boolean m_216874_(Predicate<ItemStack> predicate) {
		for (NonNullList<ItemStack> l : compartments)
			for (ItemStack s : l)
				if (predicate.test(s))
					return true;
		return false;
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return m_216874_(predicate);
	}

	/** clearOrCountMatchingItems: removes up to max matching items (all if max is negative, none if 0); returns the count. */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		// The craftSlots argument and the carried stack are ignored, and a max of 0 counts
		// nothing, unlike Minecraft, which also clears those and, with 0, counts matches without
		// removing them.
		int done = 0;
		for (NonNullList<ItemStack> l : compartments) {
			for (ItemStack s : l) {
				if (s.m_41619_() || !predicate.test(s))
					continue;
				int take = max < 0 ? s.m_41613_() : Math.min(max - done, s.m_41613_());
				done += take;
				if (max != 0)
					s.m_41774_(take);
				if (max > 0 && done >= max)
					return done;
			}
		}
		return done;
	}

}
