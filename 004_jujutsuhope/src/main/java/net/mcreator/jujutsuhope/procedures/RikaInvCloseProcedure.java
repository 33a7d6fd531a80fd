/*
 * On the server, saves slots 0 to 62 of the player's open menu into persistent data, one tag per
 * slot named RikaInv_ plus the index, so RikaInvOpenProcedure can restore them later. An empty
 * slot has its tag removed. An index that the menu's slot map lacks keeps whatever tag it already
 * had.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RikaInvCloseProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		if (world.m_5776_())
			return;
		if (entity instanceof Player pl) {
			if (pl.f_36096_ instanceof Supplier supplier) {
				Object invobj = supplier.get();
				if (invobj instanceof Map invmap) {
					for (int invi = 0; invi < 63; invi++) {
						if (invmap.containsKey(invi)) {
							ItemStack invitem = ((Slot) invmap.get(invi)).m_7993_();
							if (!invitem.m_41619_()) {
								CompoundTag nbttag = new CompoundTag();
								invitem.m_41739_(nbttag);
								pl.getPersistentData().m_128365_("RikaInv_" + invi, nbttag);
							} else
								pl.getPersistentData().m_128473_("RikaInv_" + invi);
						}
					}
				}
			}
		}
	}

}
