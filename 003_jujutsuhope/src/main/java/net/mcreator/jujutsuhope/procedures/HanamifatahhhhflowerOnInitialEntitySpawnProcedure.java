/*
 * Sets the "animation.capybara.summon" animation on the given entity when it is a
 * HanamifatahhhhflowerEntity; a null or other entity is left unchanged.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.entity.HanamifatahhhhflowerEntity;
import net.minecraft.world.entity.Entity;

public class HanamifatahhhhflowerOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HanamifatahhhhflowerEntity)
			((HanamifatahhhhflowerEntity) entity).setAnimation("animation.capybara.summon");
	}
}
