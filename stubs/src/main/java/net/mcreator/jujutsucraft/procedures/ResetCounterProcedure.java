// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.ResetCounterProcedure (not served here): the mod only calls it, so it does nothing here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class ResetCounterProcedure {
	public static void execute(Entity entity) {
	}
}
