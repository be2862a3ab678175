// Stand-in for Minecraft: the keys of the registries the mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Defines only five registry keys, whereas Minecraft's class holds a key for every registry.
 */
public final class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = create("block");
	public static final ResourceKey<Registry<Item>> ITEM = create("item");
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = create("creative_mode_tab");
	public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = create("sound_event");
	public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = create("particle_type");

	private Registries() {}

	private static <T> ResourceKey<Registry<T>> create(String name) {
		return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"),
				Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
