/*
 * A beneficial MobEffect with two hooks that both pass the entity's m_9236_ result and the entity
 * to procedures. m_6742_ calls OvertimeOnEffectActiveTickProcedure, and m_6386_ runs the
 * superclass step and then OvertimeEffectExpiresProcedure. The amplifier is never passed on, and
 * both boolean overrides return true.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.OvertimeEffectExpiresProcedure;
import net.mcreator.jujutsuhope.procedures.OvertimeOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class OvertimeMobEffect extends MobEffect {
	public OvertimeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	/**
	 * Has no super call; it only forwards the level and the entity.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OvertimeOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * The superclass attribute work finishes before OvertimeEffectExpiresProcedure runs with the
	 * level and the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		OvertimeEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
