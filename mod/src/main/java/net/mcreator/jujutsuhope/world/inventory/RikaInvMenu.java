/*
 * Pairs 63 storage slots, served by a RikaInvHandlerMixin built around the opening player, with
 * that player's inventory. Menu indices 0-62 are storage, 63-89 the main inventory and 90-98 the
 * hotbar. m_7648_ chooses a target range by index and m_38903_ performs the merge. Storage slots
 * are RikaSlots, so every set on them extracts and then inserts through the handler. Closing
 * passes the stored player to RikaInvCloseProcedure after the base close logic.
 */
package net.mcreator.jujutsuhope.world.inventory;

import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.IItemHandler;

import net.minecraft.world.level.Level;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.core.BlockPos;

import net.mcreator.jujutsuhope.procedures.RikaInvCloseProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMenus;
import net.mcreator.jujutsuhope.RikaInvHandlerMixin;

import java.util.function.Supplier;
import java.util.Map;
import java.util.HashMap;

public class RikaInvMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public RikaInvMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JujutsuhopeModMenus.RIKA_INV.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Slots 0-62 live in the player's persistent data as RikaInv_0..RikaInv_62 (RikaInvHandlerMixin).
		this.internal = new RikaInvHandlerMixin(this.entity);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Storage is 7 rows of 9 from (8, 18), 18 pixels apart. For example, si = 6, sj = 8 gives
		// slot 62 at (152, 126). Only these slots are recorded in customSlots.
		for (int si = 0; si < 7; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.customSlots.put(sj + si * 9, this.m_38897_(new RikaSlot(internal, sj + si * 9, 8 + sj * 18, 18 + si * 18)));
		// Inventory slots 9-35, skipping the hotbar, become menu slots 63-89, drawn from y 158
		// below the taller storage grid.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 158 + si * 18));
		// Hotbar slots 0-8 become menu slots 90-98 at y 216.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 158 + 58));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A stack from storage goes to player slots 63 to the end, scanned backwards so the
			// hotbar is tried first.
			if (index < 63) {
				if (!this.m_38903_(itemstack1, 63, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 63, false)) {
				// When storage refuses the stack, it moves between the main inventory and the
				// hotbar instead. This branch returns EMPTY either way and skips the write-back
				// below.
				if (index < 63 + 27) {
					if (!this.m_38903_(itemstack1, 63 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 63, 63 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			// A non-empty remainder is written back with set rather than only marked changed. For
			// storage slots, that sends the reduced count through RikaSlot into the handler.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_5852_(itemstack1);
			// An unchanged count means nothing moved, so EMPTY is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	protected boolean m_38903_(ItemStack p_38904_, int p_38905_, int p_38906_, boolean p_38907_) {
		boolean flag = false;
		int i = p_38905_;
		if (p_38907_) {
			i = p_38906_ - 1;
		}
		if (p_38904_.m_41753_()) {
			while (!p_38904_.m_41619_()) {
				if (p_38907_) {
					if (i < p_38905_)
						break;
				} else if (i >= p_38906_) {
					break;
				}
				Slot slot = this.f_38839_.get(i);
				ItemStack itemstack = slot.m_7993_();
				if (slot.m_5857_(itemstack) && !itemstack.m_41619_() && ItemStack.m_150942_(p_38904_, itemstack)) {
					// Example: 40 held plus 30 moving against a limit of 64 gives j = 70. The slot
					// is set to 64, 24 leave the moving stack and 6 go on to later slots.
					int j = itemstack.m_41613_() + p_38904_.m_41613_();
					int maxSize = Math.min(slot.m_6641_(), p_38904_.m_41741_());
					if (j <= maxSize) {
						p_38904_.m_41764_(0);
						itemstack.m_41764_(j);
						// The raised count is stored through set. On storage slots this replaces
						// the handler's stack via RikaSlot.
						slot.m_5852_(itemstack);
						flag = true;
					} else if (itemstack.m_41613_() < maxSize) {
						p_38904_.m_41774_(maxSize - itemstack.m_41613_());
						itemstack.m_41764_(maxSize);
						slot.m_5852_(itemstack);
						flag = true;
					}
				}
				if (p_38907_) {
					--i;
				} else {
					++i;
				}
			}
		}
		if (!p_38904_.m_41619_()) {
			if (p_38907_) {
				i = p_38906_ - 1;
			} else {
				i = p_38905_;
			}
			while (true) {
				if (p_38907_) {
					if (i < p_38905_)
						break;
				} else if (i >= p_38906_) {
					break;
				}
				Slot slot1 = this.f_38839_.get(i);
				ItemStack itemstack1 = slot1.m_7993_();
				if (itemstack1.m_41619_() && slot1.m_5857_(p_38904_)) {
					// The empty slot gets at most its own limit, and the scan stops after the
					// first such slot.
					if (p_38904_.m_41613_() > slot1.m_6641_()) {
						slot1.m_5852_(p_38904_.m_41620_(slot1.m_6641_()));
					} else {
						slot1.m_5852_(p_38904_.m_41620_(p_38904_.m_41613_()));
					}
					slot1.m_6654_();
					flag = true;
					break;
				}
				if (p_38907_) {
					--i;
				} else {
					++i;
				}
			}
		}
		return flag;
	}

	// The items stay in the player's data: nothing is handed back to the inventory on close.
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The procedure receives the player captured at construction, not playerIn.
		RikaInvCloseProcedure.execute(entity);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * RikaInvHandlerMixin has no setter and hands out copies, so a set empties the slot and inserts
	 * the new stack.
	 */
	private static class RikaSlot extends SlotItemHandler {
		public RikaSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
			super(itemHandler, index, xPosition, yPosition);
		}

		@Override
		public void m_5852_(ItemStack stack) {
			// Extracting Integer.MAX_VALUE removes the whole current stack, so the insert that
			// follows starts from an empty slot.
			this.getItemHandler().extractItem(this.getSlotIndex(), Integer.MAX_VALUE, false);
			this.getItemHandler().insertItem(this.getSlotIndex(), stack, false);
			// The slot is marked changed after both handler calls.
			this.m_6654_();
		}
	}
}
