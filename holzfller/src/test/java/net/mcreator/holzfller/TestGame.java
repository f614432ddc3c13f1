package net.mcreator.holzfller;

import java.nio.file.Path;
import java.util.List;

import net.mcreator.holzfller.client.gui.GUIHolzfaellerScreen;
import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.items.ItemStackHandler;
import standin.Session;

/**
 * A fresh single-player world in a folder, driven through the stand-in as the console drives it.
 */
public class TestGame {
	public final Session session;

	public TestGame(Path folder) {
		session = new Session(folder, false);
		session.tick();
	}

	public ServerLevel level() {
		return session.player.serverLevel();
	}

	/**
	 * The server's map variables.
	 */
	public HolzfllerModVariables.MapVariables vars() {
		return HolzfllerModVariables.MapVariables.get(level());
	}

	/**
	 * The client's copy, which only sync packets change.
	 */
	public HolzfllerModVariables.MapVariables clientVars() {
		return HolzfllerModVariables.MapVariables.get(session.client.level);
	}

	public void tick(int ticks) {
		session.tick(ticks);
	}

	public void block(int x, int y, int z, Block block) {
		level().setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	public Block blockAt(int x, int y, int z) {
		return level().getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	public ItemStackHandler chest(int x, int y, int z) {
		return level().chests.get(new BlockPos(x, y, z));
	}

	/**
	 * Uses the spawn egg on the block; the lumberjack stands on top of it.
	 */
	public HhEntity egg(int x, int y, int z) {
		return (HhEntity) session.useSpawnEgg(new BlockPos(x, y, z));
	}

	/**
	 * Right-clicks the lumberjack and lets the server open his GUI on the client.
	 */
	public GUIHolzfaellerScreen openGui(HhEntity lumberjack) {
		session.interact(lumberjack.getId());
		tick(1);
		return (GUIHolzfaellerScreen) session.client.screen;
	}

	/**
	 * Clicks the middle of the screen's button that is stored under "button:" + name, then lets a tick pass.
	 */
	public void click(String name) {
		Button button = (Button) GUIHolzfaellerMenu.guistate.get("button:" + name);
		session.onClient(() -> session.client.screen.mouseClicked(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, 0));
		tick(1);
	}

	public void rightClick(int x, int y, int z) {
		session.rightClick(new BlockPos(x, y, z));
		tick(1);
	}

	/**
	 * The open screen as it draws with the mouse at the point.
	 */
	public List<String> draw(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		session.onClient(() -> session.client.screen.render(graphics, mouseX, mouseY, 0));
		return graphics.lines;
	}
}
