// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu (not served here): a menu with its slots; no client sync.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	/** getType() */
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** addSlot(slot) */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	/** stillValid(player) */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack(player, index) */
	public abstract ItemStack m_7648_(Player player, int index);

	/** removed(player): the menu is closed. */
	public void m_6877_(Player player) {
	}

	/** broadcastChanges(): slots are shared objects here, so there is nothing to send. */
	public void m_38946_() {
	}

	/** moveItemStackTo(stack, start, end, reverse): merges into matching slots, then empty ones; true when something moved. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41741_() > 1) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack s = slot.m_7993_();
				if (!s.m_41619_() && ItemStack.m_150942_(stack, s)) {
					int max = slot.m_5866_(s);
					int total = s.m_41613_() + stack.m_41613_();
					if (total <= max) {
						stack.m_41764_(0);
						s.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (s.m_41613_() < max) {
						stack.m_41774_(max - s.m_41613_());
						s.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
			Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
			if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
				int max = slot.m_5866_(stack);
				ItemStack put = stack.m_41777_();
				put.m_41764_(Math.min(stack.m_41613_(), max));
				stack.m_41774_(put.m_41613_());
				slot.m_5852_(put);
				moved = true;
			}
		}
		return moved;
	}
}
