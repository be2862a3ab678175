// Stand-in for Minecraft: marks the type of a registry's entries.
package net.minecraft.core;

public interface Registry<T> {}
