/*
 * Holds a deferred particle-type register for the elysis_hammers namespace that declares no
 * entries; register attaches it to the mod event bus.
 */
package net.soltavex.elysishammers.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticleTypes {
	private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
			DeferredRegister.create(Registries.PARTICLE_TYPE, "elysis_hammers");

	private ModParticleTypes() {}

	public static void register(IEventBus modEventBus) {
		PARTICLE_TYPES.register(modEventBus);
	}
}
