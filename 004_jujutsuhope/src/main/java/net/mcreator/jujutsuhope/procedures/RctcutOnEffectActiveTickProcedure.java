/*
 * When a living entity has the REVERSE_CURSED_TECHNIQUE effect, this removes that effect and deals
 * 15 damage, using a damage source built from the world's damage-type registry. Null and
 * non-living entities are left untouched.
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
		if (entity == null) {
			return;
		}
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
				_livingEntity.m_21195_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			// Damage comes after the removal, so a later call finds no effect and deals no more
			// damage.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_)), (float) 15);
		}
	}
}
