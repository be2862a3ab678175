// Stand-in for Minecraft: a source of random numbers; a run may give an entity its own.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	float nextFloat();

	static RandomSource create() {
		return new Random()::nextFloat;
	}
}
