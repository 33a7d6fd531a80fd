// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure (not served here): whether the entity is in its combat cooldown (has COOLDOWN_TIME_COMBAT).
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LogicCooldownCombatProcedure {
	public static boolean execute(Entity entity) {
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
	}
}
