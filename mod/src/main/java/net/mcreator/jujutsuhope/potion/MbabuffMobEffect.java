/*
 * A beneficial MobEffect carrying only a category and a color value; both boolean overrides return
 * true whatever the arguments.
 */
package net.mcreator.jujutsuhope.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MbabuffMobEffect extends MobEffect {
	public MbabuffMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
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
