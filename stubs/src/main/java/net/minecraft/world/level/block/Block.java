// Stand-in for Minecraft: the type that block tags are tags of.
package net.minecraft.world.level.block;

public class Block {}
