/*
 * Rolls a spawn chance out of a million that depends on the world's strongest_grade, then also
 * requires Spawn1Procedure's 50% roll. Lower grades get smaller chances. For example, grade 1
 * gives 4000, i.e. 0.4%, times 50%, which is 0.2% overall. The second roll only happens when the
 * first passes.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class Spawn2Procedure {

	public static boolean execute(LevelAccessor world) {
		double chance = 0;
		if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 1) {
			chance = 4000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 2) {
			chance = 40000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 4) {
			chance = 75000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 9) {
			chance = 100000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 15) {
			chance = 150000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) <= 20) {
			chance = 300000;
		} else if ((JujutsuhopeModVariables.WorldVariables.get(world).strongest_grade) >= 22) {
			chance = 150000;
		} else {
			chance = 300000;
		}
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 1000000) <= chance && Spawn1Procedure.execute();
	}
}
