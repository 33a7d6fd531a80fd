// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.PlayAnimationItemProcedure (not served here): plays an item animation; no rendering here, so it does nothing.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PlayAnimationItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack, String animation) {
	}
}
