// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType (not served here): volume and pitch only (no sound is played).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);

	public final float volume;
	public final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
