// Stand-in for Minecraft: a block made from its destroy speed, block entity and tags.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
	public static final BlockState AIR = new BlockState(0.0F, false);

	private final float destroySpeed;
	private final boolean blockEntity;
	private final Set<TagKey<Block>> tags;

	@SafeVarargs
	public BlockState(float destroySpeed, boolean blockEntity, TagKey<Block>... tags) {
		this.destroySpeed = destroySpeed;
		this.blockEntity = blockEntity;
		this.tags = Set.of(tags);
	}

	/**
	 * Only the shared AIR instance counts as air in this stub, while the game asks the block.
	 */
	public boolean isAir() {
		return this == AIR;
	}

	public boolean is(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	public boolean hasBlockEntity() {
		return blockEntity;
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return destroySpeed;
	}
}
