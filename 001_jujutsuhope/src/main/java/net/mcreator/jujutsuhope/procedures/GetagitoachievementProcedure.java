/*
 * Awards up to four jujutsuhope advancements to server players whose PlayerCurseTechnique is 1400,
 * checked at the end of every player tick. thetotalityshikigami needs nothing else.
 * electricchargeadvancement, serpentpoison and rctcutout each also need a completed jujutsucraft
 * grade advancement (grade 3, grade 2 and special). The public two-argument execute runs the same
 * checks outside the tick event, passing a null event. The four checks are independent, so one
 * call can grant several advancements, and completed ones are skipped.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetagitoachievementProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs the checks, so they happen once per player per tick rather than
        // once per phase.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

        /**
         * The private method never reads the event, so passing null gives the same result as the
         * tick path.
         */
        public static void execute(LevelAccessor world, Entity entity) {
        //.m_135988_ - grant Achievement
        execute(null, world, entity);
    }

        /**
         * Each block re-reads the capability, falling back to a new PlayerVariables when it is
         * missing. Each block also requires a ServerPlayer in its final clause, so for any other
         * entity the negated completion check is true but nothing is granted.
         */
        private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        //Thetotalityshikigami
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1400
                && (!(entity instanceof ServerPlayer _plr0
                && _plr0.m_9236_() instanceof ServerLevel
                && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:thetotalityshikigami"))).m_8193_()))
                && (entity instanceof ServerPlayer _player)) {
            // Looping over the progress's criteria completes an advancement that has several
            // criteria in a single call.
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:thetotalityshikigami"));
            AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
            if (!_ap.m_8193_()) {
                for (String criteria : _ap.m_8219_())
                    _player.m_8960_().m_135988_(_adv, criteria);
            }
        }
        //Electricchargeadvancement
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1400
                && (!(entity instanceof ServerPlayer _plr2
                && _plr2.m_9236_() instanceof ServerLevel
                && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:electricchargeadvancement"))).m_8193_()))
                && (entity instanceof ServerPlayer _plr3
                && _plr3.m_9236_() instanceof ServerLevel
                && _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3"))).m_8193_())
                && (entity instanceof ServerPlayer _player)) {
            // Reached only when jujutsucraft:sorcerer_grade_3 is already complete, besides the
            // technique and this advancement being unfinished.
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:electricchargeadvancement"));
            AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
            if (!_ap.m_8193_()) {
                for (String criteria : _ap.m_8219_())
                    _player.m_8960_().m_135988_(_adv, criteria);
            }
        }
        //Serpentpoison
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1400
                && (!(entity instanceof ServerPlayer _plr1
                && _plr1.m_9236_() instanceof ServerLevel
                && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:serpentpoison"))).m_8193_()))
                && (entity instanceof ServerPlayer _plr2
                && _plr2.m_9236_() instanceof ServerLevel
                && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2"))).m_8193_())
                && (entity instanceof ServerPlayer _player)) {
            // Reached only with sorcerer_grade_2 complete. This check does not depend on the
            // others, so grade 2 alone is enough here even without grade 3.
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:serpentpoison"));
            AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
            if (!_ap.m_8193_()) {
                for (String criteria : _ap.m_8219_())
                    _player.m_8960_().m_135988_(_adv, criteria);
            }
        }
        //Rctcutout
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1400
                && (!(entity instanceof ServerPlayer _plr2
                && _plr2.m_9236_() instanceof ServerLevel
                && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:rctcutout"))).m_8193_()))
                && (entity instanceof ServerPlayer _plr3
                && _plr3.m_9236_() instanceof ServerLevel
                && _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_())
                && (entity instanceof ServerPlayer _player)) {
            // Reached only with sorcerer_grade_special complete. Because the checks run every
            // tick, the award comes on the first player tick after that grade is done.
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:rctcutout"));
            AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
            if (!_ap.m_8193_()) {
                for (String criteria : _ap.m_8219_())
                    _player.m_8960_().m_135988_(_adv, criteria);
            }
        }
    }
}
