// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure (not served here): target of
// DomainExpansionNoBarrierShibuyaMixin (@Inject HEAD, @Redirect of the DomainExpansionBattleProcedure call below).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DomainExpansionCreateBarrierProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
		DomainExpansionBattleProcedure.execute(world, x, y, z, entity);
	}
}
