// Stand-in for Minecraft's net.minecraft.world.level.saveddata.SavedData (not served here): data kept per level; nothing is written to disk.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	/** save */
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** setDirty: nothing is saved here. */
	public void m_77762_() {
	}

}
