/*
 * A harmful MobEffect defined only by category and color value; both boolean overrides return
 * true.
 */
package net.mcreator.jujutsuhope.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MarkMobEffect extends MobEffect {
	public MarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -65536);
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
