// Stand-in for the host (Forge): a channel of registered messages. A message is encoded into a
// buffer, decoded on the other side and handled there.
package net.minecraftforge.fml.network.simple;

import java.util.Optional;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	public final ResourceLocation name;
	/** Registered messages by their index. */
	public final TreeMap<Integer, Message<?>> messages = new TreeMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder,
			Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
			Optional<NetworkDirection> direction) {
		messages.put(index, new Message<>(type, encoder, decoder, handler, direction));
	}

	/** From the client's player to its server player. */
	public <M> void sendToServer(M msg) {
		deliver(msg, NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g.server);
	}

	/** To the target player's client, where there is one connected. */
	public <M> void send(PacketDistributor.PacketTarget target, M msg) {
		if (target.player.client != null) {
			deliver(msg, NetworkDirection.PLAY_TO_CLIENT, null);
		}
	}

	/**
	 * No packet crosses a network here: the message is encoded, decoded and handled at once on the
	 * calling thread.
	 */
	@SuppressWarnings("unchecked")
	private <M> void deliver(M msg, NetworkDirection direction, ServerPlayerEntity sender) {
		for (Message<?> m : messages.values()) {
			// Unlike Forge, no index is written into the buffer, and every registered message of
			// this class whose direction fits gets the message.
			if (m.type == msg.getClass() && m.direction.orElse(direction) == direction) {
				Message<M> message = (Message<M>) m;
				PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
				message.encoder.accept(msg, buf);
				NetworkEvent.Context context = new NetworkEvent.Context(sender);
				message.handler.accept(message.decoder.apply(buf), () -> context);
			}
		}
	}

	public static class Message<M> {
		public final Class<M> type;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
		public final Optional<NetworkDirection> direction;

		Message(Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
				BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
			this.direction = direction;
		}
	}
}
