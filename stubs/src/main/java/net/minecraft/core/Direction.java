// Stand-in for Minecraft: the axes of the world.
package net.minecraft.core;

public final class Direction {
	private Direction() {}

	public enum Axis {
		X, Y, Z
	}
}
