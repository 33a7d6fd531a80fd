// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory (not served here).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
