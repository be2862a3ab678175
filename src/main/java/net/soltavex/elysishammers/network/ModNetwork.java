package net.soltavex.elysishammers.network;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Custom packet registration and sending.
 * Packets are plain data records sent with
 * {@link net.neoforged.neoforge.network.PacketDistributor}.
 */
@EventBusSubscriber(modid = "elysis_hammers")
public final class ModNetwork {
	/**
	 * Both sides register payloads under this version; change it whenever a payload's wire format
	 * changes, so mismatched builds are not paired.
	 */
	private static final String PROTOCOL_VERSION = "1";

	private ModNetwork() {}

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		event.registrar(PROTOCOL_VERSION)
				.playToClient(SquashPayload.TYPE, SquashPayload.STREAM_CODEC, ModNetwork::handleSquash);
	}

	/** Broadcast a squash event for an entity to all players tracking it and itself. */
	public static void sendSquash(LivingEntity target) {
		// Squash packets only go server to client, so a call from the client side returns without
		// sending anything.
		if (target.level().isClientSide()) return;
		PacketDistributor.sendToPlayersTrackingEntityAndSelf(target, new SquashPayload(target.getId()));
	}

	/**
	 * The client registers this handler for every squash packet it receives.
	 */
	private static void handleSquash(SquashPayload payload, IPayloadContext context) {
		// No client-side behavior.
	}
}
