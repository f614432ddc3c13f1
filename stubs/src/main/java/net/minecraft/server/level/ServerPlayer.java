// Stand-in for Minecraft's ServerPlayer: the player on the server; opens menus on the client, keeps their slots in step and closes them when they are no longer valid.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import standin.Session;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		inventoryMenu.setSynchronizer((slot, stack) -> Session.current.toClient(minecraft -> minecraft.setMenuSlot(inventoryMenu.containerId, slot, stack)));
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Session.current.toClient(minecraft -> minecraft.player.displayClientMessage(message, overlay));
	}

	/**
	 * NeoForge's way to open a menu whose client side needs extra data: the writer fills the buffer the client's menu factory reads.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		int containerId = containerCounter;
		AbstractContainerMenu menu = provider.createMenu(containerId, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(buffer);
		byte[] extraData = ByteBufUtil.getBytes(buffer.unwrap());
		MenuType<?> type = menu.getType();
		Component title = provider.getDisplayName();
		Session.current.toClient(minecraft -> minecraft.openMenu(type, containerId, title, extraData));
		menu.setSynchronizer((slot, stack) -> Session.current.toClient(minecraft -> minecraft.setMenuSlot(containerId, slot, stack)));
		containerMenu = menu;
		return OptionalInt.of(containerId);
	}

	@Override
	public void closeContainer() {
		int containerId = containerMenu.containerId;
		Session.current.toClient(minecraft -> minecraft.closeMenu(containerId));
		doCloseContainer();
	}

	/**
	 * The client closed the menu with this id.
	 */
	public void closeContainer(int containerId) {
		if (containerMenu.containerId == containerId)
			doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	@Override
	public void tick() {
		super.tick();
		containerMenu.broadcastChanges();
		if (!containerMenu.stillValid(this))
			closeContainer();
	}
}
