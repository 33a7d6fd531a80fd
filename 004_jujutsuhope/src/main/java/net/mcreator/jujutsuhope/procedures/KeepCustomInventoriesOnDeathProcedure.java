/*
 * When a player is recreated after death, this copies the custom inventory slot compounds kept in
 * persistent data from the old player to the new one; clones made for any other reason are
 * ignored.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KeepCustomInventoriesOnDeathProcedure {

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Ne s'exécute que sur la mort du joueur
        if (!event.isWasDeath()) return;

        Player originalPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();
        CompoundTag oldNBT = originalPlayer.getPersistentData();
        CompoundTag newNBT = newPlayer.getPersistentData();

        // Copier Inventaire S (SInv_0 à SInv_17)
        for (int i = 0; i < 18; i++) {
            String key = "SInv_" + i;
            if (oldNBT.m_128441_(key)) {
                newNBT.m_128365_(key, oldNBT.m_128469_(key).m_6426_());
            }
        }

        // Copier Inventaire Rika (RikaInv_0 à RikaInv_62)
        for (int i = 0; i < 63; i++) {
            String key = "RikaInv_" + i;
            if (oldNBT.m_128441_(key)) {
                newNBT.m_128365_(key, oldNBT.m_128469_(key).m_6426_());
            }
        }
    }
}
