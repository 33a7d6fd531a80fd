/*
 * Toggles the player's shibuya_domain flag on a key press, but only for a server player who has
 * completed the jujutsuhope:shibuyadomain advancement. Each toggle writes the new value through
 * the capability, syncs it to the client, and reports on or off in the action bar. A player who
 * fails the check sees a "can't use it" message instead.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShibuyadomainexpansionOnKeyPressedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The gate needs a server-side player and a completed advancement, so on the client it
        // always fails.
        if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel _servLevel0
                && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:shibuyadomain"))).m_8193_()) {
            // The flag is read with a default PlayerVariables fallback. If the capability is
            // absent, the writes below go through ifPresent and do nothing, so the flag cannot
            // change.
            if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).shibuya_domain) {
                {
                    boolean _setval = false;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.shibuya_domain = _setval;
                        // Syncing right after each write keeps the client's copy of the flag in
                        // step with the server.
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("0.2 domain off"), true);
            } else {
                {
                    boolean _setval = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.shibuya_domain = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("0.2 domain on "), true);
            }
        } else if (!(entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel _servLevel3
                && _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:shibuyadomain"))).m_8193_())) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("can't use it"), true);
        }
    }
}
