/*
 * Defines a block with a set sound type and a strength argument of 1, and overrides one
 * state-and-position query so it returns 15 for every placed copy.
 */
package net.mcreator.jujutsuhope.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ClothesprofessionBlock extends Block {

	public ClothesprofessionBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60978_(1f)
		);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The constant ignores all three arguments.
		return 15;
	}

}
