package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelBaumstaemmeGefaelltProcedure {
	public static String execute(LevelAccessor world) {
		// BaumstammZaehler, the number of chopped logs, is shown against the fixed target of 500
		// that NaechsteStufe checks.
		return "- Chooped Logs " + Math.round(HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler) + "/" + 500;
	}
}
