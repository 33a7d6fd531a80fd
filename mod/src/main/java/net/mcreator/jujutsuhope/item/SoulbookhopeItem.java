/*
 * An epic-rarity item whose right-click runs the default use first, then passes the resulting
 * stack to SoulbookhopeRightclickedProcedure.
 */
package net.mcreator.jujutsuhope.item;

import net.mcreator.jujutsuhope.procedures.SoulbookhopeRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SoulbookhopeItem extends Item {
	public SoulbookhopeItem() {
		super(new Item.Properties().m_41503_(5).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first so the procedure acts on the stack that result holds,
		// and that same result is returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		SoulbookhopeRightclickedProcedure.execute(world, entity, itemstack);
		return ar;
	}
}
