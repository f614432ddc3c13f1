// Stand-in for Minecraft's Connection: the single-player link between the client and the server; a disconnect is printed.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import standin.Session;

public class Connection {
	public void disconnect(Component reason) {
		Session.current.print("[disconnect] " + reason.getString());
	}
}
