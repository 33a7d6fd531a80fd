// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LocateBloodBallProcedure (not served here): whether a blood ball of the entity's is about; none is here (false).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LocateBloodBallProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return false;
	}
}
