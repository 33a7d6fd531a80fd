// Stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult (not served here): only the members this mod uses.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final BlockPos blockPos;
	private final Direction direction;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		super(location);
		this.direction = direction;
		this.blockPos = pos;
		this.inside = inside;
	}

	@Override
	public Type m_6662_() {
		return Type.BLOCK;
	}

	/** getBlockPos */
	public BlockPos m_82425_() {
		return blockPos;
	}
}
