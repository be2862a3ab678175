package net.soltavex.elysishammers.util;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shared target picking and block breaking for hammer area effects.
 * The area is a square on the plane facing the player, centered on the struck block.
 */
public final class AreaMining {
	private AreaMining() {}

	/**
	 * Breaks the blocks around the struck one through the player's game mode,
	 * so they are handled like blocks the player broke.
	 */
	public static void mine(ServerLevel level, ServerPlayer player, BlockPos origin, int extent) {
		// An extent of 0 would select only the origin, which mine skips, so nothing could be
		// broken. Spectators do not break blocks.
		if (extent <= 0 || player.isSpectator()) {
			return;
		}

		// The tool is read once, so every break in this pass uses the same stack.
		ItemStack tool = player.getMainHandItem();
		// The origin is excluded, because the struck block is broken by the player's own break.
		forEachTarget(level, player, origin, extent, false, pos -> breakBlock(level, player, pos, tool));
	}

	/**
	 * Calls {@code consumer} for every {@link #isBreakable breakable} block in the square
	 * of half-size {@code extent} described above. The origin block is skipped
	 * unless {@code includeOrigin} is set.
	 */
	public static void forEachTarget(BlockGetter level, Player player, BlockPos origin, int extent,
			boolean includeOrigin, Consumer<BlockPos> consumer) {
		// A negative extent visits nothing; an extent of 0 with includeOrigin visits only the
		// origin.
		if (extent < 0) {
			return;
		}

		Direction.Axis plane = facingPlane(player, origin);
		// The side is 2 * extent + 1: extent 1 gives 3x3, or 8 blocks without the origin, and
		// extent 2 gives 5x5.
		for (int a = -extent; a <= extent; a++) {
			for (int b = -extent; b <= extent; b++) {
				if (!includeOrigin && a == 0 && b == 0) {
					continue;
				}
				BlockPos pos = offset(origin, plane, a, b);
				if (isBreakable(level, pos, level.getBlockState(pos))) {
					consumer.accept(pos);
				}
			}
		}
	}

	/** Blocks a hammer is allowed to touch: minable with a pickaxe, no block entities, not unbreakable. */
	public static boolean isBreakable(BlockGetter level, BlockPos pos, BlockState state) {
		// A negative destroy speed marks unbreakable blocks. Blocks with block entities are left
		// out so the area never breaks them.
		return !state.isAir()
				&& state.is(BlockTags.MINEABLE_WITH_PICKAXE)
				&& !state.hasBlockEntity()
				&& state.getDestroySpeed(level, pos) >= 0.0F;
	}

	// The dominant axis from the player's eyes to the block center; the area lies on the plane normal to it.
	private static Direction.Axis facingPlane(Player player, BlockPos origin) {
		Vec3 toBlock = Vec3.atCenterOf(origin).subtract(player.getEyePosition());
		double absX = Math.abs(toBlock.x);
		double absY = Math.abs(toBlock.y);
		double absZ = Math.abs(toBlock.z);

		// Ties go to Y first, then X over Z. Looking straight down selects Y, which gives a
		// horizontal square.
		if (absY >= absX && absY >= absZ) {
			return Direction.Axis.Y;
		}
		// Example: toBlock (2, 0.5, 1) selects X, so the square spans y and z.
		return absX >= absZ ? Direction.Axis.X : Direction.Axis.Z;
	}

	// a/b are offsets within the plane: y/z on the X plane, x/z on the Y plane, x/y on the Z plane.
	private static BlockPos offset(BlockPos origin, Direction.Axis plane, int a, int b) {
		return switch (plane) {
			case X -> origin.offset(0, a, b);
			case Y -> origin.offset(a, 0, b);
			case Z -> origin.offset(a, b, 0);
		};
	}

	private static void breakBlock(ServerLevel level, ServerPlayer player, BlockPos pos, ItemStack tool) {
		// Checked again, because earlier breaks in the same pass can change this block since it
		// was selected.
		if (!isBreakable(level, pos, level.getBlockState(pos))) {
			return;
		}
		// Through the server game mode: drops loot and damages the tool like a normal break.
		player.gameMode.destroyBlock(pos);
	}
}
