/*
 * Carries a single entity id from the server to clients to announce that the entity was squashed.
 * STREAM_CODEC writes the id on the wire and reads it back into a new record, and type() returns
 * TYPE so the network layer can match each payload to the handler registered under that
 * identifier.
 */
package net.soltavex.elysishammers.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/** Server → client: the entity with this id was squashed. */
public record SquashPayload(int entityId) implements CustomPacketPayload {
	/**
	 * The identifier elysis_hammers:squash must be the same on server and client, because the
	 * registrar in ModNetwork keys the handler and codec to this TYPE.
	 */
	public static final Type<SquashPayload> TYPE = new Type<>(
			Identifier.fromNamespaceAndPath("elysis_hammers", "squash"));

	/**
	 * Encodes only entityId, as a variable-length int, so ids below 128 take one byte. Any new
	 * record component needs its own getter and codec pair here, in the same order on both sides.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SquashPayload> STREAM_CODEC =
			StreamCodec.composite(
					ByteBufCodecs.VAR_INT, SquashPayload::entityId,
					SquashPayload::new);

	/**
	 * Returns the shared constant, so every instance reports the same identity that was registered
	 * with the codec.
	 */
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
