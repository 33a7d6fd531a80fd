/*
 * A harmful MobEffect whose m_6742_ hook passes the entity's m_9236_ result and the entity itself
 * to BloodOnEffectActiveTickProcedure, ignoring the amplifier. It shares its color value with
 * CrimsonBidingEffectMobEffect.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.BloodOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BloodMobEffect extends MobEffect {
	public BloodMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BloodOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * Returns true for every duration and amplifier, ignoring both arguments.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
