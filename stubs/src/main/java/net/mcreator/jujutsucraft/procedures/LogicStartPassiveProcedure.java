// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure (not served here): whether the AI may start its passive; always here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class LogicStartPassiveProcedure {
	public static boolean execute(Entity entity) {
		return entity != null;
	}
}
