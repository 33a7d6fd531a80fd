/*
 * Defines a common item with fixed overrides: m_41487_ is given 1, m_6473_ returns 10, m_8102_
 * returns 1.2 for every block state, and m_8096_ returns true for every block state.
 */
package net.mcreator.jujutsuhope.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class OvertimeweaponItem extends Item {
	public OvertimeweaponItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_6473_() {
		return 10;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState par2Block) {
		return 1.2f;
	}

	@Override
	public boolean m_8096_(BlockState blockstate) {
		return true;
	}
}
