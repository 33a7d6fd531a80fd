/*
 * Clears the DomainDefeated and Failed flags in a living entity's persistent data and removes its
 * DOMAIN_EXPANSION effect; non-living entities are left untouched.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HopeCancelDomainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity instanceof LivingEntity _entity) {
			CompoundTag persistentData = entity.getPersistentData();
			persistentData.m_128379_("DomainDefeated", false);
			persistentData.m_128379_("Failed", false);
			_entity.m_21195_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
		}
	}
}
