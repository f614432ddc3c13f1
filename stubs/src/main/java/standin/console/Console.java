// Part of the host stand-in (not a Minecraft class): a console that stands in for the game window and the player's hands. It loads the mod, opens the world folder, reads one command a line and prints what happens.
package standin.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.items.ItemStackHandler;
import standin.Loader;
import standin.Session;

/**
 * Each input line loses anything after '#', is trimmed, echoed with "> ", split on whitespace and
 * dispatched by its first word; a RuntimeException from a command is printed as an error line and
 * reading goes on with the next line, so a script runs to its end.
 */
public final class Console {
	private final Session session;

	private Console(Session session) {
		this.session = session;
	}

	/**
	 * Arguments: [--world FOLDER] [COMMAND FILE]; the world folder is "world" unless named, the commands come from standard input unless a file is named.
	 */
	public static void main(String[] args) throws IOException {
		Path world = Path.of("world");
		Path commands = null;
		for (int i = 0; i < args.length; i++) {
			// --world takes the next argument; any other argument names the command file, and a
			// later one replaces an earlier one.
			if (args[i].equals("--world"))
				world = Path.of(args[++i]);
			else
				commands = Path.of(args[i]);
		}
		Session session = new Session(world, true);
		session.print("Loaded mod " + Loader.modId + " (" + Loader.mod.getClass().getName() + "), world folder " + world);
		Console console = new Console(session);
		try (BufferedReader input = commands == null ? new BufferedReader(new InputStreamReader(System.in)) : Files.newBufferedReader(commands)) {
			for (String line = input.readLine(); line != null; line = input.readLine()) {
				int comment = line.indexOf('#');
				String command = (comment < 0 ? line : line.substring(0, comment)).trim();
				if (command.isEmpty())
					continue;
				session.print("> " + command);
				try {
					console.run(command.split("\\s+"));
				} catch (RuntimeException e) {
					session.print("error: " + (e.getMessage() == null ? e : e.getMessage()) + " (in \"" + command + "\")");
				}
			}
		}
	}

	private void run(String[] words) {
		ServerLevel level = session.player.serverLevel();
		Minecraft client = session.client;
		switch (words[0]) {
			case "block" -> session.onServer(() -> level.setBlock(pos(words, 1), block(words[4]).defaultBlockState(), 3));
			case "fill" -> {
				BlockPos from = pos(words, 1), to = pos(words, 4);
				// The count is inclusive on every axis, so 0 0 0 to 31 31 31 gives 32 * 32 * 32 =
				// 32768, the largest fill accepted; the cast makes the products long.
				long volume = (long) (Math.abs(to.getX() - from.getX()) + 1) * (Math.abs(to.getY() - from.getY()) + 1) * (Math.abs(to.getZ() - from.getZ()) + 1);
				if (volume > 32768)
					throw new IllegalArgumentException("Too many blocks in the specified area (" + volume + ", at most 32768)");
				Block block = block(words[7]);
				session.onServer(() -> {
					for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
						for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++)
							for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++)
								level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
				});
				session.print("filled " + volume + " blocks");
			}
			case "put" -> {
				ItemStackHandler chest = chest(level, pos(words, 1));
				ItemStack rest = new ItemStack(item(words[4]), Integer.parseInt(words[5]));
				// What a slot does not take is offered to the next one, so items fill slots from 0
				// upward and only what no slot takes is left over.
				for (int slot = 0; slot < chest.getSlots(); slot++)
					rest = chest.insertItem(slot, rest, false);
				if (!rest.isEmpty())
					session.print("the chest is full: " + rest + " left over");
			}
			case "look" -> {
				BlockPos pos = pos(words, 1);
				session.print("block at " + pos + ": " + level.getBlockState(pos).getBlock());
				ItemStackHandler chest = level.chests.get(pos);
				if (chest != null)
					for (int slot = 0; slot < chest.getSlots(); slot++)
						if (!chest.getStackInSlot(slot).isEmpty())
							session.print("  slot " + slot + ": " + chest.getStackInSlot(slot));
			}
			case "give" -> session.onServer(() -> session.player.getInventory().add(new ItemStack(item(words[1]), Integer.parseInt(words[2]))));
			case "egg" -> {
				Entity spawned = session.useSpawnEgg(pos(words, 1));
				session.print(spawned == null ? "the egg spawned nothing" : "spawned " + describe(spawned));
			}
			case "summon" -> {
				EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(words[1]));
				if (type == null)
					throw new IllegalArgumentException("Unknown entity type " + words[1]);
				Entity summoned = session.summon(type, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				session.print(summoned == null ? "the summoned entity was removed at once" : "summoned " + describe(summoned));
			}
			case "entities" -> level.getEntities().stream().filter(entity -> !(entity instanceof Player)).forEach(entity -> session.print(describe(entity)));
			case "hurt" -> session.onServer(() -> ((LivingEntity) entity(level, words[1])).hurt(new DamageSource("generic"), Float.parseFloat(words[2])));
			case "time" -> session.server.setDayTime(Long.parseLong(words[1]));
			case "tick" -> session.tick(Integer.parseInt(words[1]));
			case "rightclick" -> session.rightClick(pos(words, 1));
			case "interact" -> session.interact(Integer.parseInt(words[1]));
			case "screen" -> {
				AbstractContainerScreen<?> screen = screen(client);
				GuiGraphics graphics = new GuiGraphics();
				session.onClient(() -> screen.render(graphics, words.length > 2 ? Integer.parseInt(words[1]) : 0, words.length > 2 ? Integer.parseInt(words[2]) : 0, 0));
				session.print(String.format("screen %s, panel at %d, %d size %d x %d", screen.getClass().getSimpleName(), screen.getGuiLeft(), screen.getGuiTop(), screen.getXSize(), screen.getYSize()));
				graphics.lines.forEach(line -> session.print("  " + line));
			}
			case "click" -> session.onClient(() -> screen(client).mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0));
			case "key" -> session.onClient(() -> screen(client).keyPressed(Integer.parseInt(words[1]), 0, 0));
			case "slot" -> {
				screen(client);
				session.clickSlot(Integer.parseInt(words[1]), words.length > 2 && words[2].equals("shift"));
				session.print("carrying " + client.player.containerMenu.getCarried());
			}
			case "render" -> {
				for (Entity entity : client.level.getEntities()) {
					EntityRenderer<Entity> renderer = EntityRenderers.getRenderer(entity);
					if (renderer == null)
						continue;
					int[] vertices = {0};
					session.onClient(() -> renderer.render(entity, 0, 0, new PoseStack(), (x, y, z) -> {
						vertices[0]++;
						return null;
					}, 15728880));
					session.print(String.format("render %s with %s, texture %s: %d boxes drawn, animations running: %s", describe(entity), renderer.getClass().getSimpleName(), renderer.getTextureLocation(entity), vertices[0] / 8, animations(entity)));
				}
			}
			case "save" -> {
				try {
					session.server.save();
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
				session.print("saved the world");
			}
			case "dimension" -> {
				ServerLevel target = session.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(words[1])));
				if (target == null)
					throw new IllegalArgumentException("Unknown dimension " + words[1]);
				session.changeDimension(target);
			}
			case "resend" -> session.resend();
			default -> throw new IllegalArgumentException("Unknown command " + words[0]);
		}
	}

	private static BlockPos pos(String[] words, int first) {
		return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	private static Block block(String id) {
		Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
		if (block == null)
			throw new IllegalArgumentException("Unknown block " + id);
		return block;
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + id);
		return item;
	}

	private static ItemStackHandler chest(Level level, BlockPos pos) {
		ItemStackHandler chest = level.chests.get(pos);
		if (chest == null)
			throw new IllegalArgumentException("No chest at " + pos);
		return chest;
	}

	private static Entity entity(Level level, String id) {
		Entity entity = level.getEntity(Integer.parseInt(id));
		if (entity == null)
			throw new IllegalArgumentException("No entity " + id + " in " + level.dimension().location());
		return entity;
	}

	private static AbstractContainerScreen<?> screen(Minecraft client) {
		if (!(client.screen instanceof AbstractContainerScreen<?> screen))
			throw new IllegalStateException("No screen is open");
		return screen;
	}

	private static String describe(Entity entity) {
		String health = entity instanceof LivingEntity living ? String.format(", health %.1f/%.0f", living.getHealth(), living.getMaxHealth()) : "";
		return String.format("entity %d %s at %.2f %.2f %.2f%s", entity.getId(), entity.getType(), entity.getX(), entity.getY(), entity.getZ(), health);
	}

	private static List<String> animations(Entity entity) {
		List<String> running = new ArrayList<>();
		// getFields lists only public fields, inherited ones included, so an AnimationState kept
		// in a non-public field is not reported.
		for (Field field : entity.getClass().getFields()) {
			try {
				if (field.get(entity) instanceof AnimationState state && state.isStarted())
					running.add(field.getName());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return running;
	}
}
