/*
 * Returns true only when no mod with the id jujutsucraftv is loaded.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraftforge.fml.ModList;

public class IfcvsixeyesProcedure {
	public static boolean execute() {
		if (ModList.get().isLoaded("jujutsucraftv")) {
			return false;
		}
		return true;
	}
}
