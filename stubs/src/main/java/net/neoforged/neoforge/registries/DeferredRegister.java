// Stand-in for NeoForge: entries made from their suppliers when the registration event reaches the mod bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	/**
	 * A repeated name is accepted in this stub and the later entry overwrites the earlier, while
	 * NeoForge rejects duplicate names.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return add(new DeferredHolder<>(key(name)), supplier);
	}

	protected ResourceKey<T> key(String name) {
		return ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name));
	}

	protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> supplier) {
		entries.put(holder, supplier);
		return holder;
	}

	/**
	 * Calling this twice adds a second listener that builds every entry again, while NeoForge
	 * refuses a second bus.
	 */
	public void register(IEventBus modEventBus) {
		modEventBus.addListener(RegisterEvent.class, event -> {
			Map<Identifier, Object> registry = event.registry(registryKey);
			entries.forEach((holder, supplier) -> {
				T value = supplier.get();
				holder.bind(value);
				registry.put(holder.getId(), value);
			});
		});
	}

	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) {
			super(Registries.ITEM, namespace);
		}

		/** The factory gets properties that carry the item's id. */
		public <I extends Item> DeferredItem<I> registerItem(String name,
				Function<Item.Properties, ? extends I> factory) {
			DeferredItem<I> holder = new DeferredItem<>(key(name));
			return add(holder, () -> factory.apply(new Item.Properties().setId(holder.getKey())));
		}
	}
}
