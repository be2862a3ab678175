// Stand-in for Minecraft: the particle types the mod sends.
package net.minecraft.core.particles;

/**
 * Each type is a plain object that is never registered, unlike Minecraft, which registers every
 * particle type.
 */
public final class ParticleTypes {
	public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
	public static final ParticleType<PowerParticleOption> DRAGON_BREATH = new ParticleType<>();
	public static final ParticleType<?> EXPLOSION = new ParticleType<>();
	public static final ParticleType<?> FLAME = new ParticleType<>();
	public static final ParticleType<?> LAVA = new ParticleType<>();
	public static final ParticleType<?> LARGE_SMOKE = new ParticleType<>();
	public static final ParticleType<?> SMOKE = new ParticleType<>();
	public static final ParticleType<?> WITCH = new ParticleType<>();
	public static final ParticleType<?> END_ROD = new ParticleType<>();
	public static final ParticleType<?> REVERSE_PORTAL = new ParticleType<>();
	public static final ParticleType<?> PORTAL = new ParticleType<>();
	public static final ParticleType<?> ELECTRIC_SPARK = new ParticleType<>();

	private ParticleTypes() {}
}
