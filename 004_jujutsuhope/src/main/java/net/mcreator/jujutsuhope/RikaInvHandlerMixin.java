/*
 * Keeps a fixed 63-slot inventory in the player's persistent data. Every read decodes a stack from
 * its tag and every write re-encodes it, so nothing is cached and each call sees the latest stored
 * state. Inserts and extracts work on decoded copies and write back only when not simulating.
 */
package net.mcreator.jujutsuhope;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * IItemHandler backed directly by the player's persistent NBT compound.
 * Each of Rika's 63 slots is stored as a CompoundTag under "RikaInv_{slot}".
 */
public class RikaInvHandlerMixin implements IItemHandler {

    private final Player player;

    public RikaInvHandlerMixin(Player player) {
        this.player = player;
    }

    /**
     * Slot numbers are not range-checked here, so any int yields a key. Slot 70 would read and
     * write its own tag even though getSlots reports 63.
     */
    private String key(int slot) {
        return "RikaInv_" + slot;
    }

    @Override
    public int getSlots() {
        return 63;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        CompoundTag data = player.getPersistentData();
        String k = key(slot);
        // A missing key and an empty stored tag both come back as the empty stack.
        if (data.m_128441_(k)) {
            return ItemStack.m_41712_(data.m_128469_(k));
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // An empty input counts as fully inserted and nothing is written.
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack existing = getStackInSlot(slot);
        // A slot holding a different item, or the same item with different data, refuses the whole
        // stack.
        if (!existing.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
        // Room is capped by both the slot limit of 64 and the item's own max stack size. Example:
        // with 60 stored, inserting 10 of a 64-stack item gives space 4, toInsert 4 and a
        // remainder of 6. A 16-stack item already holding 16 gives space 0, so the stack comes
        // back.
        int space = Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_();
        if (space <= 0) return stack;
        int toInsert = Math.min(space, stack.m_41613_());
        // A simulated insert writes nothing but reports the same remainder as a real one.
        if (!simulate) {
            CompoundTag tag = new CompoundTag();
            // The stored stack is built from the incoming stack with the summed count, so its item
            // and data replace the existing ones, which canItemStacksStack has already matched.
            ItemHandlerHelper.copyStackWithSize(stack, existing.m_41613_() + toInsert).m_41739_(tag);
            CompoundTag data = player.getPersistentData();
            data.m_128365_(key(slot), tag);
        }
        // Whatever did not fit is handed back
        return toInsert == stack.m_41613_() ? ItemStack.f_41583_ : ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - toInsert);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        CompoundTag data = player.getPersistentData();
        String k = key(slot);
        if (!data.m_128441_(k)) return ItemStack.f_41583_;

        ItemStack existing = ItemStack.m_41712_(data.m_128469_(k));
        if (existing.m_41619_()) return ItemStack.f_41583_;

        // Asking for more than is stored returns only what is there: 5 stored and 20 requested
        // yields 5 and empties the slot.
        int extractedAmount = Math.min(amount, existing.m_41613_());
        // The returned stack is a copy, so shrinking existing afterwards does not change what the
        // caller receives.
        ItemStack extracted = existing.m_41777_();
        extracted.m_41764_(extractedAmount);

        if (!simulate) {
            existing.m_41774_(extractedAmount);
            if (existing.m_41619_()) {
                CompoundTag tag = new CompoundTag();
                data.m_128365_(k, tag); // store empty tag (ItemStack.of returns empty for it)
            } else {
                CompoundTag tag = new CompoundTag();
                existing.m_41739_(tag);
                data.m_128365_(k, tag);
            }
        }
        return extracted;
    }

    @Override
    public int getSlotLimit(int slot) {
        // Every slot reports 64, but insertItem also applies the item's own max stack size, so
        // smaller-stacking items fill sooner.
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Any item is accepted in any slot; only the stacking rules in insertItem restrict
        // placement.
        return true;
    }
}
