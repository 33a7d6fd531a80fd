/*
 * Handles one key press for the entity by reading the jujutsucraft player variables and toggling
 * flags in the jujutsuhope player-variables capability. The blocks are separate ifs, so one call
 * can run several of them: technique 6 with m_6144_() true flips both True_Shadow and
 * Shadow_sneaking. Each toggle reads its flag through orElse on a fresh PlayerVariables, writes
 * the opposite through ifPresent, and syncs it. It then sends a status message, but only when
 * m_5776_() is false. Effects such as COOLDOWN_TIME and INFINITY_FLOATING are added or removed
 * along with the flag changes.
 */
package net.mcreator.jujutsuhope.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class HopeKeyOnKeyPressedProcedure {

    /**
     * x, y and z are used only to build the block position for the technique 1500 menu, and world
     * is read only for the JUJUTSU_HOPE_INFINITY_BUFF game rule.
     */
    public static void execute(final LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        boolean rikafound = false;

        // With PlayerCursePowerMAX at 0 and m_6144_() true there are two branches: if
        // COOLDOWN_TIME is already active the player only gets "can't use it", otherwise the
        // else-if below applies the cooldown and f_19605_.
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX == 0
                && (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) && entity.m_6144_()) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("can't use it"), true);
        } else if (0 == entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX
                && entity.m_6144_()) {
            // For a LivingEntity this branch is reached only when COOLDOWN_TIME is absent, so the
            // amplifier expression takes its 0 arm and the effect is added at amplifier 0 + 2 = 2
            // for 800 ticks, with the flags true and false.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 800,
                        (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
                                ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                : 0)
                                + 2,
                        true, false));
            // f_19605_ follows the cooldown for 200 ticks at amplifier 2, again only when
            // m_5776_() is false.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, false, false));
        }
        // Technique 6 toggles True_Shadow only once the jujutsuhope:true_shadow advancement is
        // done, and only a ServerPlayer in a ServerLevel can pass that check, so for any other
        // entity the else branch runs.
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 6) {
            if (entity instanceof ServerPlayer _plr8
                    && (_plr8.m_9236_() instanceof ServerLevel && _plr8.m_8960_()
                            .m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow"))).m_8193_())) {
                // If the capability is absent, the read falls back to a fresh PlayerVariables and
                // the ifPresent write does nothing, so the flag never changes for such an entity;
                // the same holds for every toggle below.
                if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).True_Shadow == true) {
                    {
                        boolean _setval = false;
                        entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.True_Shadow = _setval;
                            // The sync runs inside ifPresent, so it happens only when the write
                            // did, right after it.
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("True Shadow off"), true);
                } else {
                    {
                        boolean _setval = true;
                        entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.True_Shadow = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("True Shadow on "), true);
                }
            } else {
                // This branch runs when the advancement check above fails, and the negated test
                // repeats that check, so "can't use it bum" goes to any Player with m_5776_()
                // false.
                if (!(entity instanceof ServerPlayer _plr18 && _plr18.m_9236_() instanceof ServerLevel && _plr18.m_8960_()
                        .m_135996_(_plr18.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow"))).m_8193_())) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("can't use it bum"), true);
                }
            }
        }
        // Technique 2 with INFINITY_EFFECT and the JUJUTSU_HOPE_INFINITY_BUFF rule on: this block
        // needs m_20096_() false and the Crusher block below needs it true, so one call toggles at
        // most one of Floating and Crusher.
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 2
                && (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()))
                && ((!entity.m_20096_())
                        && world.m_6106_().m_5470_().m_46207_(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF))) {
            if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Floating == true) {
                {
                    boolean _setval = false;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Floating = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Floating off"), true);
                // Unlike the message, the removal has no m_5776_() check, so it runs on either
                // side.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get());
            } else {
                {
                    boolean _setval = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Floating = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Floating on"), true);
                // Floating is read again after the write, so INFINITY_FLOATING (99999 ticks,
                // amplifier 1) is added only when the capability was present and now holds true.
                if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Floating == true
                        && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.INFINITY_FLOATING.get(), 99999, 1, false, false));
            }
        }
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 2
                && (entity instanceof LivingEntity _livEnt118 && _livEnt118.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()))
                && ((entity.m_20096_()) && world.m_6106_().m_5470_().m_46207_(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF))) {
            if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Crusher == true) {
                {
                    boolean _setval = false;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Crusher = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Crusher off"), true);
                // Turning Crusher off also clears INFINITY_FLOATING, the same effect that Floating
                // adds, unless Floating is still on.
                if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Floating != true
                        && entity instanceof LivingEntity _entity)
                    _entity.m_21195_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get());
            } else {
                {
                    // Turning Crusher on changes only the flag and the message; no effect is added
                    // here.
                    boolean _setval = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Crusher = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Crusher true"), true);
            }
        }
        // Technique 1500 with m_6144_() false opens the GuiOkkotsuModes menu for a ServerPlayer,
        // while with m_6144_() true the Shadow_sneaking block below runs instead.
        if ((!entity.m_6144_())
                && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1500
                        && entity instanceof ServerPlayer _ent)) {
            // The position is built from x, y and z and reaches both sides: openScreen passes it
            // along for the client, and the server-side menu reads it from its own buffer.
            BlockPos _bpos = BlockPos.m_274561_(x, y, z);
            NetworkHooks.openScreen(_ent, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237113_("GuiOkkotsuModes");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // The fresh buffer holds only the block position written into it here, which
                    // is what GuiOkkotsuModesMenu is constructed from.
                    return new GuiOkkotsuModesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                }
            }, _bpos);
        }
        // Techniques 6 and 1500 with m_6144_() true toggle Shadow_sneaking, gated on the same
        // jujutsuhope:true_shadow advancement as True_Shadow.
        if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 6
                || entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1500)
                && entity.m_6144_()) {
            if (entity instanceof ServerPlayer _plr29
                    && (_plr29.m_9236_() instanceof ServerLevel && _plr29.m_8960_()
                            .m_135996_(_plr29.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow"))).m_8193_())) {
                if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).Shadow_sneaking == true) {
                    {
                        boolean _setval = false;
                        entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Shadow_sneaking = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Shadow off"), true);
                } else {
                    {
                        boolean _setval = true;
                        entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Shadow_sneaking = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Shadow on"), true);
                }
            } else {
                // Without true_shadow, the refusal message is skipped when the player has
                // completed jujutsucraft:sorcerer_grade_2, so such a player sees nothing and the
                // flag stays as it was. The != null test keeps a lookup that found nothing from
                // going any further.
                if (!(entity instanceof ServerPlayer _plr154 && _plr154.m_9236_() instanceof ServerLevel
                        && _plr154.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2")) != null
                        && _plr154.m_8960_()
                                .m_135996_(
                                        ((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2")))
                                .m_8193_())) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("can't use it bum"), true);
                }
            }
        }
    }
}
