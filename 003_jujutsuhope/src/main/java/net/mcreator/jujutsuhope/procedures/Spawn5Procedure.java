/*
 * Rolls a chance out of a million that is 1% up to strongest_grade 15, 2.5% up to 20, 10% at 22 or
 * above, and 15% for anything in between. The result is true only if
 * Spawnmob4Procedure.execute(world) also returns true. That call is made only when this roll
 * passes, so at grade 10 at most 1% of calls reach it.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class Spawn5Procedure {

	public static boolean execute(LevelAccessor world) {
		double chance = 0;
		if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 1) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 2) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 4) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 9) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 15) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 20) {
			chance = 25000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) >= 22) {
			chance = 100000;
		} else {
			chance = 150000;
		}
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 1000000) <= chance && Spawnmob4Procedure.execute(world);
	}
}
