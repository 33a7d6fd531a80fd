// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.AttackBeastProcedure (not served here): the mod only calls it, so it does nothing here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AttackBeastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
