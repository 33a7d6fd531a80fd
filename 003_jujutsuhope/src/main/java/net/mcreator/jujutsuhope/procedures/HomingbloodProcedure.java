/*
 * Runs one step of a hold-to-charge, release-to-fire ability each time it is called. Its progress
 * is kept in three places: the entity's persistent data ("PRESS_Z" and "charge"), the jujutsuhope
 * player capability (Chant1 to Chant3, bubble_text, bubble_timer, Animation) and the world-wide
 * MapVariables flag Full_charged. While "PRESS_Z" is true, each call adds 10 to "charge", and each
 * threshold crossed sets a chant flag and shows a speech bubble through
 * SpawnSpeechBubbleProcedure. The first call that sees "PRESS_Z" false with a stored charge fires
 * BLOOD_ARROW entities, applies COOLDOWN_TIME and resets that state. This method only ever writes
 * false to "PRESS_Z", so setting it true and calling this step repeatedly are left to the caller.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class keeps no state of its own; everything that must last between calls lives on the
 * entity, its capability or the world's MapVariables.
 */
public class HomingbloodProcedure {
    /**
     * Returns true only on the call that performs the release, meaning arrows, cooldown and reset.
     * It returns false for a null entity, a failed curse power gate, a charging call, or a call
     * with no charge stored. The arguments x, y and z place the charge particles, the speech
     * bubble call, the explosion sound and the arrow spawn block, while the blood particles are
     * placed from values read off the entity itself.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity is rejected before any persistent data or capability is read.
        if (entity == null)
            return false;
        boolean _temp = false;
        // _reset is the method's result and becomes true only at the very end of the release
        // block.
        boolean _reset = false;
        // If the gate below fails, neither charging nor release runs, so a stored charge and
        // "PRESS_Z" stay as they are until a later call passes it. For example, 60 curse power
        // passes with SIX_EYES but fails without it, where 500 is needed.
        _reset = false;
        // Usable with Six Eyes and at least 50 curse power, or without Six Eyes and at least 500
        if ((entity instanceof LivingEntity _livEnt2ref108739 && _livEnt2ref108739.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
                .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 50
                || !(entity instanceof LivingEntity _livEnt2ref108745 && _livEnt2ref108745.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 500) {
            // While the key is held, charge up and chant at 300 / 500 / 800
            if (entity.getPersistentData().m_128471_("PRESS_Z")) {
                // This is reapplied on every charging call with 60 ticks and amplifier 5, so the
                // f_19597_ effect keeps being renewed for as long as charging calls arrive. It is
                // only added where the entity's level reports m_5776_ as false.
                if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
                // Charge grows by a fixed 10 per call, so starting from 0 the thresholds 300, 500
                // and 800 are met on the 30th, 50th and 80th charging call. The value is a double
                // with no upper bound while "PRESS_Z" stays true.
                entity.getPersistentData().m_128347_("charge", (entity.getPersistentData().m_128459_("charge") + 10));
                // These particles are only emitted when world is a ServerLevel; on any other level
                // this step does nothing.
                if ((world instanceof ServerLevel _level))
                    _level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 0);
                // The Chant1 flag makes this chant fire once per charge cycle: after it is set,
                // later calls at 300 or more skip the block until the release block clears the
                // flag.
                if ((entity.getPersistentData().m_128459_("charge") >= 300) && (!((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant1))) {
                    // Each field write is its own ifPresent call followed by syncPlayerVariables,
                    // so one chant syncs the capability three times. With this order, bubble_text
                    // and bubble_timer are already in the capability when
                    // SpawnSpeechBubbleProcedure.execute is called.
                    boolean _setbool = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.Chant1 = _setbool;
                        _it.syncPlayerVariables(entity);
                    });
                    String _setval = ("Stained Body");
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_text = _setval;
                        _it.syncPlayerVariables(entity);
                    });
                    // The int cast of 20 is widened back to double on assignment, so bubble_timer
                    // receives 20.0.
                    double _setval1 = (int) (20);
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_timer = _setval1;
                        _it.syncPlayerVariables(entity);
                    });
                    SpawnSpeechBubbleProcedure.execute(world, x, y, z, entity);
                }
                // The three chant checks are separate ifs, not else-ifs, so each is tested on
                // every charging call. Because the step is 10, each threshold is normally first
                // met on its own call.
                if ((entity.getPersistentData().m_128459_("charge") >= 500) && (!((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant2))) {
                    boolean _setbool = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.Chant2 = _setbool;
                        _it.syncPlayerVariables(entity);
                    });
                    String _setval = ("Protective Spirit ");
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_text = _setval;
                        _it.syncPlayerVariables(entity);
                    });
                    double _setval1 = (int) (20);
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_timer = _setval1;
                        _it.syncPlayerVariables(entity);
                    });
                    SpawnSpeechBubbleProcedure.execute(world, x, y, z, entity);
                }
                // The third chant works like the first two, but it also consumes the world flag
                // Full_charged below.
                if ((entity.getPersistentData().m_128459_("charge") >= 800) && (!((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())).Chant3))) {
                    boolean _setbool = true;
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.Chant3 = _setbool;
                        _it.syncPlayerVariables(entity);
                    });
                    String _setval = ("Sibblings Value");
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_text = _setval;
                        _it.syncPlayerVariables(entity);
                    });
                    double _setval1 = (int) (20);
                    entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                        _it.bubble_timer = _setval1;
                        _it.syncPlayerVariables(entity);
                    });
                    SpawnSpeechBubbleProcedure.execute(world, x, y, z, entity);
                    // Full_charged belongs to the whole world, not to one player. Any release sets
                    // it true and this block clears it, so the explosion sound plays only for the
                    // first third chant reached after the most recent release in that world.
                    if ((JujutsuhopeModVariables.MapVariables.get(world).Full_charged)) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                // When m_5776_ is false the sound goes through m_5594_ with a null
                                // first argument at the block position of x, y, z; otherwise
                                // m_7785_ is used with the raw coordinates.
                                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
                            } else {
                                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                                        SoundSource.NEUTRAL, 1, 1, false);
                            }
                        }
                        // The flag is cleared before syncData is called, so the value passed on by
                        // the sync is already false.
                        JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
                        JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
                    }
                }
                // Unlike the chant above, this check has no guard flag, so blood particles are
                // emitted on every charging call at 800 or more. They are centred half of m_20206_
                // above the entity's m_20186_ value.
                if ((entity.getPersistentData().m_128459_("charge") >= 800)) {
                    if ((entity.m_9236_() instanceof ServerLevel _level))
                        _level.m_8767_((SimpleParticleType) JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED.get(), (entity.m_20185_()),
                                (entity.m_20186_() + (entity.m_20206_() / 2f)), (entity.m_20189_()), 5, 0.3, 0.3, 0.3, 0.01);
                }
            }
            // On release, fire a number of blood arrows depending on the charge reached
            if (!(entity.getPersistentData().m_128471_("PRESS_Z")) && (entity.getPersistentData().m_128459_("charge") >= 1)) {
                // This block runs once per charge cycle because it ends by setting charge to 0.
                // The release bubble is shown for any stored charge, even one that matches no
                // arrow bracket below.
                String _setval = ("Piercing Blood !");
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.bubble_text = _setval;
                    _it.syncPlayerVariables(entity);
                });
                double _setval1 = (int) (20);
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.bubble_timer = _setval1;
                    _it.syncPlayerVariables(entity);
                });
                // SpawnSpeechBubbleProcedure.execute is called after bubble_text and bubble_timer
                // are written, in the same order as the chant blocks.
                SpawnSpeechBubbleProcedure.execute(world, x, y, z, entity);
                // The brackets test the highest charge first and use strict greater-than, so the
                // arrow count comes from the top bracket passed: 900 gives 6, 600 gives 4, 400
                // gives 2 and 10 gives 1. A charge exactly on a threshold falls one bracket lower:
                // 800 gives 4, 500 gives 2 and 300 gives 1.
                if ((entity.getPersistentData().m_128459_("charge") > 800)) {
                    // A 30-tick f_19597_ effect with amplifier 1 is added here, and the removal of
                    // f_19597_ at the end of the bracket takes it off again in the same call, so
                    // after a release the entity carries no f_19597_ from this code.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                    // The animation "releaseautochoso" is started locally when world reports
                    // m_5776_ as true. When it reports false, the animation is broadcast instead,
                    // and only when the entity is a Player on a ServerLevel.
                    if (world.m_5776_()) {
                        SetupanimationsProcedure.setAnimationClientside((Player) entity, "releaseautochoso", true);
                    }
                    if (!world.m_5776_()) {
                        if (entity instanceof Player && world instanceof ServerLevel _serverLevel) {
                            // The loop holds the connection list's own monitor for its whole
                            // length, so other code that locks the same list waits until every
                            // message has been sent.
                            List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
                            synchronized (_connections) {
                                Iterator<Connection> _iterator = _connections.iterator();
                                while (_iterator.hasNext()) {
                                    Connection _con = _iterator.next();
                                    // Only connections where m_129537_ is false and m_129536_ is
                                    // true receive the message, which carries the animation name,
                                    // the entity's m_19879_ id and true.
                                    if (!_con.m_129537_() && _con.m_129536_()) {
                                        JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("releaseautochoso"), entity.m_19879_(),
                                                        true),
                                                _con, NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                    {
                        // The loop bound is this bracket's arrow count; the cast to int does
                        // nothing, since the literal is already whole.
                        int _my_ix_85143 = (int) (6);
                        for (int index0 = 0; index0 < _my_ix_85143; index0++) {
                            {
                                // Arrows are only created on a ServerLevel; elsewhere _ent is null
                                // and the loop body has no effect. Every arrow from one release
                                // spawns at the same block position of x, y, z with MOB_SUMMONED.
                                Entity _ent = world instanceof ServerLevel _serverLevel
                                        ? ((EntityType<?>) JujutsuhopeModEntities.BLOOD_ARROW.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED)
                                        : null;
                                // Each arrow gets its own m_146922_ value of m_188501_() times
                                // 360, drawn separately per arrow, so arrows spawned at the same
                                // block do not all share one value.
                                if (_ent != null)
                                    _ent.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                        }
                    }
                    // UniversalTameProcedure.executeByType receives the "jujutsuhope:blood_arrow"
                    // id and 30 only after the spawn loop has finished, so the arrows created by
                    // this release already exist when it runs.
                    UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:blood_arrow", 30);
                    // CURSED_TECHNIQUE and then f_19597_ are removed from the entity at the end of
                    // every arrow bracket.
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_(MobEffects.f_19597_);
                } else if ((entity.getPersistentData().m_128459_("charge") > 500)) {
                    // This bracket runs the same steps as the one above, for charge above 500 up
                    // to 800.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                    if (world.m_5776_()) {
                        SetupanimationsProcedure.setAnimationClientside((Player) entity, "releaseautochoso", true);
                    }
                    if (!world.m_5776_()) {
                        if (entity instanceof Player && world instanceof ServerLevel _serverLevel) {
                            List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
                            synchronized (_connections) {
                                Iterator<Connection> _iterator = _connections.iterator();
                                while (_iterator.hasNext()) {
                                    Connection _con = _iterator.next();
                                    if (!_con.m_129537_() && _con.m_129536_()) {
                                        JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("releaseautochoso"), entity.m_19879_(),
                                                        true),
                                                _con, NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                    {
                        // Four arrows for this bracket.
                        int _my_ix_85213 = (int) (4);
                        for (int index1 = 0; index1 < _my_ix_85213; index1++) {
                            {
                                Entity _ent = world instanceof ServerLevel _serverLevel
                                        ? ((EntityType<?>) JujutsuhopeModEntities.BLOOD_ARROW.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED)
                                        : null;
                                if (_ent != null)
                                    _ent.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                        }
                    }
                    UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:blood_arrow", 30);
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_(MobEffects.f_19597_);
                } else if ((entity.getPersistentData().m_128459_("charge") > 300)) {
                    // This bracket runs the same steps for charge above 300 up to 500.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                    if (world.m_5776_()) {
                        SetupanimationsProcedure.setAnimationClientside((Player) entity, "releaseautochoso", true);
                    }
                    if (!world.m_5776_()) {
                        if (entity instanceof Player && world instanceof ServerLevel _serverLevel) {
                            List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
                            synchronized (_connections) {
                                Iterator<Connection> _iterator = _connections.iterator();
                                while (_iterator.hasNext()) {
                                    Connection _con = _iterator.next();
                                    if (!_con.m_129537_() && _con.m_129536_()) {
                                        JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("releaseautochoso"), entity.m_19879_(),
                                                        true),
                                                _con, NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                    {
                        // Two arrows for this bracket.
                        int _my_ix_85286 = (int) (2);
                        for (int index2 = 0; index2 < _my_ix_85286; index2++) {
                            {
                                Entity _ent = world instanceof ServerLevel _serverLevel
                                        ? ((EntityType<?>) JujutsuhopeModEntities.BLOOD_ARROW.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED)
                                        : null;
                                if (_ent != null)
                                    _ent.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                        }
                    }
                    UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:blood_arrow", 30);
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_(MobEffects.f_19597_);
                } else if ((entity.getPersistentData().m_128459_("charge") > 1)) {
                    // This is the lowest bracket: any charge above 1 up to 300, which, when charge
                    // only grew through this method in steps of 10, means 10 to 300.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                    if (world.m_5776_()) {
                        SetupanimationsProcedure.setAnimationClientside((Player) entity, "releaseautochoso", true);
                    }
                    if (!world.m_5776_()) {
                        if (entity instanceof Player && world instanceof ServerLevel _serverLevel) {
                            List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
                            synchronized (_connections) {
                                Iterator<Connection> _iterator = _connections.iterator();
                                while (_iterator.hasNext()) {
                                    Connection _con = _iterator.next();
                                    if (!_con.m_129537_() && _con.m_129536_()) {
                                        JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("releaseautochoso"), entity.m_19879_(),
                                                        true),
                                                _con, NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                    {
                        // One arrow for this bracket.
                        int _my_ix_85355 = (int) (1);
                        for (int index3 = 0; index3 < _my_ix_85355; index3++) {
                            {
                                Entity _ent = world instanceof ServerLevel _serverLevel
                                        ? ((EntityType<?>) JujutsuhopeModEntities.BLOOD_ARROW.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED)
                                        : null;
                                if (_ent != null)
                                    _ent.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                        }
                    }
                    UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:blood_arrow", 30);
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21195_(MobEffects.f_19597_);
                }
                // The anonymous checkGamemode object chooses the cooldown length. A ServerPlayer
                // is judged by f_8941_.m_9290_(). A Player on a level reporting m_5776_ as true is
                // judged through the Minecraft client's m_91403_ lookup of its profile id, and
                // counts as not CREATIVE if that lookup returns null. Any other entity counts as
                // not CREATIVE.
                if ((new Object() {
                    public boolean checkGamemode(Entity _ent) {
                        if (_ent instanceof ServerPlayer _serverPlayer) {
                            return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                        } else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
                            // The null test comes first, so m_105325_ is only called on an entry
                            // that the lookup actually found.
                            return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
                                    .m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                        } else
                            return false;
                    }
                }.checkGamemode(entity))) {
                    // Both cooldown branches stack the amplifier: it is the current COOLDOWN_TIME
                    // amplifier plus 1, or 1 when the effect is absent. For example, a release
                    // while amplifier 1 is active yields amplifier 2. In CREATIVE the duration
                    // given is 0.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
                                ((entity instanceof LivingEntity _livEnt100689ref && _livEnt100689ref
                                        .m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
                                                ? _livEnt100689ref.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                                : 0) + 1,
                                false, false));
                } else {
                    // Outside CREATIVE the cooldown is 300 ticks, with the same amplifier rule as
                    // above.
                    if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                        _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
                                ((entity instanceof LivingEntity _livEnt100711ref && _livEnt100711ref
                                        .m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
                                                ? _livEnt100711ref.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                                : 0) + 1,
                                false, false));
                }
                // Setting charge to 0 here is what makes the release happen once: if it stayed at
                // 1 or more, every later call with "PRESS_Z" false would fire again.
                entity.getPersistentData().m_128379_("PRESS_Z", false);
                entity.getPersistentData().m_128347_("charge", 0);
                // All three chant flags are cleared so that the next charge cycle can show each
                // chant bubble again.
                boolean _setval2 = false;
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.Chant1 = _setval2;
                    _it.syncPlayerVariables(entity);
                });
                boolean _setval3 = false;
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.Chant2 = _setval3;
                    _it.syncPlayerVariables(entity);
                });
                boolean _setval4 = false;
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.Chant3 = _setval4;
                    _it.syncPlayerVariables(entity);
                });
                // Every release sets Full_charged true for the whole world, which arms the
                // explosion sound for the next third chant by anyone in that world.
                JujutsuhopeModVariables.MapVariables.get(world).Full_charged = true;
                JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
                // Animation is written false in the capability and synced; this method never reads
                // it.
                boolean _setval5 = false;
                entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((_it) -> {
                    _it.Animation = _setval5;
                    _it.syncPlayerVariables(entity);
                });
                // _reset becomes true only here, after every reset step above has run.
                _reset = true;
            }
        }
        return _reset;
    }
}
