// Stand-in for Minecraft: how a server player breaks blocks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Removes the block, then lets the held item react to the break; true if a block was broken. */
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir()) {
			return false;
		}
		level.setBlock(pos, BlockState.AIR);
		ItemStack stack = player.getMainHandItem();
		stack.getItem().mineBlock(stack, level, state, pos, player);
		return true;
	}
}
