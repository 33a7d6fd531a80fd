// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents (not served here): only the vanilla sounds this mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent BLAZE_SHOOT = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.blaze.shoot"));
	// identity not evident from the code; a distinct vanilla sound
	public static final SoundEvent f_11705_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11705_"));
}
