/*
 * Summons four shadow dogs around a caster who has enough curse power, and returns whether the
 * summon happened. The entry check reads the SIX_EYES effect and the PlayerCursePower capability.
 * On success it stacks a cooldown effect, shows particles, plays a summoning animation (started
 * locally on the client, broadcast from the server), plays howls, then spawns the dogs one at a
 * time. After each spawn it claims the first ownerless dog near the caster and copies the caster's
 * identity, faction values and look direction into that dog's persistent data, so spawn and claim
 * must alternate. Curse power is only read here, never deducted.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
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

public class ShadowDogtechniqueProcedure {
    /**
     * Returns true only when the curse-power gate passes and the whole summon sequence has run; a
     * null entity or a failed gate returns false with no side effects.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return false;
        boolean blue_stack = false;
        boolean logic = false;
        logic = false;
        // The threshold depends on SIX_EYES: 20 power with the effect, 200 without. For example,
        // 150 power passes with SIX_EYES and fails without it. A missing capability falls back to
        // a fresh PlayerVariables, whose PlayerCursePower then decides the outcome.
        if (((entity instanceof LivingEntity _livingEntity45 ? _livingEntity45.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20)
                || (!(entity instanceof LivingEntity _livingEntity47 ? _livingEntity47.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200)) {
            // Creative mode is detected differently on each side: the server reads the player's
            // game mode directly, while a client player is looked up in the connection's player
            // info, which can be null, hence the null check before reading the mode.
            if (new Object() {
                public boolean checkGamemode(Entity _ent) {
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                    else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                    return false;
                }
            }.checkGamemode(entity)) {
                // In creative the cooldown effect gets a duration of 0, but its amplifier still
                // grows by one, so repeated casts keep raising the counter.
                if (entity instanceof LivingEntity _entity)
                    if (!_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
                                ((entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
                                        ? _livEnt50.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                        : 0) + 1, false, false));
            } else {
                // Outside creative the cooldown lasts 300 ticks and its amplifier is the current
                // one plus one: with no cooldown active it starts at 1, and an existing amplifier
                // of 2 becomes 3.
                if (entity instanceof LivingEntity _entity)
                    if (!_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
                                ((entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
                                        ? _livEnt53.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                        : 0) + 1, false, false));
            }
            // An immediate burst of 100 particles at the caster's mid-height, which is feet Y plus
            // half the entity height.
            if (entity.m_9236_() instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_LIQUID_METAL.get()),
                        entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 100, 1,
                        0.01, 1, 0);
            // Seven more bursts are queued, all with the same delay of 20, so nothing staggers
            // them against one another. Each burst reads the caster's position when it runs, so
            // the particles follow a moving caster.
            for (int _index = 0; _index < 7; _index++) {
                JujutsuhopeMod.queueServerWork(20, () -> {
                    {
                        Level _level = entity.m_9236_();
                        if (_level instanceof ServerLevel _serverLevel)
                            _serverLevel.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_LIQUID_METAL.get()),
                                    entity.m_20185_(),
                                    (entity.m_20186_() + entity.m_20206_() / 2),
                                    entity.m_20189_(), 100, 0.01, 0.1, 1, 0);
                    }
                });
            }
            // A 20-tick vanilla effect at amplifier 255 is applied to the caster, on the server
            // only.
            if (entity instanceof LivingEntity _entity)
                if (!_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
            // On the client only the local animation is started; the cast to Player requires the
            // caster to be a player.
            if (world.m_5776_()) {
                SetupanimationsProcedure.setAnimationClientside((Player) entity, "shadow_dog_summoning", true);
            }
            // On the server the animation name and the caster's entity id are sent to each
            // connection that passes both state checks. The loop holds the list's lock so the list
            // is not iterated while it is being changed elsewhere.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
                List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                synchronized (connections) {
                    for (Connection connection : connections) {
                        if (!connection.m_129537_() && connection.m_129536_()) {
                            JujutsuhopeMod.PACKET_HANDLER.sendTo(
                                    new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(
                                            Component.m_237113_("shadow_dog_summoning"), entity.m_19879_(), true), connection,
                                    NetworkDirection.PLAY_TO_CLIENT);
                        }
                    }
                }
            }
            // The howl is played four times in a row at the cast point with volume 40. The server
            // call passes a null player so the sound goes to every nearby listener; the client
            // call plays it locally only.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1, false);
                }
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1, false);
                }
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1, false);
                }
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
                            SoundSource.NEUTRAL, 40, 1, false);
                }
            }
            // The first dog appears two blocks along +x and one block up, and its motion is zeroed
            // so it starts still.
            if (world instanceof ServerLevel _level) {
                Entity entityToSpawn = ((EntityType<ShadowdogEntity>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(
                        _level, BlockPos.m_274561_(x + 2, y + 1, z), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            // The claim runs right after each spawn: among shadow dogs within 15 blocks of the
            // caster's bounding box, the first one whose OWNER_UUID is empty is taken. Tagging it
            // before the next spawn keeps the next search from returning the same dog. Any unowned
            // dog already in range can be claimed instead of the new one.
            world.m_6443_(ShadowdogEntity.class, entity.m_20191_().m_82400_(15), _unowned -> _unowned.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream().findFirst()
            .ifPresent(_newborn -> {
                _newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
                _newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
                // The owner id is stored twice, as text under OWNER_UUID and as a UUID value under
                // OwnerUUID, and both are written on every claim.
                _newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
                // The caster's NameRanged is copied under a different key, NameRanged_ranged,
                // while faction_num and friend_num keep their names. A key the caster lacks reads
                // as 0.
                _newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
                _newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
                _newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
                _newborn.getPersistentData().m_128379_("circle", true);
                // The caster's look direction at cast time is stored as three components, so each
                // dog keeps the facing from the moment it was claimed.
                _newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
                _newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
                _newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            // The second dog appears two blocks along -x and gets its own claim pass.
            if (world instanceof ServerLevel _level) {
                Entity entityToSpawn = ((EntityType<ShadowdogEntity>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(
                        _level, BlockPos.m_274561_(x - 2, y + 1, z), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            world.m_6443_(ShadowdogEntity.class, entity.m_20191_().m_82400_(15), _unowned -> _unowned.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream().findFirst()
            .ifPresent(_newborn -> {
                _newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
                _newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
                _newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
                _newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
                _newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
                _newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
                _newborn.getPersistentData().m_128379_("circle", true);
                _newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
                _newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
                _newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            // The third and fourth dogs sit two blocks along +z and -z, which completes four
            // positions around the cast point.
            if (world instanceof ServerLevel _level) {
                Entity entityToSpawn = ((EntityType<ShadowdogEntity>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(
                        _level, BlockPos.m_274561_(x, y + 1, z + 2), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            world.m_6443_(ShadowdogEntity.class, entity.m_20191_().m_82400_(15), _unowned -> _unowned.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream().findFirst()
            .ifPresent(_newborn -> {
                _newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
                _newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
                _newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
                _newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
                _newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
                _newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
                _newborn.getPersistentData().m_128379_("circle", true);
                _newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
                _newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
                _newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            if (world instanceof ServerLevel _level) {
                Entity entityToSpawn = ((EntityType<ShadowdogEntity>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(
                        _level, BlockPos.m_274561_(x, y + 1, z - 2), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            world.m_6443_(ShadowdogEntity.class, entity.m_20191_().m_82400_(15), _unowned -> _unowned.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream().findFirst()
            .ifPresent(_newborn -> {
                _newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
                _newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
                _newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
                _newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
                _newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
                _newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
                _newborn.getPersistentData().m_128379_("circle", true);
                _newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
                _newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
                _newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            // The CURSED_TECHNIQUE effect is removed from the caster once the summon is done.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
            // This is reached only after the gate passes, so the return value tells the caller
            // whether the dogs were summoned.
            logic = true;
        }
        return logic;
    }
}
