// Stand-in for Forge's net.minecraftforge.items.SlotItemHandler (not served here): a menu slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int handlerSlot;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		this.itemHandler = itemHandler;
		this.handlerSlot = index;
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(handlerSlot, stack);
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(handlerSlot);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		// Forge casts to IItemHandlerModifiable without a check; this falls back to extract then
		// insert.
		if (itemHandler instanceof IItemHandlerModifiable m)
			m.setStackInSlot(handlerSlot, stack);
		else {
			itemHandler.extractItem(handlerSlot, Integer.MAX_VALUE, false);
			if (!stack.m_41619_())
				itemHandler.insertItem(handlerSlot, stack, false);
		}
		m_6654_();
	}

	@Override
	public void m_6654_() {
	}

	@Override
	public int m_6641_() {
		return itemHandler.getSlotLimit(handlerSlot);
	}

	@Override
	public int m_5866_(ItemStack stack) {
		// Forge asks the handler by a simulated insert; here isItemValid is not consulted.
		return Math.min(m_6641_(), stack.m_41741_());
	}

}
