/*
 * On the server, explodes at the given point with power 4 and TNT-style block interaction, then
 * deals extra falloff damage to living entities within 8 blocks, sparing the dying entity and the
 * one whose UUID is stored under OwnerUUID.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class StrikeSteamEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world instanceof Level _level && !_level.m_5776_()) {
			_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.TNT);

			UUID sourceUUID = null;
			if (entity != null && entity.getPersistentData().m_128441_("OwnerUUID")) {
				sourceUUID = entity.getPersistentData().m_128342_("OwnerUUID");
			}

			double radius = 8;
			// The box query returns a cube; the squared-distance check below trims it to a sphere
			// of radius 8.
			List<Entity> entityList = new ArrayList<>(_level.m_45976_(Entity.class, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius)));

			for (Entity ent : entityList) {
				if (ent == null || !ent.m_6084_()) continue;
				if (entity != null && ent.equals(entity)) continue;
				if (sourceUUID != null && ent.m_20148_().equals(sourceUUID)) continue;

				double dSq = ent.m_20275_(x, y, z);
				if (dSq > radius * radius) continue;

				double distance = Math.sqrt(dSq);
				// Damage falls linearly from 20 at the centre: at 4 blocks it is (1 - 4/8) * 20 =
				// 10, and at exactly 8 it is 0 and skipped.
				float damage = (float) ((1.0 - (distance / radius)) * 20.0);
				if (damage > 0) {
					try {
						ent.m_6469_(_level.m_269111_().m_269036_(null, entity), damage);
					} catch (Exception ignored) {
						// 忽略造成伤害时抛出的异常
					}
				}
			}
		}
	}
}
