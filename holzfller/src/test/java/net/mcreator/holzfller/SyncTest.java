/*
 * Tests cover the network payloads between client and server. The client's copy of the map
 * variables changes only when a sync arrives on a tick, and syncs are sent at login and on a
 * change of dimension. GUI button and slot packets act only while the GUI is open and the chunk at
 * their position is loaded. Other tests check each payload's bytes, each handler's check of
 * direction, and the disconnect when queued work throws. The tests that run without a game call
 * Loader.load() first, and context() gives a handler a made-up IPayloadContext that runs its work
 * at once and records it.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.GUIHolzfaellerButtonMessage;
import net.mcreator.holzfller.network.GUIHolzfaellerSlotMessage;
import net.mcreator.holzfller.network.HolzfllerModVariables.MapVariables;
import net.mcreator.holzfller.network.HolzfllerModVariables.SavedDataSyncMessage;
import net.mcreator.holzfller.network.HolzfllerModVariables.WorldVariables;
import net.mcreator.holzfller.procedures.GUIButtonStufe2Procedure;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import standin.Loader;
import standin.Network;

/**
 * The client's copy of the variables follows the server only through sync packets (on each sync, on login,
 * on a change of dimension); GUI packets act only while their GUI is open and their chunk is loaded.
 */
class SyncTest {
	@TempDir
	Path folder;

	@Test
	void theScreenShowsTheServersValueAfterTheNextTick() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = game.egg(0, 63, 0);
		game.tick(1);
		game.openGui(lumberjack);
		// The tier procedure changes only the server's variables; the client still reads 0 and
		// draws "Tier: 0" until a tick sends the sync.
		game.session.onServer(() -> GUIButtonStufe2Procedure.execute(game.level()));
		assertEquals(0, game.clientVars().HolzfaellerStufe);
		assertTrue(game.draw(0, 0).contains("label at 213, 154 colour #FFFFFF33 \"Tier: 0\""));
		game.tick(1);
		assertTrue(game.draw(0, 0).contains("label at 213, 154 colour #FFFFFF33 \"Tier: 2\""), () -> String.join("\n", game.draw(0, 0)));
	}

	@Test
	void loginSendsBothKindsOfVariablesAndAChangeOfDimensionTheWorldVariables() {
		Loader.load();
		ResourceLocation id = SavedDataSyncMessage.TYPE.id();
		Network.Registration real = Network.PAYLOADS.get(id);
		// The payload's registration is wrapped for this test so that the kind of each sync reaching the client is kept.
		List<Integer> arrived = new ArrayList<>();
		// The wrapper records each message's data type and then passes it on to the real handler,
		// so the client still updates.
		IPayloadHandler<SavedDataSyncMessage> spy = (message, context) -> {
			arrived.add(message.dataType());
			SavedDataSyncMessage.handleData(message, context);
		};
		Network.PAYLOADS.put(id, new Network.Registration(real.codec(), spy, true, true));
		try {
			TestGame game = new TestGame(folder);
			// Opening the game logs a player in, and two syncs arrive in this order: kind 0, the
			// map variables, then kind 1, the world variables.
			assertEquals(List.of(0, 1), arrived);
			arrived.clear();
			// A change of dimension followed by one tick sends only the world variables.
			game.session.changeDimension(game.session.server.getLevel(Level.NETHER));
			game.tick(1);
			assertEquals(List.of(1), arrived);
			// Map variables are one object for the whole server, while each level has its own
			// world variables.
			assertSame(game.vars(), MapVariables.get(game.session.server.overworld()));
			assertNotSame(WorldVariables.get(game.level()), WorldVariables.get(game.session.server.overworld()));
		} finally {
			// Putting the real registration back keeps the wrapper from leaking into other tests
			// run in the same JVM.
			Network.PAYLOADS.put(id, real);
		}
	}

	@Test
	void guiPacketsActOnlyWhileTheirGuiIsOpenAndTheirChunkIsLoaded() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = game.egg(0, 63, 0);
		// Tier 4 and six logs in slot 1 are set before the sync tick, so the packets below would
		// change something if they acted.
		game.vars().HolzfaellerStufe = 4;
		lumberjack.getInventory().setStackInSlot(1, new ItemStack(Blocks.OAK_LOG, 6));
		game.tick(1);
		game.openGui(lumberjack);
		// The GUI is open, but the positions lie 62 chunks from the player.
		game.session.onClient(() -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(3, 1000, 64, 1000));
			PacketDistributor.sendToServer(new GUIHolzfaellerSlotMessage(2, 1000, 64, 1000, 1, 0));
		});
		game.tick(1);
		assertEquals(0, game.vars().XHolzfaellerbereichsGroesse);
		// Neither packet acted: the area size stays 0 and the six logs stay in slot 1.
		assertEquals(6, lumberjack.getInventory().getStackInSlot(1).getCount());
		// X + once, then Escape, then the same press again: the server's menu is closed by then.
		game.click("button_empty");
		// A real click at his own position acts at once and raises the size from 0 to 1.
		assertEquals(1, game.vars().XHolzfaellerbereichsGroesse);
		game.session.onClient(() -> game.session.client.screen.keyPressed(256, 0, 0));
		game.tick(1);
		// resend sends the last packet again; with the server's menu already closed, it changes
		// nothing.
		game.session.resend();
		game.tick(1);
		assertEquals(1, game.vars().XHolzfaellerbereichsGroesse);
	}

	@Test
	void payloadsCrossAsTheirIdThenTheirFieldsInOrder() {
		Loader.load();
		// The encoded bytes must be a one-byte id length, the id, and then each field as a
		// four-byte int, in declared order.
		assertArrayEquals(wire("gui_holzfaeller_buttons", 12, -5, 64, 300000), Network.encode(new GUIHolzfaellerButtonMessage(12, -5, 64, 300000), PacketFlow.SERVERBOUND));
		// The codec reads the fields alone, without the id, which the network layer has already
		// consumed.
		assertEquals(new GUIHolzfaellerButtonMessage(12, -5, 64, 300000), GUIHolzfaellerButtonMessage.STREAM_CODEC.decode(ints(12, -5, 64, 300000)));
		assertArrayEquals(wire("gui_holzfaeller_slots", 7, -5, 64, 300000, 2, 9), Network.encode(new GUIHolzfaellerSlotMessage(7, -5, 64, 300000, 2, 9), PacketFlow.SERVERBOUND));
		assertEquals(new GUIHolzfaellerSlotMessage(7, -5, 64, 300000, 2, 9), GUIHolzfaellerSlotMessage.STREAM_CODEC.decode(ints(7, -5, 64, 300000, 2, 9)));
		// The sync payload: an int for the kind (0 map, any other world), then the variables' tag.
		MapVariables vars = new MapVariables();
		vars.HolzfaellerStufe = 3;
		vars.KisteGefunden = true;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		SavedDataSyncMessage.STREAM_CODEC.encode(buffer, new SavedDataSyncMessage(0, vars));
		// The reader position is marked so that the same bytes can be read twice, first by hand
		// and then by the codec.
		int start = buffer.unwrap().readerIndex();
		assertEquals(0, buffer.readInt());
		assertEquals(vars.save(new CompoundTag(), RegistryAccess.BUILT_IN), buffer.readNbt());
		buffer.unwrap().readerIndex(start);
		// Kind 0 decodes into MapVariables with the values set above.
		MapVariables decoded = assertInstanceOf(MapVariables.class, SavedDataSyncMessage.STREAM_CODEC.decode(buffer).data());
		assertEquals(3, decoded.HolzfaellerStufe);
		assertTrue(decoded.KisteGefunden);
		SavedDataSyncMessage.STREAM_CODEC.encode(buffer, new SavedDataSyncMessage(1, new WorldVariables()));
		assertInstanceOf(WorldVariables.class, SavedDataSyncMessage.STREAM_CODEC.decode(buffer).data());
		// Kind 1 decodes into WorldVariables, and no bytes are left over after the two messages.
		assertEquals(0, buffer.readableBytes());
	}

	@Test
	void payloadsComingTheWrongWayQueueNoWork() {
		List<Runnable> work = new ArrayList<>();
		// Each message is handed the direction its handler does not accept, and no work is queued.
		SavedDataSyncMessage.handleData(new SavedDataSyncMessage(0, new MapVariables()), context(PacketFlow.SERVERBOUND, work));
		GUIHolzfaellerButtonMessage.handleData(new GUIHolzfaellerButtonMessage(3, 0, 64, 0), context(PacketFlow.CLIENTBOUND, work));
		GUIHolzfaellerSlotMessage.handleData(new GUIHolzfaellerSlotMessage(2, 0, 64, 0, 1, 0), context(PacketFlow.CLIENTBOUND, work));
		assertEquals(List.of(), work);
	}

	@Test
	void aHandlerWhoseWorkThrowsDisconnectsTheSenderWithTheMessage() {
		TestGame game = new TestGame(folder);
		List<Runnable> work = new ArrayList<>();
		// Each message goes the right way this time, so its work is queued; the work asks for the
		// player, gets the exception and the sender is disconnected with that message, three times
		// in all.
		SavedDataSyncMessage.handleData(new SavedDataSyncMessage(0, new MapVariables()), context(PacketFlow.CLIENTBOUND, work));
		GUIHolzfaellerButtonMessage.handleData(new GUIHolzfaellerButtonMessage(3, 0, 64, 0), context(PacketFlow.SERVERBOUND, work));
		GUIHolzfaellerSlotMessage.handleData(new GUIHolzfaellerSlotMessage(2, 0, 64, 0, 1, 0), context(PacketFlow.SERVERBOUND, work));
		assertEquals(3, work.size());
		assertEquals(List.of("[disconnect] no player", "[disconnect] no player", "[disconnect] no player"), game.session.events.stream().filter(line -> line.startsWith("[disconnect]")).toList());
	}

	/**
	 * A test double for what the host hands a handler: the flow, a player that cannot be had, work run at once and kept.
	 */
	private static IPayloadContext context(PacketFlow flow, List<Runnable> work) {
		// Each context has its own Connection object, which the disconnects in the throwing-work
		// test go through.
		Connection connection = new Connection();
		return new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				// Throwing here makes any work that needs the player fail, which is how the
				// disconnect path is reached.
				throw new IllegalStateException("no player");
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Work is recorded before it runs, so work that fails is still counted; an
				// exception turns into a failed future rather than leaving this method.
				work.add(task);
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		};
	}

	private static RegistryFriendlyByteBuf ints(int... values) {
		// Netty writes each int as four bytes, high byte first, so these bytes match the codec's
		// int fields.
		ByteBuf buffer = Unpooled.buffer();
		for (int value : values)
			buffer.writeInt(value);
		return new RegistryFriendlyByteBuf(buffer, RegistryAccess.BUILT_IN);
	}

	/**
	 * A payload as it crosses: the length of its id, the id "holzfller:" + path, then the ints.
	 */
	private static byte[] wire(String path, int... values) {
		// The id length is written as a single byte, which matches a VarInt length only for ids
		// shorter than 128 bytes; these ids are well below that.
		byte[] id = ("holzfller:" + path).getBytes(StandardCharsets.UTF_8);
		ByteBuf buffer = Unpooled.buffer().writeByte(id.length).writeBytes(id);
		buffer.writeBytes(ints(values).unwrap());
		return ByteBufUtil.getBytes(buffer);
	}
}
