// Stand-in for Minecraft's net.minecraft.world.inventory.Slot (not served here): one container index shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container f_40218_;
	private final int slot;
	/** index in the menu's slot list */
	public int f_40219_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
	}

	/** Forge: the index in the backing container or handler. */
	public int getSlotIndex() {
		return slot;
	}

	/** getItem() */
	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	/** hasItem() */
	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	/** set(stack) */
	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	/** setChanged() */
	public void m_6654_() {
		f_40218_.m_6596_();
	}

	/** mayPlace(stack) */
	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/** getMaxStackSize() */
	public int m_6641_() {
		return f_40218_.m_6893_();
	}

	/** getMaxStackSize(stack) */
	public int m_5866_(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	/** onTake(player, stack) */
	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}
}
