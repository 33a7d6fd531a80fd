// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns (not served here): the cooldowns set on items, in ticks (nothing counts them down here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	/** addCooldown(item, ticks) */
	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}
}
