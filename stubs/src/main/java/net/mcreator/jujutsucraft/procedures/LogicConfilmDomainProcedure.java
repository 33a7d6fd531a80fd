// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LogicConfilmDomainProcedure (not served here): whether the AI confirms opening its domain; it does not here (false).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LogicConfilmDomainProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return false;
	}
}
