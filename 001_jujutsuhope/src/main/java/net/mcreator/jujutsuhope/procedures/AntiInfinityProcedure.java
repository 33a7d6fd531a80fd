/*
 * Returns false for every world, position and entity, so any condition gated on it never passes.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AntiInfinityProcedure {
	public static boolean execute ( LevelAccessor world , double x , double y , double z , Entity entity ) {
		return false;
	}
}
