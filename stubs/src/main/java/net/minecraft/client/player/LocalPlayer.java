// Stand-in for Minecraft's LocalPlayer: the player on the client; messages are printed, closing a menu tells the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import standin.Session;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, int id) {
		super(level);
		setId(id);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Session.current.print((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public void closeContainer() {
		int containerId = containerMenu.containerId;
		Session.current.toServer(player -> player.closeContainer(containerId));
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.getInstance().setScreen(null);
		super.closeContainer();
	}
}
