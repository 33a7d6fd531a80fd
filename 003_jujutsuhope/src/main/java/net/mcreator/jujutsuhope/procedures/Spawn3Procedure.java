/*
 * Rolls a grade-dependent chance out of a million, then chains into Spawn2Procedure, which itself
 * chains into Spawn1Procedure, so all three independent rolls must pass. For example, grade 3
 * gives 4% here, 7.5% in Spawn2 and 50% in Spawn1, which is 0.15% overall. Later rolls only run
 * when earlier ones pass.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class Spawn3Procedure {

	public static boolean execute(LevelAccessor world) {
		double chance = 0;
		if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 1) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 2) {
			chance = 10000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 4) {
			chance = 40000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 9) {
			chance = 60000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 15) {
			chance = 60000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 20) {
			chance = 80000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) >= 22) {
			chance = 100000;
		} else {
			chance = 150000;
		}
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 1000000) <= chance && Spawn2Procedure.execute(world);
	}
}
