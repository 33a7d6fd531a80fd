/*
 * A neutral MobEffect with a fixed color value and no hooks; both boolean overrides return true
 * for every input.
 */
package net.mcreator.jujutsuhope.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Particles3MobEffect extends MobEffect {
	public Particles3MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
