/*
 * On the server, one tick after the call, fills the player's open menu from the RikaInv_ tags that
 * RikaInvCloseProcedure saved, for slot indices 0 to 62.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RikaInvOpenProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		{
			int _delayTicks = 1;
			JujutsuhopeMod.queueServerWork(_delayTicks, () -> {
				if (entity instanceof Player pl) {
					if (pl.f_36096_ instanceof Supplier supplier) {
						Object invobj = supplier.get();
						if (invobj instanceof Map invmap) {
							for (int invi = 0; invi < 63; invi++) {
								String invNbtName = "RikaInv_" + invi;
								// An index with no saved tag leaves its slot untouched. A saved
								// tag whose index is missing from the slot map is skipped.
								if (pl.getPersistentData().m_128441_(invNbtName)) {
									ItemStack invitem = ItemStack.m_41712_(pl.getPersistentData().m_128469_(invNbtName));
									if (invmap.containsKey(invi))
										((Slot) invmap.get(invi)).m_5852_(invitem);
								}
							}
						}
					}
					// This runs even when the menu is not a Supplier or does not yield a Map.
					pl.f_36096_.m_38946_();
				}
			});
		}
	}

}
