// Stand-in for Minecraft: makes shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
	private Shapes() {}

	/**
	 * Unlike the game, this stub does not reject a min above its max.
	 */
	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
