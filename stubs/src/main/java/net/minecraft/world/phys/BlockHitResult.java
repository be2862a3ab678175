// Stand-in for Minecraft: a look that hits a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;

	public BlockHitResult(Type type, BlockPos pos) {
		super(type);
		this.pos = pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}
}
