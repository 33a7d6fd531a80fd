/*
 * Gives a world-triggered spawn a chance scaled by grade, then leaves the final answer to
 * Spawn3Procedure.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class Spawnmob4Procedure {
	public static boolean execute(LevelAccessor world) {
		double spawnchance = 0;
		if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 1) {
			spawnchance = 10000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 2) {
			spawnchance = 10000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 4) {
			spawnchance = 10000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 9) {
			spawnchance = 10000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 15) {
			spawnchance = 25000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade <= 20) {
			spawnchance = 50000;
		} else if (JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade >= 22) {
			spawnchance = 100000;
		} else {
			spawnchance = 150000;
		}
		// The roll runs from 1 to 1000000 inclusive, so 10000 passes 1 time in 100.
		// Spawn3Procedure is called only after a passing roll.
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 1000000) <= spawnchance && Spawn3Procedure.execute(world);
	}
}
