// Stand-in for Minecraft's net.minecraft.world.SimpleContainer (not served here): a Container over a fixed list.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		items = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack out = s.m_41777_();
		out.m_41764_(Math.min(amount, s.m_41613_()));
		s.m_41774_(out.m_41613_());
		if (s.m_41619_())
			items.set(slot, ItemStack.f_41583_);
		m_6596_();
		return out;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		if (slot >= 0 && slot < items.size())
			items.set(slot, ItemStack.f_41583_);
		return s;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_())
			stack.m_41764_(m_6893_());
		m_6596_();
	}

	/**
	 * Does nothing, while Minecraft's SimpleContainer notifies its registered listeners here.
	 */
	@Override
	public void m_6596_() {
	}

	@Override
	public void m_6211_() {
		items.clear();
		m_6596_();
	}
}
