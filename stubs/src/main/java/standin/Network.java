// Part of the host stand-in (not a Minecraft class): the payload registry and the way payloads cross between the two sides, always as bytes through their codecs.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * A registered id maps to a codec, a handler and its allowed directions; encode writes the id as a
 * varint length and UTF-8 bytes, then the codec's output, and receive reads them back in that
 * order, rejects leftover bytes and gives the handler a context whose work waits in that side's
 * task queue.
 */
public final class Network {
	public record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, boolean toServer, boolean toClient) {
	}

	public static final Map<ResourceLocation, Registration> PAYLOADS = new LinkedHashMap<>();

	public static void register(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, boolean toServer, boolean toClient) {
		if (PAYLOADS.putIfAbsent(type.id(), new Registration(codec, handler, toServer, toClient)) != null)
			throw new IllegalStateException("Payload " + type.id() + " is registered twice");
	}

	/**
	 * The id, then what the payload's codec writes.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static byte[] encode(CustomPacketPayload payload, PacketFlow flow) {
		ResourceLocation id = payload.type().id();
		Registration registration = PAYLOADS.get(id);
		if (registration == null || !(flow == PacketFlow.SERVERBOUND ? registration.toServer() : registration.toClient()))
			throw new IllegalStateException("Payload " + id + " is not registered to go " + flow);
		// Registry-aware codecs see only the built-in registries here, unlike the game, whose
		// buffers carry the connection's registries.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		byte[] name = id.toString().getBytes(StandardCharsets.UTF_8);
		buffer.writeVarInt(name.length);
		buffer.unwrap().writeBytes(name);
		((StreamCodec) registration.codec()).encode(buffer, payload);
		return ByteBufUtil.getBytes(buffer.unwrap());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receive(byte[] bytes, PacketFlow flow, Player player, Connection connection, Queue<Runnable> mainLoop) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(bytes), RegistryAccess.BUILT_IN);
		byte[] name = new byte[buffer.readVarInt()];
		buffer.unwrap().readBytes(name);
		Registration registration = PAYLOADS.get(ResourceLocation.parse(new String(name, StandardCharsets.UTF_8)));
		Object payload = registration.codec().decode(buffer);
		if (buffer.readableBytes() > 0)
			throw new IllegalStateException("Payload " + payload + " left " + buffer.readableBytes() + " bytes unread");
		((IPayloadHandler) registration.handler()).handle((CustomPacketPayload) payload, new Context(flow, player, connection, mainLoop));
	}

	public static void sendToServer(CustomPacketPayload payload) {
		Session session = Session.current;
		session.lastToServer = encode(payload, PacketFlow.SERVERBOUND);
		resendToServer(session, session.lastToServer);
	}

	public static void resendToServer(Session session, byte[] bytes) {
		session.toServer(player -> receive(bytes, PacketFlow.SERVERBOUND, player, player.connection.connection, session.serverTasks));
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Session session = Session.current;
		byte[] bytes = encode(payload, PacketFlow.CLIENTBOUND);
		session.toClient(minecraft -> receive(bytes, PacketFlow.CLIENTBOUND, minecraft.player, minecraft.connection, session.clientTasks));
	}

	private record Context(PacketFlow flow, Player player, Connection connection, Queue<Runnable> mainLoop) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			CompletableFuture<Void> future = new CompletableFuture<>();
			mainLoop.add(() -> {
				try {
					task.run();
					future.complete(null);
				} catch (Throwable e) {
					future.completeExceptionally(e);
				}
			});
			return future;
		}
	}
}
