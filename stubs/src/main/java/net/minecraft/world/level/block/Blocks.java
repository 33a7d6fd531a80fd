// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks (not served here): only air (what unknown ids and empty positions resolve to).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_().air());
}
