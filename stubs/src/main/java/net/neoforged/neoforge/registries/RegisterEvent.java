// Stand-in for NeoForge: posted on the mod bus to fill the registries; keeps what was registered.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
	private final Map<ResourceKey<?>, Map<Identifier, Object>> registries = new LinkedHashMap<>();

	/** Every registry that entries were registered to, by key. */
	public Map<ResourceKey<?>, Map<Identifier, Object>> registries() {
		return registries;
	}

	/** The entries of one registry by id, in the order they were registered. */
	public Map<Identifier, Object> registry(ResourceKey<?> registryKey) {
		return registries.computeIfAbsent(registryKey, key -> new LinkedHashMap<>());
	}
}
