// Stand-in for NeoForge: sends payloads to the one integrated client, through their codec and handler.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	/** The payloads the client received, as decoded, in order. */
	public static final List<CustomPacketPayload> RECEIVED = new ArrayList<>();

	private PacketDistributor() {}

	/** The client tracks every entity, so it gets the payload once. */
	public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
		deliver(payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(T payload) {
		PayloadRegistrar.Registration<T> registration =
				(PayloadRegistrar.Registration<T>) PayloadRegistrar.PLAY_TO_CLIENT.get(payload.type().id());
		if (registration == null) {
			throw new IllegalStateException("Unregistered payload type " + payload.type().id());
		}
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		registration.handler().accept(received, new IPayloadContext() {});
		RECEIVED.add(received);
	}
}
