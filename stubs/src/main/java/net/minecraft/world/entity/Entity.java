// Stand-in for Minecraft: an entity in a world held in memory; a run sets what the mod reads.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final int id = NEXT_ID.incrementAndGet();
	private final Level level;
	private double x;
	private double y;
	private double z;
	private RandomSource random = RandomSource.create();
	private boolean shiftKeyDown;
	private int remainingFireTicks;
	public int tickCount;

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always 1.8 in this stub, whatever the entity or pose, while the game takes the height from
	 * the entity's dimensions.
	 */
	public float getBbHeight() {
		return 1.8F;
	}

	/**
	 * Eyes sit a fixed 1.62 above the feet in this stub, while in the game eye height depends on
	 * entity type and pose.
	 */
	public Vec3 getEyePosition() {
		return new Vec3(x, y + 1.62D, z);
	}

	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public RandomSource getRandom() {
		return random;
	}

	public void setRandom(RandomSource random) {
		this.random = random;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = (int) (seconds * 20.0F);
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}
}
