// Stand-in for Minecraft's net.minecraft.world.level.block.Block (not served here): only the members this mod uses or overrides.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		defaultState = new BlockState(this);
	}

	/** defaultBlockState() */
	public final BlockState m_49966_() {
		return defaultState;
	}

	/** getLightBlock(state, level, pos): how much light the block stops. */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return properties.isSolid() ? 15 : 0;
	}

	/** asItem(): the registered item wrapping this block (a BlockItem), else air. */
	@Override
	public Item m_5456_() {
		for (Item i : BuiltInRegistries.ITEM)
			if (i instanceof net.minecraft.world.item.BlockItem b && b.m_40614_() == this)
				return i;
		return Items.AIR;
	}

	public ResourceLocation getId() {
		return ((MappedRegistry<Block>) BuiltInRegistries.BLOCK).getKeyOrNull(this);
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return "Block{" + (id != null ? id : getClass().getSimpleName()) + "}";
	}
}
