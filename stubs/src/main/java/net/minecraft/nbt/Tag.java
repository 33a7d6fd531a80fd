// Stand-in for Minecraft's net.minecraft.nbt.Tag (not served here): the type of CompoundTag.
package net.minecraft.nbt;

public interface Tag {
	/** copy() */
	Tag m_6426_();
}
