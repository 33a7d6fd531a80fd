/*
 * When the entity first spawns on the server, passes it with its position to
 * SetTagJujutsuSorcererProcedure; client-side calls and a null entity do nothing.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StrikeSteamOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level && !_level.m_5776_())
			SetTagJujutsuSorcererProcedure.execute(world, x, y, z, entity);
	}
}
