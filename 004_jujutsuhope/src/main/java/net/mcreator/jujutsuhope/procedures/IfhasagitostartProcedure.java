/*
 * Runs a check for every player at the end of each tick, keyed on PlayerCurseTechnique 1400. For
 * such players it keeps MobEffects.f_19605_ applied. It also completes the
 * jujutsucraft:reverse_cursed_technique_1 advancement by awarding each criterion not yet done. The
 * public two-argument execute lets other code run the same check with no event.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfhasagitostartProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both the START and END phases, so filtering to END runs the
        // check once per player per tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        // f_19605_ lasts 60 ticks (3 seconds) at amplifier 1. Because it is reapplied whenever it
        // is absent, it keeps returning while the technique stays 1400. It is applied on the server only.
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1400) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && !_entity.m_21023_(MobEffects.f_19605_))
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
        }
        // The check runs every tick, but once the advancement is done this condition fails and
        // later ticks skip the block.
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1400)
                && !((entity instanceof ServerPlayer _plr14 && _plr14.m_9236_() instanceof ServerLevel
                        && _plr14.m_8960_().m_135996_(
                                ((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1")))
                                .m_8193_()))
                && entity instanceof ServerPlayer _player) {
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"));
            // If the lookup gives null, nothing is awarded.
            if (_adv != null) {
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                if (!_ap.m_8193_()) {
                    // Each criterion that is not yet done is awarded in turn, which completes the
                    // advancement.
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
                }
            }
        }
    }
}
