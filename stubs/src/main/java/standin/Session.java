// Part of the host stand-in (not a Minecraft class): one single-player game in one process, a server and a client that tick in turn and talk through queued packets.
package standin;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class Session {
	public static Session current;
	public final MinecraftServer server;
	public final Minecraft client;
	public final ServerPlayer player;
	/**
	 * Everything printed, in order: chat, particles, sounds, disconnects and the console's answers.
	 */
	public final List<String> events = new ArrayList<>();
	final Queue<Runnable> serverTasks = new ArrayDeque<>();
	final Queue<Runnable> clientTasks = new ArrayDeque<>();
	private final boolean echo;
	private List<Consumer<ServerPlayer>> toServer = new ArrayList<>();
	private List<Consumer<Minecraft>> toClient = new ArrayList<>();
	byte[] lastToServer;

	/**
	 * Loads the mod once per process, opens or makes the world in the folder and logs the player in at 0.5 64 0.5.
	 */
	public Session(Path worldFolder, boolean echo) {
		Loader.load();
		current = this;
		this.echo = echo;
		Thread.currentThread().setName("Server thread");
		server = new MinecraftServer(worldFolder);
		player = new ServerPlayer(server.overworld());
		player.setPos(0.5, 64, 0.5);
		server.overworld().addEntity(player);
		client = new Minecraft(player.getId());
		trackWorld();
		onClient(this::deliverToClient);
		onServer(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
	}

	public void print(String line) {
		events.add(line);
		if (echo)
			System.out.println(line);
	}

	public void toServer(Consumer<ServerPlayer> packet) {
		toServer.add(packet);
	}

	public void toClient(Consumer<Minecraft> packet) {
		toClient.add(packet);
	}

	public void resend() {
		if (lastToServer == null)
			throw new IllegalStateException("The client has sent no payload yet");
		Network.resendToServer(this, lastToServer);
	}

	/**
	 * Runs work on the server's main thread, as a command typed into the server would.
	 */
	public void onServer(Runnable work) {
		Thread.currentThread().setName("Server thread");
		work.run();
	}

	public void onClient(Runnable work) {
		Thread.currentThread().setName("Render thread");
		work.run();
	}

	/**
	 * One game tick: the server takes the client's packets, sends the world's changes to the client and ticks; then the client takes the server's packets and ticks.
	 */
	public void tick() {
		onServer(() -> {
			List<Consumer<ServerPlayer>> packets = toServer;
			toServer = new ArrayList<>();
			packets.forEach(packet -> packet.accept(player));
			runAll(serverTasks);
			trackWorld();
			server.tickServer();
		});
		onClient(() -> {
			deliverToClient();
			runAll(clientTasks);
			client.tick();
		});
	}

	private void deliverToClient() {
		List<Consumer<Minecraft>> packets = toClient;
		toClient = new ArrayList<>();
		packets.forEach(packet -> packet.accept(client));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	private static void runAll(Queue<Runnable> tasks) {
		for (Runnable task = tasks.poll(); task != null; task = tasks.poll())
			task.run();
	}

	/**
	 * Sends the client the blocks changed since the last tick (all of them after a change of dimension), the day time, and every entity of the player's level.
	 */
	private void trackWorld() {
		ServerLevel level = player.serverLevel();
		boolean newLevel = client.level == null || client.level.dimension() != level.dimension();
		Map<BlockPos, BlockState> blocks = new HashMap<>();
		if (newLevel)
			blocks.putAll(level.blocks);
		level.changedBlocks.forEach(pos -> blocks.put(pos, level.getBlockState(pos)));
		server.getAllLevels().forEach(each -> each.changedBlocks.clear());
		List<EntityView> entities = new ArrayList<>();
		for (Entity entity : level.getEntities())
			if (!(entity instanceof Player))
				entities.add(new EntityView(entity, entity.getX(), entity.getY(), entity.getZ(), entity instanceof LivingEntity living ? living.getHealth() : 0));
		long dayTime = server.getDayTime();
		toClient(minecraft -> minecraft.updateWorld(level.dimension(), newLevel, blocks, entities, dayTime));
	}

	/**
	 * The player uses the mod's spawn egg on the block: the server spawns on top of it, as the game does.
	 */
	public Entity useSpawnEgg(BlockPos pos) {
		SpawnEggItem egg = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(Loader.modId) && BuiltInRegistries.ITEM.get(id) instanceof SpawnEggItem)
				.map(id -> (SpawnEggItem) BuiltInRegistries.ITEM.get(id)).findFirst().orElseThrow(() -> new IllegalStateException("The mod has no spawn egg"));
		Entity[] spawned = {null};
		onServer(() -> spawned[0] = egg.useOn(player.serverLevel(), pos));
		return spawned[0];
	}

	/**
	 * As the game's summon command: the entity at the point, a mob turned to its spawn; null when that removed it.
	 */
	public Entity summon(EntityType<?> type, double x, double y, double z) {
		Entity entity = type.create(player.serverLevel());
		entity.setPos(x, y, z);
		onServer(() -> {
			if (entity instanceof Mob mob)
				mob.finalizeSpawn(player.serverLevel(), new DifficultyInstance(), MobSpawnType.COMMAND, null);
			player.serverLevel().addFreshEntity(entity);
		});
		return entity.isRemoved() ? null : entity;
	}

	/**
	 * The player right-clicks the block with the main hand: the client posts the event, then the server does when the packet arrives.
	 */
	public void rightClick(BlockPos pos) {
		onClient(() -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(client.player, InteractionHand.MAIN_HAND, pos)));
		toServer(serverPlayer -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(serverPlayer, InteractionHand.MAIN_HAND, pos)));
	}

	/**
	 * The player right-clicks the entity with this id, on the client and then on the server.
	 */
	public void interact(int entityId) {
		Entity copy = client.level.getEntity(entityId);
		if (copy == null)
			throw new IllegalArgumentException("No entity " + entityId + " on the client");
		onClient(() -> copy.interact(client.player, InteractionHand.MAIN_HAND));
		toServer(serverPlayer -> {
			Entity entity = serverPlayer.level().getEntity(entityId);
			if (entity != null)
				entity.interact(serverPlayer, InteractionHand.MAIN_HAND);
		});
	}

	/**
	 * A plain or shift click on a slot of the open menu, on the client and then on the server.
	 */
	public void clickSlot(int slot, boolean shift) {
		AbstractContainerMenu menu = client.player.containerMenu;
		ClickType type = shift ? ClickType.QUICK_MOVE : ClickType.PICKUP;
		onClient(() -> menu.clicked(slot, 0, type, client.player));
		toServer(serverPlayer -> {
			if (serverPlayer.containerMenu.containerId == menu.containerId)
				serverPlayer.containerMenu.clicked(slot, 0, type, serverPlayer);
		});
	}

	public void changeDimension(ServerLevel target) {
		onServer(() -> {
			player.serverLevel().removeEntity(player);
			player.setLevel(target);
			target.addEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		});
	}

	public record EntityView(Entity entity, double x, double y, double z, float health) {
	}
}
