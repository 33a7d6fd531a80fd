/*
 * Summons four shadow dogs around a given point, ties each one to the caster, and charges the
 * caster curse power. This only happens for a server player who holds the jujutsuhope:true_shadow
 * advancement and has enough curse power: 15 with the SIX_EYES effect, 150 without it. On success
 * the caster gets a cooldown effect, a particle effect and a short high-level effect. The
 * summoning animation is played or sent to connected clients, four wolf howls sound, and
 * CURSED_TECHNIQUE is removed before the cost is taken by a server command. The boolean result
 * reports whether the summon went through.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so each call depends only on its arguments, the entity's effects and
 * capability, and the entity's persistent data.
 */
public class ShadowDogtechniqueProcedure {
   /**
    * The x, y, z point sets where the sounds play and where the four dogs spawn, but the search
    * for unowned dogs is centred on the entity's own bounding box. The point therefore needs to
    * lie within about 15 blocks of the entity, or the new dogs are not claimed.
    */
   public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity returns false before any effect, sound or spawn happens.
      if(entity == null) {
         return false;
      } else {
         boolean blue_stack = false;
         boolean logic = false;
         logic = false;
         // Because && binds tighter than ||, the power test reads as (SIX_EYES and power >= 15) or
         // (no SIX_EYES and power >= 150). For example, a player with 100 power passes only while
         // SIX_EYES is active. If the capability is absent, a freshly built PlayerVariables is
         // read instead.
         if(
            //Check if player has the advancement and a curse power matching its six eyes state
            (entity instanceof ServerPlayer _plr2
               && _plr2.m_9236_() instanceof ServerLevel
               && _plr2.m_8960_()
               .m_135996_(
                  _plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow"))
                  )
               .m_8193_()
            &&(
               (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false) 
               &&
               ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
                  >=
                  15 
               ) 
               ||
               !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()) : false) 
               &&
               ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
                  >=
                  150
               ) 
               )
             )
         ) {
            if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
               // The amplifier is the current COOLDOWN_TIME level plus one, or 0 + 1 when the
               // effect is absent. A first cast therefore gives level 1, and a second cast within
               // the 240 ticks gives level 2. Repeated casts keep raising the level while each one
               // resets the duration to 240.
               _livEnt.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 240, (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt3.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
            }
            if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
               // PARTICULES runs for 40 ticks at amplifier 1 and, unlike the cooldown, does not
               // stack with earlier casts.
               _livEnt.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get(), 40, 1, false, false));
            }
            if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
               // This vanilla effect is applied at amplifier 255 but for only 20 ticks, half the
               // particle window.
               _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
            }
            if (world.m_5776_()) {
               SetupanimationsProcedure.setAnimationClientside((Player) entity, "shadow_dog_summoning", true);
            }
            // Sends the animation packet to connected clients, carrying the name
            // "shadow_dog_summoning", the caster's entity id and a true flag. Each receiving
            // client applies it to that entity id.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
               List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
               // Locks the connection list during iteration so that code using the same lock
               // cannot change it mid-loop.
               synchronized(connections) {
                  Iterator iterator = connections.iterator();
   
                  while(iterator.hasNext()) {
                     Connection connection = (Connection) iterator.next();
                     // Only connections that pass both of these state checks receive the packet;
                     // the others are skipped silently.
                     if(!connection.m_129537_() && connection.m_129536_()) {
                        JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("shadow_dog_summoning"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
                     }
                  }
               }
            }
   
            // The same howl is played four times at volume 40 and pitch 1. On the server it is
            // played with a null player argument; otherwise the local-playback call is used.
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_((Player) null, BlockPos.m_274561_((double) x, (double) y, (double) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1);
               } else {
                  _level.m_7785_((double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1, false);
               }
            }
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_((Player) null, BlockPos.m_274561_((double) x, (double) y, (double) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1);
               } else {
                  _level.m_7785_((double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1, false);
               }
            }
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_((Player) null, BlockPos.m_274561_((double) x, (double) y, (double) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1);
               } else {
                  _level.m_7785_((double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1, false);
               }
            }
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_((Player) null, BlockPos.m_274561_((double) x, (double) y, (double) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1);
               } else {
                  _level.m_7785_((double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.NEUTRAL, 40, 1, false);
               }
            }

            
            // Shadow dogs ------------
            // Pos X+2
            if (world instanceof ServerLevel _level) {
               // Spawns one block above the given y and two blocks along +x. The spawn call can
               // return null, which is why the following step is guarded.
               Entity entityToSpawn = ((EntityType<?>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(_level, BlockPos.m_274561_(x + 2, y + 1, z), MobSpawnType.MOB_SUMMONED);
               if (entityToSpawn != null) {
                  entityToSpawn.m_20334_(0, 0, 0);
               }
            }
            
            // Lists shadow dogs inside the entity's box grown by 15 in every direction, keeping
            // only those whose OWNER_UUID string is empty, meaning they have not been claimed yet.
            List<ShadowdogEntity> nearbyWolfs = world.m_6443_(
               ShadowdogEntity.class, 
               entity.m_20191_().m_82400_(15), 
               c -> c.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
            );
            // Only the first unowned dog found is claimed. That is normally the one just spawned,
            // but any other unowned dog in range can be picked instead. If the spawn returned
            // nothing, an older unowned dog may be the one claimed.
            nearbyWolfs.stream().findFirst().ifPresent(newborn -> {
               // The owner is stored both as a UUID string under OWNER_UUID, which the claim
               // filter checks, and as a UUID under OwnerUUID.
               newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
               newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
               newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
               // The caster's NameRanged value is copied under the different key
               // NameRanged_ranged. Any numeric key the caster lacks is copied as 0.
               newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
               newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
               newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
               newborn.getPersistentData().m_128379_("circle", true);
               // The three components of a vector read from the caster are copied into x_power,
               // y_power and z_power.
               newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
               newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
               newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            
            // Pos X-2
            if (world instanceof ServerLevel _level) {
               // Second dog, two blocks along -x and one block above y.
               Entity entityToSpawn = ((EntityType<?>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(_level, BlockPos.m_274561_(x - 2, y + 1, z), MobSpawnType.MOB_SUMMONED);
               if (entityToSpawn != null) {
                  entityToSpawn.m_20334_(0, 0, 0);
               }
            }
            // The search is repeated after every spawn. The dog tagged in the step above now has
            // OWNER_UUID set and drops out of the filter, so this search can reach the newly
            // spawned dog. Claiming must finish before the next spawn, or two unowned dogs would
            // compete for the same claim.
            nearbyWolfs = world.m_6443_(
               ShadowdogEntity.class, 
               entity.m_20191_().m_82400_(15), 
               c -> c.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
            );
            // Tags the second dog with the same owner, faction, friend, circle and vector values
            // as the first.
            nearbyWolfs.stream().findFirst().ifPresent(newborn -> {
               newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
               newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
               newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
               newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
               newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
               newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
               newborn.getPersistentData().m_128379_("circle", true);
               newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
               newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
               newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            // pos Z+2
            if (world instanceof ServerLevel _level) {
               // Third dog, two blocks along +z and one block above y.
               Entity entityToSpawn = ((EntityType<?>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z + 2), MobSpawnType.MOB_SUMMONED);
               if (entityToSpawn != null) {
                  entityToSpawn.m_20334_(0, 0, 0);
               }
            }
            // Third search; the two dogs already tagged are filtered out.
            nearbyWolfs = world.m_6443_(
               ShadowdogEntity.class, 
               entity.m_20191_().m_82400_(15), 
               c -> c.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
            );
            // Tags the third dog with the same owner data.
            nearbyWolfs.stream().findFirst().ifPresent(newborn -> {
               newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
               newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
               newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
               newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
               newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
               newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
               newborn.getPersistentData().m_128379_("circle", true);
               newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
               newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
               newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });
            // pos Z-2
            if (world instanceof ServerLevel _level) {
               // Fourth dog, two blocks along -z and one block above y.
               Entity entityToSpawn = ((EntityType<?>) JujutsuhopeModEntities.SHADOWDOG.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z - 2), MobSpawnType.MOB_SUMMONED);
               if (entityToSpawn != null) {
                  entityToSpawn.m_20334_(0, 0, 0);
               }
            }
            // Fourth search; the three dogs already tagged are filtered out.
            nearbyWolfs = world.m_6443_(
               ShadowdogEntity.class, 
               entity.m_20191_().m_82400_(15), 
               c -> c.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
            );
            // Tags the fourth and last dog with the same owner data.
            nearbyWolfs.stream().findFirst().ifPresent(newborn -> {
               newborn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
               newborn.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
               newborn.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
               newborn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
               newborn.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
               newborn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
               newborn.getPersistentData().m_128379_("circle", true);
               newborn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
               newborn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
               newborn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);
            });

           

            if (entity instanceof LivingEntity _entity)
            {
               // CURSED_TECHNIQUE is removed from the caster once the four spawns are done, before
               // the cost is paid.
               _entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
            }

            //Pay the energy---------
            if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())))) {
               // Without SIX_EYES the cost is 150, which equals the entry threshold. A player at
               // exactly 150 power is therefore left at 0 after the command runs.
               Entity sourceentity = entity;
               
               // The deduction runs as a command issued as the entity with permission level 4. It
               // only runs on the server side and only when the entity has a server.
               if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
                  sourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(), sourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity), "execute as @s run jjc_cursepower -150 @s");
            } else {
               //Six eyes users pay a reduced cost
               Entity sourceentity = entity;
               // The SIX_EYES cost of 15 likewise equals its own threshold of 15.
               if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
                  sourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(), sourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity), "execute as @s run jjc_cursepower -15 @s");
            }
            // This is the only place the result becomes true, so callers see false whenever the
            // advancement or power check fails.
            logic = true;
         }
         return logic;
      }
   }
}
