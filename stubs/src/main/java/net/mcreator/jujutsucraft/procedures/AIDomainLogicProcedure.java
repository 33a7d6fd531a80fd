// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.AIDomainLogicProcedure (not served here): whether the AI holds back its domain; the AI here never does (false).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AIDomainLogicProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return false;
	}
}
