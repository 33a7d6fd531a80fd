// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect (not served here): only the members this mod uses or overrides.
// LivingEntity calls the hooks as the game does: m_6742_ on ticks where m_6584_ says so, m_6385_ when the effect starts, m_6386_ when it ends.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;

public class MobEffect {
	public MobEffect(MobEffectCategory category, int color) {
	}

	/** applyEffectTick */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** isDurationEffectTick */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** isInstantenous */
	public boolean m_8093_() {
		return false;
	}

	/** addAttributeModifiers */
	public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
	}

	/** removeAttributeModifiers */
	public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
	}

	/** Forge: items that cure the effect. */
	public List<ItemStack> getCurativeItems() {
		return new ArrayList<>();
	}
}
