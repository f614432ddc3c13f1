/*
 * Sets the HolzfaellerberichAnzeigen flag, syncs it, and spawns marker particles along the four
 * vertical corner edges of the chopping area. Each corner is the center plus or minus the X and Z
 * half-widths. Each edge is a stack of ten particles with zero velocity, one per block layer.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIHolzfaellerbereichAnzeigenProcedure {
	public static void execute(LevelAccessor world) {
		double Hoehe = 0;
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// The flag is written just above, so this check reads the value stored there.
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen) {
			{
				int _forEach0 = 10;
				// Heights run from -3 to +6 relative to the center, one particle per layer.
				Hoehe = -3;
				for (int index0 = 0; index0 < _forEach0; index0++) {
					// The +0.5 places each particle in the middle of its block column. With center
					// (100, 64, 200), X size 5 and Z size 3, the corners sit at x 105.5 or 95.5
					// and z 203.5 or 197.5, at heights 61 to 70.
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							(HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + 0.5,
							(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + Hoehe, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) + 0.5, 0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							(HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + 0.5,
							(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + Hoehe, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) - (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) + 0.5, 0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							(HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) - (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + 0.5,
							(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + Hoehe, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) + 0.5, 0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							(HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) - (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + 0.5,
							(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + Hoehe, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) - (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) + 0.5, 0, 0, 0);
					Hoehe = Hoehe + 1;
				}
			}
		}
	}
}
