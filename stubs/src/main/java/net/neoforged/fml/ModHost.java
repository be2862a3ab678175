// Stand-in for NeoForge's loader: loads the mod as the game does on a client and prints what it registered.
package net.neoforged.fml;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.soltavex.elysishammers.ElysisHammers;
import net.soltavex.elysishammers.client.AreaPreviewRenderer;
import net.soltavex.elysishammers.network.ModNetwork;

public final class ModHost {
	/** The game bus, which the game's own events are posted on. */
	public static final IEventBus GAME_BUS = BusBuilder.builder().build();

	private ModHost() {}

	public static void main(String[] args) {
		RegisterEvent registered = load();
		registered.registries().forEach((key, entries) -> System.out.println(key.location() + ": " + entries.keySet()));
		registered.registry(Registries.CREATIVE_MODE_TAB).forEach((id, entry) -> {
			CreativeModeTab tab = (CreativeModeTab) entry;
			System.out.println("tab " + id + " (" + tab.getDisplayName().key() + ", icon " + tab.getIconItem().getItem()
					+ "): " + tab.getDisplayItems());
		});
		PayloadRegistrar.PLAY_TO_CLIENT.forEach((id, registration) ->
				System.out.println("payload " + id + ": play to client, protocol " + registration.version()));
	}

	/** Constructs the mod, registers its event bus subscribers, fires the registration events; returns what was registered. */
	public static RegisterEvent load() {
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		new ElysisHammers(modBus);
		// Only these two classes are scanned, while the game's loader finds every annotated class
		// of the mod.
		for (Class<?> type : List.of(ModNetwork.class, AreaPreviewRenderer.class)) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
				(onModBus(type) ? modBus : GAME_BUS).register(type);
			}
		}
		// One event fills every registry in this stub, while the game posts a RegisterEvent per
		// registry.
		RegisterEvent registered = modBus.post(new RegisterEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		return registered;
	}

	private static boolean onModBus(Class<?> type) {
		return Arrays.stream(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class))
				.anyMatch(method -> IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
	}
}
