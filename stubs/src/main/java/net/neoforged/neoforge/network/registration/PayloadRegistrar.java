// Stand-in for NeoForge: registers payload types with their codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	public record Registration<T extends CustomPacketPayload>(String version,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}

	/** The payload types that go from the server to the client, by id. */
	public static final Map<Identifier, Registration<?>> PLAY_TO_CLIENT = new LinkedHashMap<>();

	private final String version;

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		PLAY_TO_CLIENT.put(type.id(), new Registration<>(version, codec, handler));
		return this;
	}
}
