/*
 * A plain item with no behaviour, stacking to 64 at common rarity.
 */
package net.mcreator.jujutsuhope.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ClearItem extends Item {
	public ClearItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
