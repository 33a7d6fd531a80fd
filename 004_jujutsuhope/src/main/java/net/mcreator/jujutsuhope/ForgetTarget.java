/*
 * Keeps mobs off any entity under the Shadow Hiding effect in two ways. A server-side sweep on
 * player ticks drops the target, aggression and path of every nearby mob already locked on. A
 * target-change listener blanks any new target that carries the effect. Together, mobs can neither
 * keep nor regain that entity as a target.
 */
package net.mcreator.jujutsuhope;

import java.util.List;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ForgetTarget {

    // Runs every 5 ticks for players who have Shadow Hiding active
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // Returns on the client-side level, so the sweep runs only on the server.
        if (event.player.m_9236_().m_5776_()) return;
        if (event.player.f_19797_ % 5 != 0) return;

        Player player = event.player;
        if (!player.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get())) return;

        // Find all nearby mobs that are currently targeting this player
        AABB area = player.m_20191_().m_82400_(64.0D);
        List<Mob> attackers = player.m_9236_().m_6443_(
                Mob.class, area, m -> m.m_5448_() == player);

        for (Mob mob : attackers) {
            // Clearing the target, the remembered attacker, the aggressive flag and the current
            // path together stops the chase at once.
            mob.m_6710_(null);
            mob.m_6703_(null);
            mob.m_21561_(false);
            mob.m_21573_().m_26573_();
        }
    }

    // Prevent mobs from re-acquiring the player as a target while hidden
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Checks the effect on whatever entity is becoming the target, not only players. A null
        // new target passes through untouched.
        if (event.getNewTarget() != null
                && event.getNewTarget().m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get())) {
            event.setNewTarget(null);
        }
    }
}
