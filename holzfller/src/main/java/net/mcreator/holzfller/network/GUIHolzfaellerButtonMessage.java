/*
 * Carries a GUI button press from the client to the server and runs the procedure tied to that
 * button. handleData accepts the packet only when it travels serverbound. It queues the work on
 * the main thread, checks that the sender still has a GUIHolzfaellerMenu open, and then calls
 * handleButtonAction. That method checks that the chunk at the sent position is loaded and maps
 * the button number to a procedure. registerMessage hooks the type, codec and handler in during
 * common setup.
 */
package net.mcreator.holzfller.network;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.procedures.GUIButtonHolzfaellerHeilenProcedure;
import net.mcreator.holzfller.procedures.GUIButtonNaechsteStufeProcedure;
import net.mcreator.holzfller.procedures.GUIButtonStufe0Procedure;
import net.mcreator.holzfller.procedures.GUIButtonStufe1Procedure;
import net.mcreator.holzfller.procedures.GUIButtonStufe2Procedure;
import net.mcreator.holzfller.procedures.GUIButtonStufe3Procedure;
import net.mcreator.holzfller.procedures.GUIButtonStufe4Procedure;
import net.mcreator.holzfller.procedures.GUIButtonWohnbereichAktualisierenProcedure;
import net.mcreator.holzfller.procedures.GUIHolzfaellerBereichSetzenProcedure;
import net.mcreator.holzfller.procedures.GUIHolzfaellerbereichAnzeigenProcedure;
import net.mcreator.holzfller.procedures.GUIHolzfaellerbereichVergroessernProcedure;
import net.mcreator.holzfller.procedures.GUIWohnbereiSchetzenProcedure;
import net.mcreator.holzfller.procedures.GUIWohnbereichAnzeigenProcedure;
import net.mcreator.holzfller.procedures.GUIXHolzfaellerbereichVerkleinernProcedure;
import net.mcreator.holzfller.procedures.GUIYHolzfaellerbereichVergroessernProcedure;
import net.mcreator.holzfller.procedures.GUIYHolzfaellerbereichVerkleinernProcedure;
import net.mcreator.holzfller.procedures.ResetProcedure;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record GUIHolzfaellerButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<GUIHolzfaellerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HolzfllerMod.MODID, "gui_holzfaeller_buttons"));
	/**
	 * Writes buttonID, x, y and z as four ints, 16 bytes in all. Java evaluates constructor
	 * arguments from left to right, so the reader pulls them back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GUIHolzfaellerButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GUIHolzfaellerButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GUIHolzfaellerButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GUIHolzfaellerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GUIHolzfaellerButtonMessage message, final IPayloadContext context) {
		// A packet that arrives clientbound is dropped without doing any work.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the body on the main game thread, where the player and level may be
			// touched. A failure inside the body ends up in the exceptionally branch.
			context.enqueueWork(() -> {
				Player entity = context.player();
				// Rejects a press from a player whose open container is no longer this menu, for
				// example when the menu was closed before the packet arrived.
				if (!(entity.containerMenu instanceof GUIHolzfaellerMenu))
					return;
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// Any exception thrown while handling the press disconnects the sender, with the
				// exception message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Button numbers 0 to 16 each map to one procedure, and any other number does nothing. Because
	 * every test checks a different value, at most one procedure runs for each packet. The
	 * coordinates are used only for the chunk check, and only buttons 1 and 10 also pass the
	 * player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The press is ignored when the chunk holding the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			GUIButtonStufe0Procedure.execute(world);
		}
		if (buttonID == 1) {
			GUIHolzfaellerBereichSetzenProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ResetProcedure.execute(world);
		}
		if (buttonID == 3) {
			GUIHolzfaellerbereichVergroessernProcedure.execute(world);
		}
		if (buttonID == 4) {
			GUIXHolzfaellerbereichVerkleinernProcedure.execute(world);
		}
		if (buttonID == 5) {
			GUIYHolzfaellerbereichVergroessernProcedure.execute(world);
		}
		if (buttonID == 6) {
			GUIYHolzfaellerbereichVerkleinernProcedure.execute(world);
		}
		if (buttonID == 7) {
			GUIButtonStufe1Procedure.execute(world);
		}
		if (buttonID == 8) {
			GUIButtonStufe2Procedure.execute(world);
		}
		if (buttonID == 9) {
			GUIButtonStufe3Procedure.execute(world);
		}
		if (buttonID == 10) {
			GUIWohnbereiSchetzenProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			GUIButtonWohnbereichAktualisierenProcedure.execute(world);
		}
		if (buttonID == 12) {
			GUIButtonNaechsteStufeProcedure.execute(world);
		}
		if (buttonID == 13) {
			GUIHolzfaellerbereichAnzeigenProcedure.execute(world);
		}
		if (buttonID == 14) {
			GUIWohnbereichAnzeigenProcedure.execute(world);
		}
		if (buttonID == 15) {
			GUIButtonStufe4Procedure.execute(world);
		}
		if (buttonID == 16) {
			GUIButtonHolzfaellerHeilenProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HolzfllerMod.addNetworkMessage(TYPE, STREAM_CODEC, GUIHolzfaellerButtonMessage::handleData);
	}
}
