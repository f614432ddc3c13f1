package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelBaumstaemmeGefaelltProcedure {
	public static String execute(LevelAccessor world) {
		// BaumstammSuchenPause is the value shown as the count, and the target of 500 is fixed
		// here.
		return "- Chooped Logs " + Math.round(HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause) + "/" + 500;
	}
}
