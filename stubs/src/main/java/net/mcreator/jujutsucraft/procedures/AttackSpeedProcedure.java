// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure (not served here): the mod only calls it, so it does nothing here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AttackSpeedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
