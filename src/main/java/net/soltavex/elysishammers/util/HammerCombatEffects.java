package net.soltavex.elysishammers.util;

import net.soltavex.elysishammers.registry.ModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.PowerParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Shared combat effects (particles, sounds, status) for warhammer OnHit effects.
 * Server-side only: call these from {@code (ServerLevel, target, attacker)} hooks.
 */
public final class HammerCombatEffects {
	private HammerCombatEffects() {}

	/** Nether warhammer: sets the target on fire with a fiery burst. */
	public static void ignite(ServerLevel level, LivingEntity target, LivingEntity attacker) {
		// 6 seconds of fire, taken from NETHER_FIRE_SECONDS.
		target.igniteForSeconds(NETHER_FIRE_SECONDS);

		double x = target.getX();
		// Effects are centred at half the hitbox height; a 1.8 tall mob gives 0.9 above its feet.
		double y = target.getY() + target.getBbHeight() * 0.5D;
		double z = target.getZ();
		// Arguments after the position are count, spread on x/y/z and speed. Count 1 with zero
		// spread gives a single burst at the centre.
		level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		level.sendParticles(ParticleTypes.FLAME, x, y, z, 18, 0.4D, 0.5D, 0.4D, 0.08D);
		level.sendParticles(ParticleTypes.LAVA, x, y, z, 8, 0.3D, 0.4D, 0.3D, 0.0D);
		level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 10, 0.4D, 0.5D, 0.4D, 0.02D);
		level.sendParticles(ParticleTypes.SMOKE, x, y, z, 10, 0.4D, 0.5D, 0.4D, 0.03D);

		// A null player means every nearby player hears the sound, the attacker included.
		level.playSound(null, target.blockPosition(), SoundEvents.FIRECHARGE_USE,
				SoundSource.PLAYERS, 1.0F, 1.2F);
		level.playSound(null, target.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
				SoundSource.PLAYERS, 0.5F, 1.7F);
	}

	/**
	 * End warhammer: every hit shows an end-themed burst. Each hit also rolls a stun;
	 * on success heavy Slowness freezes the target for two seconds and a stronger
	 * burst with the stunned sound plays.
	 */
	public static void thunderStun(ServerLevel level, LivingEntity target, LivingEntity attacker) {
		double x = target.getX();
		double y = target.getY() + target.getBbHeight() * 0.5D;
		double z = target.getZ();

		level.sendParticles(ParticleTypes.WITCH, x, y, z, 10, 0.4D, 0.4D, 0.4D, 0.05D);
		level.sendParticles(ParticleTypes.END_ROD, x, y, z, 6, 0.3D, 0.4D, 0.3D, 0.02D);
		level.playSound(null, target.blockPosition(), SoundEvents.EVOKER_CAST_SPELL,
				SoundSource.PLAYERS, 0.9F, 1.5F);

		// Stun roll.
		if (target.getRandom().nextFloat() >= END_STUN_CHANCE) {
			return;
		}

		// 40 ticks is two seconds at 20 ticks per second. Amplifier 32 is Slowness level 33.
		target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, END_STUNNED_SLOWNESS));

		// The core burst sits at 80% of the height; a 1.8 tall mob gives 1.44 above its feet.
		double coreY = target.getY() + target.getBbHeight() * 0.8D;
		level.sendParticles(ParticleTypes.EXPLOSION, x, coreY, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		level.sendParticles(ParticleTypes.REVERSE_PORTAL, x, y, z, 30, 0.5D, 0.7D, 0.5D, 0.15D);
		level.sendParticles(ParticleTypes.PORTAL, x, y, z, 20, 0.5D, 0.6D, 0.5D, 0.3D);
		// Dragon breath takes a power option here, set to 0.5.
		level.sendParticles(PowerParticleOption.create(ParticleTypes.DRAGON_BREATH, 0.5F),
				x, y, z, 12, 0.4D, 0.5D, 0.4D, 0.02D);
		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 14, 0.4D, 0.6D, 0.4D, 0.2D);

		level.playSound(null, target.blockPosition(), ModSounds.STUNNED.get(),
				SoundSource.PLAYERS, 1.0F, 1.0F);
		level.playSound(null, target.blockPosition(), SoundEvents.TRIDENT_THUNDER.value(),
				SoundSource.PLAYERS, 0.5F, 1.8F);
	}

	/** Chance per hit to stun the target. */
	private static final float END_STUN_CHANCE = 0.30F;

	/** Seconds the Nether warhammer sets the target on fire. */
	private static final float NETHER_FIRE_SECONDS = 6.0F;

	/** Slowness amplifier of the stun; high enough that the target cannot move. */
	private static final int END_STUNNED_SLOWNESS = 32;
}
