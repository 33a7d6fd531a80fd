/*
 * Defines an item whose two overrides return fixed values (0f and true), and whose m_7203_
 * override passes the stack produced by the superclass call to
 * CalamitygraderecomandationsRightclickedProcedure before returning that same result.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CalamitygraderecomandationsItem extends Item {
	public CalamitygraderecomandationsItem() {
		// The builder calls receive the literals 1 and Rarity.EPIC plus one call with no argument;
		// what they change is decided by Item.Properties.
		super(new Item.Properties().m_41503_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public float m_8102_(ItemStack captain, BlockState state) {
		return 0f;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is computed first so the procedure acts on the stack that result
		// carries, and the same holder object is returned afterwards.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		CalamitygraderecomandationsRightclickedProcedure.execute(world, entity, itemstack);
		return ar;
	}
}
