// Stand-in for Minecraft's client: the local player, the client level, the open screen (in a 900 x 500 window) and particles; what it shows is printed.
package net.minecraft.client;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import standin.Session;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final Connection connection = new Connection();
	private final int playerId;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;

	public Minecraft(int playerId) {
		this.playerId = playerId;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * The screen being replaced is not sent a removed call here, unlike the game's setScreen, and
	 * a null screen stays null instead of becoming a title or death screen.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 900, 500);
	}

	public void tick() {
		if (level != null)
			level.tickEntities();
		particleEngine.tick();
	}

	/**
	 * Takes the server's view of the player's level: a new client level after a change of dimension, the changed blocks, the day time, and the entities, made, moved or removed.
	 */
	public void updateWorld(ResourceKey<Level> dimension, boolean newLevel, Map<BlockPos, BlockState> blocks, List<Session.EntityView> entities, long dayTime) {
		if (newLevel) {
			level = new ClientLevel(dimension, particleEngine);
			if (player == null)
				player = new LocalPlayer(level, playerId);
			player.setLevel(level);
			level.addEntity(player);
		}
		blocks.forEach((pos, state) -> level.setBlock(pos, state, 3));
		level.setDayTime(dayTime);
		Set<Integer> seen = new HashSet<>();
		for (Session.EntityView view : entities) {
			Entity copy = level.getEntity(view.entity().getId());
			if (copy == null) {
				copy = view.entity().getType().create(level);
				copy.setId(view.entity().getId());
				level.addEntity(copy);
			}
			copy.setPos(view.x(), view.y(), view.z());
			if (copy instanceof LivingEntity living)
				living.setHealth(view.health());
			seen.add(copy.getId());
		}
		for (Entity copy : level.getEntities())
			if (copy != player && !seen.contains(copy.getId()))
				level.removeEntity(copy);
	}

	public void openMenu(MenuType<?> type, int containerId, Component title, byte[] extraData) {
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(extraData), RegistryAccess.BUILT_IN));
		player.containerMenu = menu;
		setScreen(MenuScreens.create(type, menu, player.getInventory(), title));
	}

	public void setMenuSlot(int containerId, int slot, ItemStack stack) {
		if (player.containerMenu.containerId == containerId)
			player.containerMenu.setItem(slot, stack);
	}

	public void closeMenu(int containerId) {
		if (player.containerMenu.containerId == containerId)
			player.clientSideCloseContainer();
	}
}
