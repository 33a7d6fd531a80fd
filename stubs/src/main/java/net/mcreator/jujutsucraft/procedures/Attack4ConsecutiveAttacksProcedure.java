// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.Attack4ConsecutiveAttacksProcedure (not served here): the mod only calls it, so it does nothing here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Attack4ConsecutiveAttacksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}
}
