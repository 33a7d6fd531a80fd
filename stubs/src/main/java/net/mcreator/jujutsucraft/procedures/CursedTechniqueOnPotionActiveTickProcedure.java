// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure (not served here): target of a mixin of the mod (@Inject HEAD). The body counts its runs, so a test can tell whether the original ran, and hands the skill
// (technique * 100 + slot, in the entity's "skill") to the per-technique procedures the mod hooks: Sukuna 1, Gojo 2, Naoya 19, Kaori 41.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueOnPotionActiveTickProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
		switch ((int) Math.floor(entity.getPersistentData().m_128459_("skill") / 100)) {
			case 1 -> CursedTechniqueSukunaProcedure.execute(world, x, y, z, entity);
			case 2 -> CursedTechniqueGojoProcedure.execute(world, x, y, z, entity);
			case 19 -> CursedTechniqueNaoyaProcedure.execute(world, x, y, z, entity);
			case 41 -> CursedTechniqueKaoriProcedure.execute(world, entity);
			default -> {
			}
		}
	}
}
