/*
 * A neutral MobEffect whose m_6742_ hook passes Particules2OnEffectActiveTickProcedure the
 * entity's m_9236_ result and its m_20185_, m_20186_ and m_20189_ values. The entity itself and
 * the amplifier are left out.
 */
package net.mcreator.jujutsuhope.potion;

import net.mcreator.jujutsuhope.procedures.Particules2OnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Particules2MobEffect extends MobEffect {
	public Particules2MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only a level and a position reach the procedure, so its work is tied to where the entity
		// stands, not to which entity it is.
		Particules2OnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
