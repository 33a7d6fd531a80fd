// Stand-in for Minecraft's net.minecraft.world.item.Items (not served here): only the air item (what empty stacks and unknown ids resolve to).
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
