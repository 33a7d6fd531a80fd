/*
 * A beneficial effect with no tick or removal procedure; its two overrides just return true for
 * any input.
 */
package net.mcreator.jujutsuhope.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterSurgeMobEffect extends MobEffect {
	public WaterSurgeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737793);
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
