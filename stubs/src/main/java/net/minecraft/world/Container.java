// Stand-in for Minecraft's net.minecraft.world.Container (not served here): an indexed set of item stacks.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	/** getContainerSize() */
	int m_6643_();

	/** isEmpty() */
	boolean m_7983_();

	/** getItem(slot) */
	ItemStack m_8020_(int slot);

	/** removeItem(slot, amount) */
	ItemStack m_7407_(int slot, int amount);

	/** removeItemNoUpdate(slot) */
	ItemStack m_8016_(int slot);

	/** setItem(slot, stack) */
	void m_6836_(int slot, ItemStack stack);

	/** setChanged() */
	void m_6596_();

	/** stillValid(player) */
	default boolean m_6542_(Player player) {
		return true;
	}

	/** clearContent() */
	void m_6211_();

	/** getMaxStackSize() */
	default int m_6893_() {
		return 64;
	}
}
