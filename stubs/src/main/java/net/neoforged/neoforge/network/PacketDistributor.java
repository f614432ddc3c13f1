// Stand-in for NeoForge's PacketDistributor: sends payloads through their codecs to the server or to players.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import standin.Network;
import standin.Session;

/**
 * Passes payloads to the in-process Network; broadcasts loop over the session's or the level's
 * players.
 */
public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Network.sendToServer(payload);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Network.sendToPlayer(player, payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		for (ServerPlayer player : Session.current.server.getPlayers())
			sendToPlayer(player, payload);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		for (ServerPlayer player : level.players())
			sendToPlayer(player, payload);
	}
}
