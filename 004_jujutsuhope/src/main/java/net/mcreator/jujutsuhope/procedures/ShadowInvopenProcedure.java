/*
 * Opens the shadow inventory. It gives the entity a long particle effect and plays the open
 * animation, started locally on the client and broadcast from the server. One queued step later it
 * copies up to 18 saved item stacks from the player's persistent data into the slots of the menu
 * that is then open.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ShadowInvopenProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // The effect lasts 9999 ticks at amplifier 1 and is added on the server only.
        if (entity instanceof LivingEntity _entity)
            if (!_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.PARTICLES_3.get(), 9999, 1,
                        false, false));
        // The client starts the animation itself, and the cast to Player requires a player here.
        // The server sends the animation name and entity id to each connection that passes both
        // state checks.
        if (world.m_5776_()) {
            SetupanimationsProcedure.setAnimationClientside((Player) entity, "shadow_inventory_open", true);
        } else if (world instanceof ServerLevel srvLvl_ && entity instanceof Player) {
            List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
            synchronized (connections) {
                for (Connection connection : connections) {
                    if (!connection.m_129537_() && connection.m_129536_()) {
                        JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(
                                        Component.m_237113_("shadow_inventory_open"), entity.m_19879_(), true), connection,
                                NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
        }
        // Slot filling is queued with a delay of 1, so it works on whatever menu is open when the
        // task runs, not the menu open during this call.
        JujutsuhopeMod.queueServerWork(1, () -> {
            if (entity instanceof Player _plr) {
                AbstractContainerMenu _current = _plr.f_36096_;
                // The menu is filled only if it is a Supplier whose value is a Map from slot index
                // to Slot; any other menu is skipped.
                if (_current instanceof Supplier _slotSupplier) {
                    Object _slots = _slotSupplier.get();
                    if (_slots instanceof Map _createdSlots) {
                        // Indices 0 to 17 read the saved keys SInv_0 to SInv_17. Indices the map
                        // lacks are skipped, and a missing saved key reads as an empty tag.
                        for (int _idx = 0; _idx < 18; _idx++) {
                            if (_createdSlots.containsKey(_idx)) {
                                ItemStack stack = ItemStack.m_41712_(entity.getPersistentData().m_128469_("SInv_" + _idx));
                                ((Slot) _createdSlots.get(_idx)).m_5852_(stack);
                            }
                        }
                        // The changed slots are sent to the client once, after all 18 indices have
                        // been handled.
                        _plr.f_36096_.m_38946_();
                    }
                }
            }
        });
    }
}
