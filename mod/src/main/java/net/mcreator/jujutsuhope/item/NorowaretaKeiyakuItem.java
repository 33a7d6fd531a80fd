/*
 * An item with EPIC rarity and 1 passed to m_41487_, whose use override hands the world and player
 * to NorowaretakeiyakuRightclickedProcedure.
 */
package net.mcreator.jujutsuhope.item;

import net.mcreator.jujutsuhope.procedures.NorowaretakeiyakuRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NorowaretaKeiyakuItem extends Item {
	public NorowaretaKeiyakuItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure receives no stack or hand, and super's result is returned untouched, so
		// any effect on the held stack comes from the procedure or from super.
		NorowaretakeiyakuRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
