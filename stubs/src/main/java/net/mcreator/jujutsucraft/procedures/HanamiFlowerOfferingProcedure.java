// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.HanamiFlowerOfferingProcedure (not served here): target of a mixin of the mod (@Inject HEAD). The body only counts its runs, so a test can tell whether the original ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HanamiFlowerOfferingProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
	}
}
