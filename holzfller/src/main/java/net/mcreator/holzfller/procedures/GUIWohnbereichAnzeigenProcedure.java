/*
 * Turns on HolzfaellerberichAnzeigen, syncs it, then spawns BEREICHSANZEIGER particles at the four
 * corners of the living area. Each corner gets a vertical column of ten, from three below to six
 * above the center's Y.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIWohnbereichAnzeigenProcedure {
	public static void execute(LevelAccessor world) {
		// Vertical offset from the center Y; it runs from -3 to 6 over the ten passes, e.g. center
		// Y 64 gives particles at 61 through 70.
		double Hoehe = 0;
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen) {
			Hoehe = -3;
			for (int index0 = 0; index0 < 10; index0++) {
				// Corner at center X plus size and center Z plus size. The Z offset is read from
				// YWohnbereichGroesse, and +0.5 puts the particle mid-block, e.g. center x 100
				// with size 5 gives x 105.5; zero velocity keeps it in place.
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt
								+ HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt
								+ HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5,
						0, 0, 0);
				// Corner at center X plus the X size and center Z minus YWohnbereichGroesse, e.g.
				// center z 200 with size 4 gives z 196.5.
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt
								+ HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt
								- HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5,
						0, 0, 0);
				// Corner at center X minus the X size and center Z plus YWohnbereichGroesse, e.g.
				// x 95.5 and z 204.5 for the example values.
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt
								- HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt
								+ HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5,
						0, 0, 0);
				// Corner at center X minus the X size and center Z minus YWohnbereichGroesse,
				// completing the four corners at the same height.
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt
								- HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt
								- HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5,
						0, 0, 0);
				Hoehe = Hoehe + 1;
			}
		}
	}
}
