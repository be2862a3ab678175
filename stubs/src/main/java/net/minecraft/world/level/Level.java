// Stand-in for Minecraft: a world held in memory, air where no block is set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean clientSide;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, BlockState.AIR);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}
}
