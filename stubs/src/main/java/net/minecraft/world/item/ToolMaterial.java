// Stand-in for Minecraft: the stats of a tool material.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocks, int durability, float speed, float attackBonus,
		int enchantability, TagKey<Item> repairTag) {}
