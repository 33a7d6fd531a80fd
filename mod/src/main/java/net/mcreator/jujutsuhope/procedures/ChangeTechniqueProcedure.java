package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Asked by the key changers about each named slot: true skips the slot, false accepts it. Slot 21
 * (jujutsu.technique.cancel_domain) is skipped while no domain of the entity is up; every other
 * named slot is accepted.
 */
public class ChangeTechniqueProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, double technique, double selected) {
		if (entity == null)
			return true;
		return selected == 21 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()));
	}
}
