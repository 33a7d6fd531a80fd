/*
 * Hides players under Shadow Hiding from two independent sides. The client cancels drawing of any
 * such player before it renders. The server keeps a short vanilla effect topped up on them every
 * tick. The two halves share no state and need no call order.
 */
package net.mcreator.jujutsuhope;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HidePlayerRender {

    // ── CLIENT ────────────────────────────────────────────────────
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
            // Cancelling the Pre event skips the whole player model draw for that frame.
            if (event.getEntity().m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get())) {
                event.setCanceled(true);
            }
        }
    }

    // ── COMMON ────────────────────────────────────────────────────
    @Mod.EventBusSubscriber
    public static class CommonEvents {

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;
            if (event.player.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get())) {
                // Re-adding a 10-tick, level-0 instance every tick keeps the effect running, with
                // the ambient and particle flags off. Because each copy lasts 10 ticks, it
                // outlasts Shadow Hiding by up to 10 ticks.
                event.player.m_7292_(
                    new MobEffectInstance(MobEffects.f_19609_, 10, 0, false, false));
            }
        }
    }
}
