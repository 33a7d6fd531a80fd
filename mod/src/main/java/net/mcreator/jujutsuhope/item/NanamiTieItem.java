/*
 * A plain item whose only settings are 1 passed to m_41487_ and RARE rarity.
 */
package net.mcreator.jujutsuhope.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NanamiTieItem extends Item {
	public NanamiTieItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
