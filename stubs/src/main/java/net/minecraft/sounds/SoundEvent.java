// Stand-in for Minecraft's net.minecraft.sounds.SoundEvent (not served here): only the members this mod uses; no sound is played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	protected SoundEvent(ResourceLocation location) { this.location = location; }

	public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }

	@Override
	public String toString() { return "SoundEvent[" + location + "]"; }
}
