/*
 * Defines a beneficial MobEffect whose two attribute-map hooks each hand the entity to a procedure
 * after the superclass logic has run. m_6385_ calls AdaptationEffectStartedappliedProcedure and
 * m_6386_ calls AdaptationEffectExpiresProcedure. The amplifier and attribute map are never passed
 * on, and both boolean overrides return true for any input.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.AdaptationEffectExpiresProcedure;
import net.mcreator.jujutsuhope.procedures.AdaptationEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AdaptationMobEffect extends MobEffect {
	public AdaptationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13421773);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	/**
	 * The super call comes first, so the procedure sees the entity after the superclass work on
	 * the attribute map.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		AdaptationEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Same order as m_6385_: the superclass step runs before AdaptationEffectExpiresProcedure
	 * receives the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		AdaptationEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
