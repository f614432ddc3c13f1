/*
 * Reports a slot change in the GUIHolzfaellerMenu from the client to the server and runs a
 * procedure for it. handleData keeps only serverbound packets and queues the work on the main
 * thread. It confirms that the sender still has that menu open, then passes the values on to
 * handleSlotAction. That method ignores the packet when the chunk at the given position is
 * unloaded. Otherwise it picks a procedure from the slot number and the change type.
 * registerMessage registers the type, codec and handler during common setup.
 */
package net.mcreator.holzfller.network;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.procedures.GUISlotWennBaumstammEntnommenProcedure;
import net.mcreator.holzfller.procedures.GUIWennBaumstammEntnommenShiftKlickProcedure;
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
public record GUIHolzfaellerSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) implements CustomPacketPayload {
	public static final Type<GUIHolzfaellerSlotMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HolzfllerMod.MODID, "gui_holzfaeller_slots"));
	/**
	 * Writes six ints, 24 bytes in all, in the order slotID, x, y, z, changeType, meta. The reader
	 * rebuilds the record from that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GUIHolzfaellerSlotMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GUIHolzfaellerSlotMessage message) -> {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}, (RegistryFriendlyByteBuf buffer) -> new GUIHolzfaellerSlotMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GUIHolzfaellerSlotMessage> type() {
		return TYPE;
	}

	public static void handleData(final GUIHolzfaellerSlotMessage message, final IPayloadContext context) {
		// Only serverbound packets are handled, and one arriving the other way is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				// Drops a packet that arrives after the player has switched to another container.
				if (!(entity.containerMenu instanceof GUIHolzfaellerMenu))
					return;
				int slotID = message.slotID;
				int changeType = message.changeType;
				int meta = message.meta;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// handleSlotAction takes changeType and meta before the coordinates, which differs
				// from the record's field order, so the locals are passed here in that order.
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			}).exceptionally(e -> {
				// An exception in the queued work disconnects the sender, with the exception
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Slots 2 through 11 share the same two outcomes. changeType 1 runs
	 * GUISlotWennBaumstammEntnommenProcedure and changeType 2 runs
	 * GUIWennBaumstammEntnommenShiftKlickProcedure, each given the world and the player. For
	 * example, slot 5 with changeType 2 runs the second procedure, while slot 1 or changeType 0
	 * matches nothing.
	 */
	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.level();
		// The action is skipped when the chunk at the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Every slot and change-type pair below is distinct, so at most one procedure runs for
		// each packet.
		if (slot == 2 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 2 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 3 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 3 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 4 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 4 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 5 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 5 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 6 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 6 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 7 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 7 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 8 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 8 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 9 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 9 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 10 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 10 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
		if (slot == 11 && changeType == 1) {
			GUISlotWennBaumstammEntnommenProcedure.execute(world, entity);
		}
		if (slot == 11 && changeType == 2) {
			GUIWennBaumstammEntnommenShiftKlickProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HolzfllerMod.addNetworkMessage(TYPE, STREAM_CODEC, GUIHolzfaellerSlotMessage::handleData);
	}
}
