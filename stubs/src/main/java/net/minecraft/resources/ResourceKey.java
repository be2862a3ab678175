// Stand-in for Minecraft: the id of an entry in a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier location) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new ResourceKey<>(registry.location(), location);
	}
}
