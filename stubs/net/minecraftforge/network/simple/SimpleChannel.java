// Stand-in for Forge 47: a channel between the one client and the server; each message is encoded, decoded and
// handled at once, on the server with the client's server-side player as sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> messages = new HashMap<>();

	/**
	 * The index is ignored; Forge writes it into each packet.
	 */
	public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		IndexedMessageCodec.MessageHandler<M> codec = new IndexedMessageCodec.MessageHandler<>(encoder, decoder, handler);
		messages.put(type, codec);
		return codec;
	}

	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().m_91403_().serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Messages for other players are dropped here.
		if (target.player() == Minecraft.m_91087_().m_91403_().serverPlayer)
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		IndexedMessageCodec.MessageHandler<M> codec = (IndexedMessageCodec.MessageHandler<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder().accept(message, buffer);
		codec.handler().accept(codec.decoder().apply(buffer), () -> new NetworkEvent.Context(sender));
	}
}
