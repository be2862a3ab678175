/*
 * Declares the mod's single sound, stunned, through a deferred register for the elysis_hammers
 * namespace. register must be called with the mod event bus during startup. STUNNED.get() only
 * yields the SoundEvent after registration, and its id matches the registered name.
 */
package net.soltavex.elysishammers.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
	private static final DeferredRegister<SoundEvent> SOUNDS =
			DeferredRegister.create(Registries.SOUND_EVENT, "elysis_hammers");

	/** Played when an End warhammer hit stuns its target. */
	public static final DeferredHolder<SoundEvent, SoundEvent> STUNNED = SOUNDS.register(
			"stunned",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("elysis_hammers", "stunned")));

	private ModSounds() {}

	public static void register(IEventBus modEventBus) {
		SOUNDS.register(modEventBus);
	}
}
