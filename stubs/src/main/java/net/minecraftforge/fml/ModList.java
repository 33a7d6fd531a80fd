// Stand-in for Forge's net.minecraftforge.fml.ModList (not served here): the mod ids the host constructed.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return mods.contains(modid);
	}

	public List<String> getModIds() {
		return new ArrayList<>(mods);
	}

	/** Host side: marks a mod as loaded. */
	public void add(String modid) {
		mods.add(modid);
	}
}
