// Stand-in for Minecraft: what a particle is sent as.
package net.minecraft.core.particles;

public interface ParticleOptions {}
