// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.SixEyesOnEffectActiveTickProcedure (not served here): the tick of the
// SIX_EYES effect and target of SixEyesCustomEntitiesMixin (@Redirect of the LevelAccessor.m_6443_ call below, @Inject TAIL). It lists
// the entities the Six Eyes see within 32 blocks; the list is kept for tests.
package net.mcreator.jujutsucraft.procedures;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SixEyesOnEffectActiveTickProcedure {
	public static int runs;
	public static List<Entity> lastSeen = List.of();

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
		lastSeen = world.m_6443_(Entity.class, new AABB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), e -> e != entity);
	}
}
