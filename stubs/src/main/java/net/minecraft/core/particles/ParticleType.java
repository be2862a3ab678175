// Stand-in for Minecraft: a particle type; one without options is sent as itself.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> implements ParticleOptions {}
