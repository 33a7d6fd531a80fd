/*
 * Defines a beneficial mob effect with colour value -1 and no curative items, since
 * getCurativeItems returns a new empty list. m_8093_ returns true, and m_6584_ returns true for
 * any duration and amplifier.
 */
package net.mcreator.jujutsuhope.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class ElectricchargeMobEffect extends MobEffect {
	public ElectricchargeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
