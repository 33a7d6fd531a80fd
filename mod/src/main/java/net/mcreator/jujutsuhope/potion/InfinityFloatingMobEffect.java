/*
 * A beneficial MobEffect with two hooks that each pass only the entity to a procedure. m_6742_
 * calls InfinityFloatingOnEffectActiveTickProcedure, and m_6386_ runs the superclass step and then
 * InfinityFloatingEffectExpiresProcedure. The amplifier is never used, and both boolean overrides
 * return true.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.InfinityFloatingEffectExpiresProcedure;
import net.mcreator.jujutsuhope.procedures.InfinityFloatingOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class InfinityFloatingMobEffect extends MobEffect {
	public InfinityFloatingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737793);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	/**
	 * Unlike m_6386_ below, this makes no super call; it only forwards the entity.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		InfinityFloatingOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * The super call precedes the expiry procedure, so the superclass attribute work is done
	 * before the procedure sees the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		InfinityFloatingEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
