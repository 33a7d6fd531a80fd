/*
 * A harmful MobEffect whose m_6742_ hook passes CrimsonBidingEffectOnEffectActiveTickProcedure the
 * entity's m_9236_ result and its m_20185_, m_20186_ and m_20189_ values. The entity itself and
 * the amplifier are not passed on.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.CrimsonBidingEffectOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CrimsonBidingEffectMobEffect extends MobEffect {
	public CrimsonBidingEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The procedure sees only a level and three coordinates, so it cannot tell which entity
		// holds the effect.
		CrimsonBidingEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
