// Stand-in for Minecraft: the game's sounds that the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

/**
 * Unregistered here, unlike Minecraft, which registers every sound in the sound event registry.
 */
public final class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_HIT = create("amethyst_block_hit");
	public static final SoundEvent FIRECHARGE_USE = create("firecharge_use");
	public static final SoundEvent EVOKER_CAST_SPELL = create("evoker_cast_spell");
	public static final Holder<SoundEvent> GENERIC_EXPLODE = new Holder<>(create("generic_explode"));
	public static final Holder<SoundEvent> TRIDENT_THUNDER = new Holder<>(create("trident_thunder"));

	private SoundEvents() {}

	private static SoundEvent create(String name) {
		return SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
