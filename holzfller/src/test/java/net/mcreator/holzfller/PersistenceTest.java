/*
 * A server save writes the map variables to data/holzfller_mapvars.dat and the lumberjack with his
 * inventory and persistent data. A new TestGame on the same folder reads them back and carries on
 * with the work. The second test checks the MapVariables save and load through reflection, one
 * public instance field at a time.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables.MapVariables;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Blocks;

/**
 * A save writes the map variables and the lumberjack; a new start on the folder reads them back.
 */
class PersistenceTest {
	@TempDir
	Path folder;

	@Test
	void aRestartFindsHimCarryingHisLogAndHeStoresIt() throws Exception {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = game.egg(10, 63, 10);
		// The centre is 10 64 10 with sizes 3 and 2, so the log at 13, 8 and the chest at 7, 12
		// both lie exactly on the area's edges.
		game.block(13, 64, 8, Blocks.OAK_LOG);
		game.block(7, 64, 12, Blocks.CHEST);
		game.vars().XMittelpunktHolzfaellerbereich = 10;
		game.vars().YMittelpunktHolzfaellerbereich = 64;
		game.vars().ZMittelpunktHolzfaellerbereich = 10;
		game.vars().XHolzfaellerbereichsGroesse = 3;
		game.vars().ZHolzfaellerbereichsGroesse = 2;
		game.vars().HolzfaellerStufe = 3;
		// 1040 is inside the day window, so work begins on the first tick.
		game.session.server.setDayTime(1040);
		// Ticks stop as soon as he carries a log, or after 200; the assertions after the restart
		// confirm that he picked it up.
		for (int i = 0; i < 200 && !game.vars().HolzfaellerMitBaumstamm; i++)
			game.tick(1);
		// His pause counter stands at 0 while he carries; a mark shows that his persistent data is written and read.
		lumberjack.getPersistentData().putDouble("1", 25);
		game.session.server.save();
		assertTrue(Files.exists(folder.resolve("data/holzfller_mapvars.dat")));

		TestGame restarted = new TestGame(folder);
		// orElseThrow fails the test if no lumberjack came back from the save.
		HhEntity again = (HhEntity) restarted.level().getEntities().stream().filter(HhEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(Blocks.OAK_LOG.asItem(), again.getInventory().getStackInSlot(0).getItem());
		assertEquals(25, again.getPersistentData().getDouble("1"));
		MapVariables vars = restarted.vars();
		// BaumstammZaehler already stands at 1, since taking the log counted it before it was
		// stored.
		assertEquals(List.of(3.0, 10.0, 64.0, 10.0, 3.0, 2.0, 1.0), List.of(vars.HolzfaellerStufe, vars.XMittelpunktHolzfaellerbereich, vars.YMittelpunktHolzfaellerbereich, vars.ZMittelpunktHolzfaellerbereich,
				vars.XHolzfaellerbereichsGroesse, vars.ZHolzfaellerbereichsGroesse, vars.BaumstammZaehler));
		// The walk to the chest was saved as under way, so after the restart he finishes it within
		// 60 ticks and the oak counter goes up.
		assertTrue(vars.GeheZuKiste);
		restarted.tick(60);
		assertEquals(Blocks.OAK_LOG.asItem(), restarted.chest(7, 64, 12).getStackInSlot(0).getItem());
		assertEquals(1, restarted.vars().BaumstammOakZaehler);
	}

	@Test
	void eachVariableIsSavedUnderItsOwnNameAndAMissingKeyReadsAsItsDefault() throws Exception {
		// Only public instance fields are taken, so statics and private fields are left out of the
		// round trip.
		List<Field> fields = new ArrayList<>();
		for (Field field : MapVariables.class.getDeclaredFields())
			if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()))
				fields.add(field);
		MapVariables written = new MapVariables();
		// Booleans get true and each double gets its own value, 1.5, 2.5 and so on, so two
		// variables saved under each other's keys would be caught.
		double value = 0.5;
		for (Field field : fields)
			field.set(written, field.getType() == boolean.class ? (Object) true : (Object) (value += 1));
		CompoundTag tag = written.save(new CompoundTag(), RegistryAccess.BUILT_IN);
		// The saved keys must equal the field names exactly, with none extra and none missing.
		assertEquals(fields.stream().map(Field::getName).collect(Collectors.toSet()), Set.copyOf(tag.getAllKeys()));
		MapVariables read = MapVariables.load(tag, RegistryAccess.BUILT_IN);
		// An empty tag has to load to the same defaults, false and 0.0, as a new object has.
		MapVariables fromNothing = MapVariables.load(new CompoundTag(), RegistryAccess.BUILT_IN);
		MapVariables fresh = new MapVariables();
		for (Field field : fields) {
			assertEquals(field.get(written), field.get(read), field.getName());
			Object none = field.getType() == boolean.class ? (Object) false : (Object) 0.0;
			assertEquals(none, field.get(fromNothing), field.getName());
			assertEquals(none, field.get(fresh), field.getName());
		}
	}
}
