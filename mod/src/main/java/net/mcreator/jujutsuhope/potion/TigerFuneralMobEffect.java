/*
 * A neutral effect holding no logic of its own: no tick or removal hook, and both overrides return
 * true unconditionally.
 */
package net.mcreator.jujutsuhope.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TigerFuneralMobEffect extends MobEffect {
	public TigerFuneralMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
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
