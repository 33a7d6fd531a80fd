// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState (not served here): the state of a block (one per block here: no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** isAir() */
	public boolean m_60795_() {
		return block.properties().isAir();
	}

	/** isRedstoneConductor(level, pos): solid, full blocks. */
	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return block.properties().isSolid();
	}

	/** isSolid() */
	public boolean m_60815_() {
		return block.properties().isSolid();
	}

	/** is(tagKey): membership from the data tag files (data/<ns>/tags/blocks/<path>.json). */
	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(BuiltInRegistries.BLOCK.m_7981_(block));
	}

	@Override
	public String toString() {
		return "BlockState{" + block + "}";
	}
}
