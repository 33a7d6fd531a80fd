// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.DomainExpansionBattleProcedure (not served here): called from
// DomainExpansionCreateBarrierProcedure; it only counts its runs, so a test can tell whether the call was skipped.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DomainExpansionBattleProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		runs++;
	}
}
