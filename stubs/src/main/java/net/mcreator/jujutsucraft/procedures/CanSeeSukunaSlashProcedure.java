// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.CanSeeSukunaSlashProcedure (not served here): target of CanSeeSukunaSlashMixin (@Inject HEAD, may force true); whether the slash is visible, false here.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CanSeeSukunaSlashProcedure {
	public static boolean execute(LevelAccessor world, Entity immediatesourceentity, Entity sourceentity) {
		return false;
	}
}
