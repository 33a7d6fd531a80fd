/*
 * Defines an epic-rarity item whose m_7203_ override keeps the superclass result and hands the
 * world, the player and that result's stack to CalamitygraderecomandationsRightclickedProcedure.
 * The item's own behaviour lives in that procedure, while m_8102_ returns 0 for every block state.
 */
package net.mcreator.jujutsuhope.item;

import net.mcreator.jujutsuhope.procedures.CalamitygraderecomandationsRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CalamitygraderecomandationsItem extends Item {
	public CalamitygraderecomandationsItem() {
		super(new Item.Properties().m_41503_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState par2Block) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken first so the procedure acts on the same stack that is
		// returned. The holder itself goes back to the caller unchanged.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		CalamitygraderecomandationsRightclickedProcedure.execute(world, entity, retval.m_19095_());
		return retval;
	}
}
