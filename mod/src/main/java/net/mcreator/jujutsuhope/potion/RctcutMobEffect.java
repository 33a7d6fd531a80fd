/*
 * A harmful effect that passes the entity's level and the entity itself to
 * RctcutOnEffectActiveTickProcedure on each tick. m_6584_ returns true whatever the remaining
 * duration or amplifier is.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.RctcutOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RctcutMobEffect extends MobEffect {
	public RctcutMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RctcutOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
