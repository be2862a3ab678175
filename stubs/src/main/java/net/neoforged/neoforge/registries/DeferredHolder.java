// Stand-in for NeoForge: a registry entry that exists once the registration event has run.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> {
	private final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	public Identifier getId() {
		return key.location();
	}

	public T get() {
		if (value == null) {
			throw new IllegalStateException("Registry entry not present yet: " + getId());
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	void bind(R value) {
		this.value = (T) value;
	}
}
