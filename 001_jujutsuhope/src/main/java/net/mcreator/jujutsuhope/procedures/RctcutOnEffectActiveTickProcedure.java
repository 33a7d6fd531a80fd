/*
 * When the entity has REVERSE_CURSED_TECHNIQUE, the effect is removed and the entity takes 15
 * damage of the DamageTypes.f_268493_ type.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RctcutOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect is removed here, so later ticks deal damage only if it has been applied again
		// since the last check.
		if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			// The damage source is built from the damage type registry of the world's registry
			// access.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_)), (float) 15);
		}
	}
}
