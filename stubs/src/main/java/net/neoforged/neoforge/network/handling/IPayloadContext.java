// Stand-in for NeoForge's IPayloadContext: where a payload came from, and the main loop of the side that got it.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	/**
	 * The sender on the server, the local player on the client.
	 */
	Player player();

	Connection connection();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
