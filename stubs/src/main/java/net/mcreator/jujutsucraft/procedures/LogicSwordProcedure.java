// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LogicSwordProcedure (not served here): target of PhantomSwordMixin (@Inject HEAD, may force true); whether the entity fights with a sword, false here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class LogicSwordProcedure {
	public static boolean execute(Entity entity) {
		return false;
	}
}
