/*
 * Runs a hold-and-release charged technique. While the caster's PRESS_Z persistent flag is set,
 * each call adds 5 to a stored "charge", shows particles and a charging animation, and posts one
 * chant line at 300, 500 and 800 charge, each guarded by a Chant1–3 capability flag. After PRESS_Z
 * is cleared with at least 1 charge, the next call picks a tier from the charge, spawns up to 2,
 * 3, 6 or 8 MINIBLUESHOPE entities and stamps each with the caster's identity. It then applies a
 * stacking COOLDOWN_TIME effect, clears the charge and chant flags, and sets the shared
 * Full_charged map flag to true.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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

public class MinibluestechniqueProcedure {
   /**
    * Called once per step with the caster and the position used for effects, sounds and spawns. It
    * returns true only when a release has just been carried out. Charging calls, calls that fail
    * the curse power gate and releases with less than 1 charge all return false, so a caller can
    * treat true as "the technique fired this call".
    */
   public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null caster cannot hold persistent data or capabilities, so the call stops here and
      // reports that nothing fired.
      if (entity == null) {
         return false;
      } else {
         boolean blue_stack = false;
         // logic is the return value. It becomes true only at the very end of a completed release,
         // so every early path falls through with false.
         boolean logic = false;
         logic = false;
         // six eyes users need 50 curse power, everyone else 500
         if ((entity instanceof LivingEntity ? ((LivingEntity)entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
               && (
                  (JujutsucraftModVariables.PlayerVariables)entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsucraftModVariables.PlayerVariables())
               )
                  .PlayerCursePower
               >= 50.0
            || !(entity instanceof LivingEntity ? ((LivingEntity)entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
               && (
                  (JujutsucraftModVariables.PlayerVariables)entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsucraftModVariables.PlayerVariables())
               )
                  .PlayerCursePower
               >= 500.0) {
            // PRESS_Z is read from the caster's persistent data. The release branch below clears
            // it, so while it stays set every call counts as one more charging step. Both branches
            // can run in the same call only if something else clears the flag between them.
            if (entity.getPersistentData().m_128471_("PRESS_Z")) {
               // Charge grows by a fixed 5 per call, and a missing key reads as 0. Starting from
               // 0, the 300 threshold is reached on the 60th call, 500 on the 100th and 800 on the
               // 160th.
               entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + 5.0);
               // Particles are sent from the server level only. The client skips this step and
               // relies on what the server sends.
               if (world instanceof ServerLevel) {
                  ServerLevel _level = (ServerLevel)world;
                  // Five particles of the vanilla type are spawned at the given position with a
                  // spread of 0.5, 1.0 and 0.5 on the three axes and a speed of 0.
                  _level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1.0, 0.5, 0.0);
               }

               // On the client side the charging animation is started directly on the local player
               // model. The third argument is false here, unlike the true passed for the release
               // animation further down.
               if (world.m_5776_()) {
                  SetupanimationsProcedure.setAnimationClientside((Player)entity, "divided_blue_charging", false);
               }

               // On the server, player casters also have the animation pushed to clients so that
               // other players see it. Non-player entities get no animation packets.
               if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
                  ServerLevel srvLvl_ = (ServerLevel)world;
                  // The connection list belongs to the server's network listener and is shared
                  // with other threads. Iteration holds its monitor so the list cannot change
                  // while the loop walks it.
                  List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                  synchronized (connections) {
                     Iterator<Connection> iterator = connections.iterator();
                     while (iterator.hasNext()) {
                        Connection connection = iterator.next();
                        // Only connections that pass both state checks get the packet. The others
                        // are skipped silently and are not retried.
                        if (!connection.m_129537_() && connection.m_129536_()) {
                           // The message carries the animation name, the caster's entity id so
                           // that clients can find the right model, and the same false flag used
                           // by the local client call.
                           JujutsuhopeMod.PACKET_HANDLER
                              .sendTo(
                                 new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue_charging"), entity.m_19879_(), false),
                                 connection,
                                 NetworkDirection.PLAY_TO_CLIENT
                              );
                        }
                     }
                  }
               }

               // The 300 charge chant fires once per charging cycle. Charge keeps rising past 300
               // on every call, so without the Chant1 guard the chat line would repeat each step.
               // If the capability is missing, a default PlayerVariables is read in its place.
               if (entity.getPersistentData().m_128459_("charge") >= 300.0
                  && !(
                     (JujutsuhopeModVariables.PlayerVariables)entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())
                  )
                     .Chant1) {
                  // The chat line is shown only to the caster, and only from the server side, so
                  // that it is not shown twice in a client-and-server setup.
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     if (!_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("§1§l\"Phase\"§r§r"), false);
                     }
                  }

                  // Setting Chant1 is what stops this block on later calls. If the entity has no
                  // such capability, ifPresent does nothing and the flag stays unset.
                  // syncPlayerVariables pushes the new value so the client copy matches.
                  boolean _setval = true;
                  entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                     capability.Chant1 = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }

               // Second chant threshold, guarded by Chant2 in the same way as the first. It can
               // only fire after about 40 more charging calls than the first, because charge rises
               // by 5 per call.
               if (entity.getPersistentData().m_128459_("charge") >= 500.0
                  && !(
                     (JujutsuhopeModVariables.PlayerVariables)entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())
                  )
                     .Chant2) {
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     if (!_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("§1§l\"Twillifgh\"§r§r"), false);
                     }
                  }

                  // Recording Chant2 keeps the second chat line to a single showing until the
                  // release resets all three flags.
                  boolean _setval = true;
                  entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                     capability.Chant2 = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }

               // Third and last chant at 800 charge, guarded by Chant3. It also triggers the
               // one-time explosion sound below.
               if (entity.getPersistentData().m_128459_("charge") >= 800.0
                  && !(
                     (JujutsuhopeModVariables.PlayerVariables)entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())
                  )
                     .Chant3) {
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     if (!_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("§1§l\"1Eyes Of Wisdom\"§r§r"), false);
                     }
                  }

                  // Chant3 is set before the Full_charged check. Because this whole block is
                  // skipped once Chant3 is true, the sound check below runs at most once per cycle
                  // for this caster.
                  boolean _setval = true;
                  entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                     capability.Chant3 = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  // Full_charged is a per-world map variable, not per-player. It is cleared after
                  // the sound plays and set back to true only at the end of a release. Another
                  // caster reaching 800 before any release in that world therefore gets no
                  // explosion sound.
                  if (JujutsuhopeModVariables.MapVariables.get(world).Full_charged) {
                     if (world instanceof Level) {
                        Level _level = (Level)world;
                        if (!_level.m_5776_()) {
                           // On the server, the sound is broadcast at the block position with a
                           // null player, so every nearby client hears it, the caster included.
                           _level.m_5594_(
                              null,
                              BlockPos.m_274561_(x, y, z),
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                              SoundSource.NEUTRAL,
                              1.0F,
                              1.0F
                           );
                        } else {
                           // On the client the sound is played locally at the exact coordinates.
                           // The final false argument is passed unchanged to that local sound
                           // call.
                           _level.m_7785_(
                              x,
                              y,
                              z,
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                              SoundSource.NEUTRAL,
                              1.0F,
                              1.0F,
                              false
                           );
                        }
                     }

                     // The flag is cleared and then synced so that clients see the same value.
                     // Both calls fetch the map data again instead of holding a reference.
                     JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
                     JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
                  }
               }

               // Unlike the chants, this check has no one-time guard. Every charging call at or
               // above 800 emits the blue curse power particles, so they keep going until release.
               if (entity.getPersistentData().m_128459_("charge") >= 800.0 && entity.m_9236_() instanceof ServerLevel) {
                  ServerLevel _level = (ServerLevel)entity.m_9236_();
                  // The particles are centred on the caster's own position, raised by half its
                  // height so they appear around the torso and not at the feet. The given x, y, z
                  // is not used here.
                  _level.m_8767_(
                     (SimpleParticleType)JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get(),
                     entity.m_20185_(),
                     entity.m_20186_() + entity.m_20206_() / 2.0F,
                     entity.m_20189_(),
                     5,
                     0.3,
                     0.3,
                     0.3,
                     0.01
                  );
               }
            }

            // The release branch runs once PRESS_Z has been cleared while at least 1 charge
            // remains. A call with no stored charge skips all of it and returns false, because the
            // reset below is inside this branch.
            if (!entity.getPersistentData().m_128471_("PRESS_Z") && entity.getPersistentData().m_128459_("charge") >= 1.0) {
               // Tiers are chosen in an else-if chain with strict greater-than tests, so the
               // boundary values fall into the lower tier. For example 805 gives eight blues,
               // exactly 800 gives six, 505 gives six, 500 gives three, 305 gives three, 300 gives
               // two, and exactly 1.0 matches no tier but still gets the cooldown and reset.
               if (entity.getPersistentData().m_128459_("charge") > 800.0) {
                  // First vanilla effect, 30 ticks at amplifier 1, with both boolean flags false.
                  // It is applied on the server only, as the client copy would be replaced anyway.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                     }
                  }

                  // The client switches to the release animation with the flag true. The cast to
                  // Player happens before any type check in this call.
                  if (world.m_5776_()) {
                     SetupanimationsProcedure.setAnimationClientside((Player)entity, "divided_blue", true);
                  }

                  // Same broadcast as while charging, now with the release animation name and the
                  // flag true, so every qualifying connection sees the release pose.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
                     ServerLevel srvLvl_ = (ServerLevel)world;
                     List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                     synchronized (connections) {
                        Iterator<Connection> iterator = connections.iterator();
                        while (iterator.hasNext()) {
                           Connection connection = iterator.next();
                           if (!connection.m_129537_() && connection.m_129536_()) {
                              JujutsuhopeMod.PACKET_HANDLER
                                 .sendTo(
                                    new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue"), entity.m_19879_(), true),
                                    connection,
                                    NetworkDirection.PLAY_TO_CLIENT
                                 );
                           }
                        }
                     }
                  }

                  // A second vanilla effect lasts 40 ticks at amplifier 1, outlasting the first
                  // effect by 10 ticks.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
                     }
                  }

                  // The release sound plays at volume 40 instead of 1, so it carries much farther
                  // than the explosion cue played while charging.
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.m_5776_()) {
                        _level.m_5594_(
                           null,
                           BlockPos.m_274561_(x, y, z),
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F
                        );
                     } else {
                        _level.m_7785_(
                           x,
                           y,
                           z,
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F,
                           false
                        );
                     }
                  }

                  // Each of the eight repeated pairs in this tier spawns one blue and then claims
                  // one unowned blue nearby. Spawning happens only on a ServerLevel, while the
                  // claim query below runs on whatever level was passed.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     // Blues appear 2 blocks toward negative x and 1 block up from the given
                     // position. The position is converted to a block position, so the fractional
                     // parts of x, y and z are dropped.
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     // The spawn call can return null. That case is skipped, and the claim that
                     // follows may then tag an older unowned blue or nothing at all.
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // hand the first still unowned blue nearby over to the caster
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // The blue's persistent data receives the caster's identity, the three
                        // values NameRanged, faction_num and friend_num, and a direction. Missing
                        // numeric keys on the caster read as 0.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        // The caster UUID is written under two key spellings as a UUID and once
                        // more as a string, so code that reads any of the three finds it. Writing
                        // OwnerUUID is also what removes this blue from later claim queries.
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        // The display name is stored as plain text taken from the name component
                        // when the claim is made. It does not follow later renames.
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        // The caster's NameRanged value is copied to the blue under the key
                        // NameRanged_ranged, with a different key name on the blue.
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        // Every claimed blue has circle set to true, in this tier and in all the
                        // lower ones.
                        blueData.m_128379_("circle", true);
                        // The three components of the caster's m_20154_ vector at release time are
                        // stored as x_power, y_power and z_power. Each blue holds a fixed copy
                        // that does not track later movement.
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Second spawn of the 800-plus tier, at the same block as the first, so all
                  // blues start stacked in one spot.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // This query excludes blues already holding OwnerUUID, so the blue claimed in
                  // the previous step is skipped. Which unowned blue comes first depends on the
                  // order in which the level returns entities.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Stamped with the same fields as the first claim, so each blue in the
                        // tier holds identical owner and direction data.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Third spawn in the 800-plus tier, again zeroed and placed at the same offset.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // The third claim also takes any unowned blue within 15 blocks around the
                  // caster's box. A blue left unowned by an earlier cast in range can be claimed
                  // here instead of the new one.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp. Because all keys are overwritten, a blue that somehow
                        // passed the filter would take on this caster's data.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Fourth of eight spawns. Each pair adds at most one owned blue, so the tier
                  // yields eight owned blues only if every spawn succeeds.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Fourth claim, with the same OwnerUUID-absence filter as the other claims of
                  // this tier.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp as the earlier claims in this tier.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Fifth spawn in the top tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Fifth claim. Its search box is built from the caster's current box, so it
                  // moves with the caster and is not fixed at the spawn point.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp, with the direction read again from the caster at this
                        // moment.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Sixth spawn in the top tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Sixth claim, filtered on the absence of OwnerUUID like the others in this
                  // tier.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp as the earlier claims.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Seventh spawn in the top tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Seventh claim, with the same search box and filter as the claims before it.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp as the earlier claims.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // Eighth and last spawn of the 800-plus tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Last claim of the top tier. After it, up to eight blues near the caster carry
                  // this caster's OwnerUUID.
                  world.m_6443_(
                        MiniblueshopeEntity.class,
                        entity.m_20191_().m_82400_(15.0),
                        e -> true && e.getPersistentData().m_128403_("OwnerUUID") != true
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(miniblueshope -> {
                        // Same owner stamp as the earlier claims.
                        CompoundTag blueData = miniblueshope.getPersistentData();
                        CompoundTag ownerData = entity.getPersistentData();
                        blueData.m_128362_("OwnerUUID", entity.m_20148_());
                        blueData.m_128362_("ownerUUID", entity.m_20148_());
                        blueData.m_128359_("OWNER_UUID", entity.m_20148_().toString());
                        blueData.m_128359_("OWNER_NAME", entity.m_7755_().getString());
                        blueData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
                        blueData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
                        blueData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
                        blueData.m_128379_("circle", true);
                        blueData.m_128347_("x_power", entity.m_20154_().f_82479_);
                        blueData.m_128347_("y_power", entity.m_20154_().f_82480_);
                        blueData.m_128347_("z_power", entity.m_20154_().f_82481_);
                     });
                  // CURSED_TECHNIQUE is removed from the caster after the blues are handed out.
                  // Unlike the effects added above, this call has no side check, so it also runs
                  // on the client.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                  }
               } else if (entity.getPersistentData().m_128459_("charge") > 500.0) {
                  // The 501 to 800 tier applies the same effects, animation and sound as the top
                  // tier but makes six spawn-and-claim pairs.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                     }
                  }

                  // Client-side release animation, with the same arguments as the top tier.
                  if (world.m_5776_()) {
                     SetupanimationsProcedure.setAnimationClientside((Player)entity, "divided_blue", true);
                  }

                  // Server-side broadcast of the release animation to qualifying connections, as
                  // in the top tier.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
                     ServerLevel srvLvl_ = (ServerLevel)world;
                     List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                     synchronized (connections) {
                        Iterator<Connection> iterator = connections.iterator();
                        while (iterator.hasNext()) {
                           Connection connection = iterator.next();
                           if (!connection.m_129537_() && connection.m_129536_()) {
                              JujutsuhopeMod.PACKET_HANDLER
                                 .sendTo(
                                    new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue"), entity.m_19879_(), true),
                                    connection,
                                    NetworkDirection.PLAY_TO_CLIENT
                                 );
                           }
                        }
                     }
                  }

                  // The same 40-tick second effect is used here, so the tiers differ only in the
                  // number of blues.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
                     }
                  }

                  // The same volume 40 release sound is played on server or client depending on
                  // the level.
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.m_5776_()) {
                        _level.m_5594_(
                           null,
                           BlockPos.m_274561_(x, y, z),
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F
                        );
                     } else {
                        _level.m_7785_(
                           x,
                           y,
                           z,
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F,
                           false
                        );
                     }
                  }

                  // First of six spawns in this tier, at the same offset and with motion zeroed.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Lower tiers find unowned blues by an empty OWNER_UUID string instead of an
                  // absent OwnerUUID UUID. A missing string key reads as empty, so a fresh blue
                  // matches, and the claim below writes OWNER_UUID so that blue is excluded next
                  // time.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // This claim writes OWNER_UUID, OWNER_NAME and OwnerUUID but not the
                        // lowercase ownerUUID key that the top tier also sets. Code reading
                        // ownerUUID sees no owner on blues from the lower tiers.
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
                  // Second spawn of the six in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Second claim. The blue claimed just before now has a non-empty OWNER_UUID and
                  // is skipped.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the first claim of this tier, the three numeric values and
                        // the direction included.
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
                  // Third spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Third claim, using the OWNER_UUID emptiness filter.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the other claims of this tier.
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
                  // Fourth spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Fourth claim, searching 15 blocks around the caster's box.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the other claims of this tier.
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
                  // Fifth spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Fifth claim in this tier.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the other claims of this tier.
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
                  // Sixth and last spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Last claim of this tier, bringing the owned blues from this cast to at most
                  // six.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the other claims of this tier.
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
                  // CURSED_TECHNIQUE is removed here as well, without a side check.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                  }
               } else if (entity.getPersistentData().m_128459_("charge") > 300.0) {
                  // The 301 to 500 tier runs the same effects, animation and sound, with three
                  // spawn-and-claim pairs.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                     }
                  }

                  // Client-side release animation, the same as in the higher tiers.
                  if (world.m_5776_()) {
                     SetupanimationsProcedure.setAnimationClientside((Player)entity, "divided_blue", true);
                  }

                  // Server-side broadcast of the release animation, unchanged from the higher
                  // tiers.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
                     ServerLevel srvLvl_ = (ServerLevel)world;
                     List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                     synchronized (connections) {
                        Iterator<Connection> iterator = connections.iterator();
                        while (iterator.hasNext()) {
                           Connection connection = iterator.next();
                           if (!connection.m_129537_() && connection.m_129536_()) {
                              JujutsuhopeMod.PACKET_HANDLER
                                 .sendTo(
                                    new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue"), entity.m_19879_(), true),
                                    connection,
                                    NetworkDirection.PLAY_TO_CLIENT
                                 );
                           }
                        }
                     }
                  }

                  // Same 40-tick second effect.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
                     }
                  }

                  // Same release sound at volume 40.
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.m_5776_()) {
                        _level.m_5594_(
                           null,
                           BlockPos.m_274561_(x, y, z),
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F
                        );
                     } else {
                        _level.m_7785_(
                           x,
                           y,
                           z,
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F,
                           false
                        );
                     }
                  }

                  // First of three spawns in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Claim using the OWNER_UUID emptiness filter, as in the 501 to 800 tier.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Stamps OWNER_UUID, OWNER_NAME, OwnerUUID, the three numeric values,
                        // circle and direction, with ownerUUID left out as in the tier above.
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
                  // Second spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Second claim. The earlier claim's OWNER_UUID write keeps it from picking the
                  // same blue.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the first claim of this tier.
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
                  // Third and last spawn in this tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Last claim, giving at most three owned blues for a charge from 301 to 500.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the other claims of this tier.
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
                  // CURSED_TECHNIQUE is removed as in the other tiers.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                  }
               } else if (entity.getPersistentData().m_128459_("charge") > 1.0) {
                  // The lowest tier covers any charge above 1 up to 300 and gives two blues. Since
                  // charge grows by 5 from 0, a single charging call (5) already reaches this
                  // tier.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
                     }
                  }

                  // Client-side release animation, the same for every tier.
                  if (world.m_5776_()) {
                     SetupanimationsProcedure.setAnimationClientside((Player)entity, "divided_blue", true);
                  }

                  // Server-side broadcast of the release animation, the same for every tier.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
                     ServerLevel srvLvl_ = (ServerLevel)world;
                     List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
                     synchronized (connections) {
                        Iterator<Connection> iterator = connections.iterator();
                        while (iterator.hasNext()) {
                           Connection connection = iterator.next();
                           if (!connection.m_129537_() && connection.m_129536_()) {
                              JujutsuhopeMod.PACKET_HANDLER
                                 .sendTo(
                                    new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("divided_blue"), entity.m_19879_(), true),
                                    connection,
                                    NetworkDirection.PLAY_TO_CLIENT
                                 );
                           }
                        }
                     }
                  }

                  // Same 40-tick second effect.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
                     }
                  }

                  // Same volume 40 release sound as the higher tiers, so volume does not scale
                  // with charge.
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.m_5776_()) {
                        _level.m_5594_(
                           null,
                           BlockPos.m_274561_(x, y, z),
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F
                        );
                     } else {
                        _level.m_7785_(
                           x,
                           y,
                           z,
                           (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
                           SoundSource.NEUTRAL,
                           40.0F,
                           1.0F,
                           false
                        );
                     }
                  }

                  // First of two spawns in the lowest tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Claim with the OWNER_UUID emptiness filter.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as in the two middle tiers.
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
                  // Second and last spawn of the lowest tier.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     Entity entityToSpawn = ((EntityType)JujutsuhopeModEntities.MINIBLUESHOPE.get())
                        .m_262496_(_level, BlockPos.m_274561_(x - 2.0, y + 1.0, z), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }

                  // Final claim of the lowest tier.
                  world.m_6443_(
                        MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15.0), miniblueteleport -> miniblueteleport.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                     )
                     .stream()
                     .findFirst()
                     .ifPresent(newborn -> {
                        // Same stamp as the previous claim.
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
                  // Every tier ends by removing CURSED_TECHNIQUE. A charge of exactly 1.0 matches
                  // no tier and skips this removal, the spawns and the effects.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                  }
               }

               // The cooldown length depends on creative mode, checked through a one-off anonymous
               // helper so the same logic works for a server player and for the local player on
               // the client.
               if (new Object() {
                  public boolean checkGamemode(Entity ent) {
                     // A server player's game mode is read from its own game mode holder.
                     if (ent instanceof ServerPlayer) {
                        return ((ServerPlayer)ent).f_8941_.m_9290_() == GameType.CREATIVE;
                     } else if (ent.m_9236_().m_5776_() && ent instanceof Player) {
                        // On the client, a player's mode comes from the player info list of the
                        // connection, looked up by profile id. A missing entry gives false and not
                        // an exception, because of the null check before the second lookup.
                        return Minecraft.m_91087_().m_91403_().m_104949_(((Player)ent).m_36316_().getId()) != null
                           && Minecraft.m_91087_().m_91403_().m_104949_(((Player)ent).m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                     } else {
                        // Non-player entities are never treated as creative, so mobs always get
                        // the full cooldown.
                        return false;
                     }
                  }
               }.checkGamemode(entity)) {
                  // Creative players still get the effect but with duration 0, so the amplifier
                  // chain still steps up without a real wait.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     if (!_entity.m_9236_().m_5776_()) {
                        // The new amplifier is one above the current COOLDOWN_TIME amplifier, or 1
                        // when none is active. For example, casting with amplifier 2 active gives
                        // amplifier 3, so repeated casts stack the level.
                        _entity.m_7292_(
                           new MobEffectInstance(
                              JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                              0,
                              (
                                       _entity instanceof LivingEntity && _entity.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                          ? _entity.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                          : 0
                                    )
                                    + 1,
                              false,
                              false
                           )
                        );
                     }
                  }
               } else if (entity instanceof LivingEntity) {
                  // Everyone else gets a 300-tick cooldown, which is 15 seconds at the standard 20
                  // ticks per second, with the same stacking amplifier.
                  LivingEntity _entity = (LivingEntity)entity;
                  if (!_entity.m_9236_().m_5776_()) {
                     // The amplifier is read before the new instance is added, so it reflects the
                     // cooldown from earlier casts and not this one.
                     _entity.m_7292_(
                        new MobEffectInstance(
                           JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                           300,
                           (
                                 _entity instanceof LivingEntity && _entity.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                    ? _entity.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
                                    : 0
                              )
                              + 1,
                           false,
                           false
                        )
                     );
                  }
               }

               // PRESS_Z and charge are reset together. If charge were left behind, the next call
               // without the key would release again.
               entity.getPersistentData().m_128379_("PRESS_Z", false);
               // Zeroing the charge also makes the next charging cycle start its thresholds from
               // 0, so all three chants can fire again.
               entity.getPersistentData().m_128347_("charge", 0.0);
               // The three chant flags are cleared one by one, each synced, so the next cycle
               // shows the chat lines again. Without the capability these resets do nothing.
               boolean _setval = false;
               entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                  capability.Chant1 = _setval;
                  capability.syncPlayerVariables(entity);
               });
               // Chant2 is reset, with its own sync.
               boolean _setval1 = false;
               entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                  capability.Chant2 = _setval1;
                  capability.syncPlayerVariables(entity);
               });
               // Chant3 is reset, which also lets the Full_charged check run again in the next
               // cycle.
               boolean _setval2 = false;
               entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                  capability.Chant3 = _setval2;
                  capability.syncPlayerVariables(entity);
               });
               // Full_charged is set to true in the shared map data after every release, so the
               // next caster in this world to reach 800 hears the explosion sound.
               JujutsuhopeModVariables.MapVariables.get(world).Full_charged = true;
               JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
               // Reaching this line is the only way the method returns true.
               logic = true;
            }

            // Charging calls and releases with less than 1 charge arrive here with logic still
            // false.
            return logic;
         } else {
            // Casters below the curse power gate (50 with SIX_EYES, 500 otherwise) neither charge
            // nor release, and the call returns false.
            return logic;
         }
      }
   }
}
