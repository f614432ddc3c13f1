/*
 * Drives a tavern guest through seeking a chair, walking to it, sitting, ordering and leaving. Its
 * counters and flags live in the entity's persistent data, so progress carries from one call of
 * execute to the next. After a short wait it scans the tavern area stored in the world's map
 * variables for brick stairs to use as a chair, turns that block into stone brick stairs and sends
 * the mob there. Once seated, it rolls a beer or steak order, shows a matching particle while
 * waiting, and rerolls each time HatBestellung is set. A roll above 100 sends the guest away: the
 * chair becomes brick stairs again, the mob walks off and is discarded 200 calls later.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GastImTavernenbereichSuchenProcedure {
	/**
	 * Each stage reads and writes the entity's persistent data, so state lasts between calls. A
	 * null entity returns before any counter moves.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scan offsets from the tavern centre; each is reset to its start value at the head of its
		// own loop level.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		{
			Entity _ent = entity;
			// Missing keys read as 0, so the first call stores 1; nothing in this method resets
			// this counter.
			_ent.getPersistentData()
					.putDouble("WartenNachSpawn", (_ent.getPersistentData().getDouble("WartenNachSpawn") + 1));
		}
		// Because > binds tighter than ==, this compares two booleans. It is true when the search
		// flag is unset and the counter is above 5, first on the sixth call from 0. It is also
		// true when the flag is set while the counter is still 5 or less.
		if (!entity.getPersistentData().getBoolean("GastImTavernenbereichSuchen") == entity.getPersistentData().getDouble("WartenNachSpawn") > 5) {
			HolzfllerMod.LOGGER.info("Gast sucht Stuhl im Tavernenbereich");
			sx = (HolzfllerModVariables.MapVariables.get(world).XTavernenbereichGroesse * -1);
			// The x offset runs from -XTavernenbereichGroesse to +XTavernenbereichGroesse, y from
			// -10 to +29, and z like x. With sizes 2 and 3 that is 5 × 40 × 7 = 1400 block reads.
			// The int cast truncates, so a size of 2.5 gives 6 steps from -2.5 to 2.5.
			for (int index0 = 0; index0 < (int) (HolzfllerModVariables.MapVariables.get(world).XTavernenbereichGroesse * 2 + 1); index0++) {
				sy = -10;
				for (int index1 = 0; index1 < 40; index1++) {
					sz = (HolzfllerModVariables.MapVariables.get(world).ZTavernenbereichGroesse * -1);
					for (int index2 = 0; index2 < (int) (HolzfllerModVariables.MapVariables.get(world).ZTavernenbereichGroesse * 2 + 1); index2++) {
						// The loops do not stop on a match, so each brick stair found overwrites
						// the stored result; the last one in x, then y, then z order wins.
						if ((world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XTavernenbereichMittelpunkt + sx,
								HolzfllerModVariables.MapVariables.get(world).YTavernenbereichMittelpunkt + sy,
								HolzfllerModVariables.MapVariables.get(world).ZTavernenbereichMittelpunkt + sz))).getBlock() == Blocks.BRICK_STAIRS) {
							HolzfllerMod.LOGGER.info("Stuhl gefunden");
							{
								Entity _ent = entity;
								_ent.getPersistentData().putDouble("XTavernenbereichStuhlErgebnis",
										HolzfllerModVariables.MapVariables.get(world).XTavernenbereichMittelpunkt + sx);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().putDouble("YTavernenbereichStuhlErgebnis",
										HolzfllerModVariables.MapVariables.get(world).YTavernenbereichMittelpunkt + sy);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().putDouble("ZTavernenbereichStuhlErgebnis",
										HolzfllerModVariables.MapVariables.get(world).ZTavernenbereichMittelpunkt + sz);
							}
							HolzfllerMod.LOGGER.info("Stuhl-Koordinaten gesetzt");
							{
								Entity _ent = entity;
								_ent.getPersistentData().putBoolean("StuhlGefunden", true);
							}
							{
								Entity _ent = entity;
								// Once set, this flag stops the scan from running again after the
								// wait counter passes 5.
								_ent.getPersistentData().putBoolean("GastImTavernenbereichSuchen", true);
							}
						}
						sz = (sz + 1);
					}
					sy = (sy + 1);
				}
				sx = (sx + 1);
			}
		}
		if (entity.getPersistentData().getBoolean("StuhlGefunden")) {
			HolzfllerMod.LOGGER.info("Gehe zu Stuhl");
			// The block is set to air, then to stone brick stairs, both with flag 3 (neighbour
			// update plus client sync). The chair then no longer matches the brick-stair scan, and
			// it takes the default stair state rather than its old facing.
			world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis"),
					entity.getPersistentData().getDouble("YTavernenbereichStuhlErgebnis"), entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis")),
					Blocks.AIR.defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis"),
					entity.getPersistentData().getDouble("YTavernenbereichStuhlErgebnis"), entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis")),
					Blocks.STONE_BRICK_STAIRS.defaultBlockState(), 3);
			// Only a Mob gets a path, at speed 0.8, but any entity still moves on to the walking
			// stage.
			if (entity instanceof Mob _entity)
				_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis"),
						entity.getPersistentData().getDouble("YTavernenbereichStuhlErgebnis"), entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis"),
						0.8);
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("ZuStuhlGehen", true);
			}
			{
				Entity _ent = entity;
				// Clearing StuhlGefunden means this block runs once per chair found.
				_ent.getPersistentData().putBoolean("StuhlGefunden", false);
			}
		}
		// Arrival uses the x and z passed in, not the entity's own position, and ignores y. Both
		// must lie strictly within 1.5 of the chair: a chair at X 10 accepts 8.5 < x < 11.5.
		if (entity.getPersistentData().getBoolean("ZuStuhlGehen") == true && x < (entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis") + 1.5)
				&& x > (entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis") - 1.5)
				&& z < (entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis") + 1.5)
				&& z > (entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis") - 1.5)) {
			{
				Entity _ent = entity;
				// Sitzen is the flag that NBTAnimationProcedure reports.
				_ent.getPersistentData().putBoolean("Sitzen", true);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("GastSitzt", true);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("ZuStuhlGehen", false);
			}
		}
		if (entity.getPersistentData().getBoolean("GastSitzt")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("WartetAufBestellung", true);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("EntscheidungszeitAktualisierung",
						(_ent.getPersistentData().getDouble("EntscheidungszeitAktualisierung") + 1));
			}
			// For the first three calls after EntscheidungszeitAktualisierung is 0, both timers
			// are zeroed and the wait and the choice are rolled again, so the third roll is the
			// one used. Mth.nextInt includes both bounds: the wait is 100–300 and the choice is 0
			// to 100 + Bestellungswiederholungsrate.
			if (entity.getPersistentData().getDouble("EntscheidungszeitAktualisierung") <= 3) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("EntscheidungszeitBier", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("EntscheidungszeitSteak", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("EntscheidungszeitRandom", (Mth.nextInt(RandomSource.create(), 100, 300)));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("EntscheidungsNummerFürBestellung",
							(Mth.nextInt(RandomSource.create(), 0, (int) (100 + entity.getPersistentData().getDouble("Bestellungswiederholungsrate")))));
				}
			}
			{
				// Both timers advance on every seated call, but only the one matching the choice
				// is compared against the random wait.
				Entity _ent = entity;
				_ent.getPersistentData()
						.putDouble("EntscheidungszeitBier", (_ent.getPersistentData().getDouble("EntscheidungszeitBier") + 1));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData()
						.putDouble("EntscheidungszeitSteak", (_ent.getPersistentData().getDouble("EntscheidungszeitSteak") + 1));
			}
			// With a rate of 0, the choice range 0–100 gives beer for 0–50 (51 values) and steak
			// for 51–100 (50 values).
			if (entity.getPersistentData().getDouble("EntscheidungszeitBier") > entity.getPersistentData().getDouble("EntscheidungszeitRandom")
					&& entity.getPersistentData().getDouble("EntscheidungsNummerFürBestellung") <= 50) {
				{
					Entity _ent = entity;
					_ent.getPersistentData()
							.putDouble("WarteAufBestellungZeit", (_ent.getPersistentData().getDouble("WarteAufBestellungZeit") + 1));
				}
				{
					Entity _ent = entity;
					// Particles are paced by this counter. At 1 it spawns one particle 2 blocks
					// above the given position, drifting upward, and at 40 it resets to 0, so a
					// particle appears every 40 calls.
					_ent.getPersistentData().putDouble("Patikelspawnabstand", (_ent.getPersistentData().getDouble("Patikelspawnabstand") + 1));
				}
				if (entity.getPersistentData().getDouble("Patikelspawnabstand") == 1) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("WarteAufBier", true);
					}
					world.addParticle(HolzfllerModParticleTypes.BIER.get(), x, (y + 2), z, 0, 0.05, 0);
				} else if (entity.getPersistentData().getDouble("Patikelspawnabstand") == 40.0) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("Patikelspawnabstand", 0);
					}
				}
				// This method only clears HatBestellung and never sets it. When it is true the
				// order counts as served: the rate grows by 30, and zeroing
				// EntscheidungszeitAktualisierung triggers a fresh three-call reroll.
				if (entity.getPersistentData().getBoolean("HatBestellung")) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("WarteAufBier", false);
					}
					{
						Entity _ent = entity;
						// After one served order the choice range is 0–130, so 30 of the 131
						// values exceed 100 and make the guest leave.
						_ent.getPersistentData().putDouble("Bestellungswiederholungsrate",
								(_ent.getPersistentData().getDouble("Bestellungswiederholungsrate") + 30));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("EntscheidungszeitAktualisierung", 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("EntscheidungszeitBier", 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("HatBestellung", false);
					}
				}
			}
			// The steak branch mirrors the beer branch with its own timer and the WarteAufSteak
			// flag, and shares Patikelspawnabstand for particle pacing.
			if (entity.getPersistentData().getDouble("EntscheidungszeitSteak") > entity.getPersistentData().getDouble("EntscheidungszeitRandom")
					&& entity.getPersistentData().getDouble("EntscheidungsNummerFürBestellung") >= 51) {
				{
					Entity _ent = entity;
					_ent.getPersistentData()
							.putDouble("WarteAufBestellungZeit", (_ent.getPersistentData().getDouble("WarteAufBestellungZeit") + 1));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putDouble("Patikelspawnabstand", (_ent.getPersistentData().getDouble("Patikelspawnabstand") + 1));
				}
				if (entity.getPersistentData().getDouble("Patikelspawnabstand") == 1) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("WarteAufSteak", true);
					}
					world.addParticle(HolzfllerModParticleTypes.BEEF.get(), x, (y + 2), z, 0, 0.05, 0);
				} else if (entity.getPersistentData().getDouble("Patikelspawnabstand") == 40.0) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("Patikelspawnabstand", 0);
					}
				}
				if (entity.getPersistentData().getBoolean("HatBestellung")) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("WarteAufSteak", false);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("Bestellungswiederholungsrate",
								(_ent.getPersistentData().getDouble("Bestellungswiederholungsrate") + 30));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("EntscheidungszeitAktualisierung", 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putDouble("EntscheidungszeitSteak", 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().putBoolean("HatBestellung", false);
					}
				}
			}
			// This is checked on every seated call, so a choice above 100 ends sitting in the same
			// call that rolls it.
			if (entity.getPersistentData().getDouble("EntscheidungsNummerFürBestellung") > 100) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("GastSitzt", false);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("GastGeht", true);
				}
			}
		}
		// Logs the current choice on every call, whatever the stage.
		HolzfllerMod.LOGGER.info("EntscheidungsNummerFürBestellung" + entity.getPersistentData().getDouble("EntscheidungsNummerFürBestellung"));
		if (entity.getPersistentData().getBoolean("GastGeht")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData()
						.putDouble("GastStehtGleichAuf", (_ent.getPersistentData().getDouble("GastStehtGleichAuf") + 1));
			}
			// The threshold is drawn again from 150–600 on each call, so leaving becomes possible
			// once the counter passes 150 and is certain once it passes 600.
			if (entity.getPersistentData().getDouble("GastStehtGleichAuf") > Mth.nextInt(RandomSource.create(), 150, 600)) {
				world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis"),
						entity.getPersistentData().getDouble("YTavernenbereichStuhlErgebnis"), entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis")),
						Blocks.AIR.defaultBlockState(), 3);
				// Brick stairs again, so the chair matches the scan once more.
				world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("XTavernenbereichStuhlErgebnis"),
						entity.getPersistentData().getDouble("YTavernenbereichStuhlErgebnis"), entity.getPersistentData().getDouble("ZTavernenbereichStuhlErgebnis")),
						Blocks.BRICK_STAIRS.defaultBlockState(), 3);
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("Sitzen", false);
				}
				// A Mob walks toward a random point up to 100 blocks away in x and z and 20 in y,
				// at speed 1.
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo((x + Mth.nextInt(RandomSource.create(), -100, 100)), (y + Mth.nextInt(RandomSource.create(), -20, 20)),
							(z + Mth.nextInt(RandomSource.create(), -100, 100)), 1);
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("GastDespawn", true);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("GastGeht", false);
				}
			}
		}
		if (entity.getPersistentData().getBoolean("GastDespawn")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("DespawnTimer", (_ent.getPersistentData().getDouble("DespawnTimer") + 1));
			}
			// This is an exact match, so the discard happens only on the call that brings the
			// timer to 200. On the client side the timer counts past 200 without discarding.
			if (entity.getPersistentData().getDouble("DespawnTimer") == 200.0) {
				HolzfllerMod.LOGGER.info("GastDespawnt");
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
