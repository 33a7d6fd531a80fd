/*
 * Defines an item whose only settings are epic rarity and m_41487_ called with 1.
 */
package net.mcreator.jujutsuhope.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OkkotsuringItem extends Item {
	public OkkotsuringItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
