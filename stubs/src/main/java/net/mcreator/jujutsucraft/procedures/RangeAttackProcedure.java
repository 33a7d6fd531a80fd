// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.RangeAttackProcedure (not served here): the mod only calls it; the body only counts its runs.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RangeAttackProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		runs++;
	}
}
