/*
 * Forwards every slot operation to whichever of two handlers owns the index, after rebasing it.
 * Out-of-range indexes are answered here with empty, zero, false or the unchanged input stack, and
 * never reach either handler.
 */
package net.mcreator.jujutsuhope;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Merges two {@link IItemHandler}s into one virtual handler with a continuous slot index space.
 * Slots 0..first.getSlots()-1 map into {@code first}; the rest map into {@code second}.
 */
public class MergedItemHandler implements IItemHandler {

    private final IItemHandler first;
    private final IItemHandler second;

    public MergedItemHandler(IItemHandler first, IItemHandler second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Sizes are read on every call, so if the first handler changes size, the boundary and every
     * later index move with it. Example with 9 first slots and 27 second: slot 12 maps to second
     * slot 3, while slot 8 stays first slot 8.
     */
    private boolean isFirst(int slot) { return slot < first.getSlots(); }
    private int idx(int slot) { return isFirst(slot) ? slot : slot - first.getSlots(); }
    private IItemHandler handlerOf(int slot) { return isFirst(slot) ? first : second; }

    /** @return combined slot count of both sub-handlers */
    @Override public int getSlots() { return first.getSlots() + second.getSlots(); }

    @Override
    public ItemStack getStackInSlot(int slot) {
        // Bounds are checked against the combined count before delegating. A negative slot never
        // reaches first, and slot 36 of a 9+27 pair never overflows into second.
        if (slot < 0 || slot >= getSlots()) return ItemStack.f_41583_;
        return handlerOf(slot).getStackInSlot(idx(slot));
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // An out-of-range insert hands the whole stack back, meaning nothing was accepted.
        if (slot < 0 || slot >= getSlots()) return stack;
        return handlerOf(slot).insertItem(idx(slot), stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (slot < 0 || slot >= getSlots()) return ItemStack.f_41583_;
        return handlerOf(slot).extractItem(idx(slot), amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        if (slot < 0 || slot >= getSlots()) return 0;
        return handlerOf(slot).getSlotLimit(idx(slot));
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        if (slot < 0 || slot >= getSlots()) return false;
        return handlerOf(slot).isItemValid(idx(slot), stack);
    }
}
