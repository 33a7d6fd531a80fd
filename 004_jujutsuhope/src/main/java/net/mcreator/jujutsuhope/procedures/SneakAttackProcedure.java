/*
 * Runs a skill that needs enough curse power, and what it does depends on the PRESS_Z persistent
 * flag and on m_6144_; it returns true only from the two branches where PRESS_Z is set. Without
 * PRESS_Z it clears the skill's effects. With PRESS_Z and m_6144_ false it applies 150 ticks of
 * hiding effects and queues a cooldown for when they expire. With PRESS_Z and m_6144_ true it
 * launches the caster, then one tick later marks and damages living entities near it and spawns
 * SERPENT_FANG entities. State is shared through persistent NBT (PRESS_Z, cnt6, OWNER_UUID, Mark)
 * and the synced capability fields hit_enemiesz and poison_pourcentage.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SneakAttackProcedure {
   public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return false;
      } else {
         boolean logic = false;
         logic = false;
         // The threshold depends on SIX_EYES: with it, 20 curse power is enough; without it, or
         // for a non-LivingEntity, 200 is needed, so a value of 150 passes only with SIX_EYES. A
         // missing capability falls back to a fresh PlayerVariables, whose default
         // PlayerCursePower then decides the check.
         if ((entity instanceof LivingEntity
                     ? ((LivingEntity)entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())
                     : false)
               && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower
                  >= 20.0
            || (entity instanceof LivingEntity ? !((LivingEntity)entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : true)
               && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsucraftModVariables.PlayerVariables())
                     .PlayerCursePower
                  >= 200.0) {
            // With PRESS_Z unset, this removes CURSED_TECHNIQUE and the three hiding effects and
            // leaves logic false, so callers see the skill as not used.
            if (!entity.getPersistentData().m_128471_("PRESS_Z")) {
               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
               }

               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19596_);
               }

               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19609_);
               }

               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(JujutsuhopeModMobEffects.SHADOW_HIDING.get());
               }
            } else if (entity.getPersistentData().m_128471_("PRESS_Z") && !entity.m_6144_()) {
               // Effects are only added when m_5776_ is false; each lasts 150 ticks at amplifier 1
               // with the ambient and visible flags off. The 150 matches the delay of the work
               // queued below, so the cooldown lands as these effects run out.
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 150, 1, false, false));
               }

               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 150, 1, false, false));
               }

               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SHADOW_HIDING.get(), 150, 1, false, false));
               }

               // This runs 150 ticks later, so it reads the entity's game type and current
               // cooldown at that moment; logic is set true right away, before this work has run.
               JujutsuhopeMod.queueServerWork(150, () -> {
                  // checkGamemode is true for a ServerPlayer in SURVIVAL, or on the client side
                  // for a Player whose player info reports SURVIVAL; any other entity, including
                  // non-player mobs, gives false.
                  if (new Object() {
                     public boolean checkGamemode(Entity _ent) {
                        if (_ent instanceof ServerPlayer _serverPlayer) {
                           return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
                        } else {
                           return _ent.m_9236_().m_5776_() && _ent instanceof Player _player
                              ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                 && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL
                              : false;
                        }
                     }
                  }.checkGamemode(entity)) {
                     // COOLDOWN_TIME stacks: if the entity already has it, the new amplifier is
                     // the current amplifier plus 1, otherwise 1, so an existing amplifier of 2
                     // becomes 3. SURVIVAL entities get a 200-tick duration.
                     if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(
                           new MobEffectInstance(
                              JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                              200,
                              (
                                    (
                                          entity instanceof LivingEntity _livEnt
                                             ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                             : false
                                       )
                                       ? (
                                             entity instanceof LivingEntity _livEnt
                                                ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                                : null
                                          )
                                          .m_19564_()
                                       : 0
                                 )
                                 + 1,
                              false,
                              false
                           )
                        );
                     }
                  } else if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                     // Entities that fail the SURVIVAL test get the same amplifier step but a
                     // duration of 0 ticks.
                     _entity.m_7292_(
                        new MobEffectInstance(
                           JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                           0,
                           (
                                 (
                                       entity instanceof LivingEntity _livEnt
                                          ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                          : false
                                    )
                                    ? (
                                          entity instanceof LivingEntity _livEnt
                                             ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
                                             : null
                                       )
                                       .m_19564_()
                                    : 0
                              )
                              + 1,
                           false,
                           false
                        )
                     );
                  }

                  // CURSED_TECHNIQUE is removed only when the delayed work runs, so it stays on
                  // for the whole hiding period.
                  if (entity instanceof LivingEntity _entity) {
                     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
                  }
               });
               logic = true;
            } else if (entity.getPersistentData().m_128471_("PRESS_Z") && entity.m_6144_()) {
               // In the PRESS_Z branch with m_6144_ true, the hiding effects are cleared before
               // the launch, so this branch ends any active hiding.
               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19596_);
               }

               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19609_);
               }

               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(JujutsuhopeModMobEffects.SHADOW_HIDING.get());
               }

               // Dash forward in the look direction
               entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2.0, 0.4, entity.m_20154_().f_82481_ * 2.0));
               if (entity instanceof ServerPlayer _serverPlayer) {
                  _serverPlayer.f_19864_ = true;
               }

               int index0 = 0;

               // index0 is 0 here, so the condition holds and a single task is queued, running one
               // tick after the velocity change.
               if (index0 < 15) {
                  JujutsuhopeMod.queueServerWork(1, () -> {
                     // hit_enemiesz is read once, when the task starts. This branch clears it
                     // before returning, so the check normally sees false. Setting it true inside
                     // the loop does not stop later entries of the same pass from being handled.
                     // When it is true, nothing in the task runs, not even the combat cooldown.
                     if (!entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsuhopeModVariables.PlayerVariables())
                        .hit_enemiesz) {
                        // The search centre is the caster's position when the task runs, not the
                        // x, y, z passed to execute.
                        Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                        // m_82400_(5.0) grows the zero-size box by 5 on each side, giving a
                        // 10-block cube. Results are sorted nearest first by squared distance, and
                        // the caster itself is included until the filter below.
                        List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5.0), e -> true)
                           .stream()
                           .sorted(Comparator.comparingDouble(entityCandidate -> entityCandidate.m_20238_(center)))
                           .toList();

                        for (Entity entityiterator : entitiesFound) {
                           // Player extends LivingEntity, so this keeps every living entity except
                           // the caster; non-living entities are skipped.
                           if (entityiterator != entity
                              && (
                                 entityiterator instanceof LivingEntity
                                    || entityiterator instanceof Player
                              )) {
                              // Each processed entity is tagged Mark in its persistent data,
                              // whether or not it is damaged below.
                              entityiterator.getPersistentData().m_128379_("Mark", true);
                              boolean _setval = true;
                              entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given -> {
                                 given.hit_enemiesz = _setval;
                                 given.syncPlayerVariables(entity);
                              });
                              // Zeroing velocity halts the launch at the first processed entity;
                              // later entries in the same pass zero it again.
                              entity.m_20256_(new Vec3(0.0, 0.0, 0.0));
                              // The caster's own OWNER_UUID is set to its UUID string; the damage
                              // check below compares each target's OWNER_UUID with this same
                              // string, and targets that match take no damage.
                              entity.getPersistentData().m_128359_("OWNER_UUID", entity.m_20149_());
                              // One SERPENT_FANG is spawned per processed entity, 2 blocks ahead
                              // of the caster along the x and z of its look vector and 1.5 above
                              // it, with the caster's m_146909_ value copied on through m_146926_.
                              // A null spawn result is skipped.
                              if (world instanceof ServerLevel _level) {
                                 Entity entityToSpawn = JujutsuhopeModEntities.SERPENT_FANG
                                    .get()
                                    .m_262496_(
                                       _level,
                                       BlockPos.m_274561_(
                                          entity.m_20185_() + entity.m_20154_().f_82479_ * 2.0,
                                          entity.m_20186_() + 1.5,
                                          entity.m_20189_() + entity.m_20154_().f_82481_ * 2.0
                                       ),
                                       MobSpawnType.MOB_SUMMONED
                                    );
                                 if (entityToSpawn != null) {
                                    entityToSpawn.m_146926_(entity.m_146909_());
                                 }
                              }

                              // On the client the sword_to_right animation is started directly on
                              // the caster; on the server it is sent to connections instead.
                              if (world.m_5776_()) {
                                 SetupanimationsProcedure.setAnimationClientside((Player)entity, "sword_to_right", true);
                              }

                              if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                                 // Walks the server's connection list inside a block synchronized
                                 // on that list, and sends the animation message with the caster's
                                 // m_19879_ id to each connection that passes the
                                 // m_129537_/m_129536_ check.
                                 List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                                 synchronized (connections) {
                                    Iterator _iterator = connections.iterator();

                                    while (_iterator.hasNext()) {
                                       Connection connection = (Connection)_iterator.next();
                                       if (!connection.m_129537_() && connection.m_129536_()) {
                                          JujutsuhopeMod.PACKET_HANDLER
                                             .sendTo(
                                                new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(
                                                   Component.m_237113_("sword_to_right"), entity.m_19879_(), true
                                                ),
                                                connection,
                                                NetworkDirection.PLAY_TO_CLIENT
                                             );
                                       }
                                    }
                                 }
                              }

                              // The sweep sound uses the x, y, z passed to execute, which can
                              // differ from where the caster now is; the server plays it for
                              // nearby players with no source entity, and the client plays it
                              // locally.
                              if (world instanceof Level _level) {
                                 if (!_level.m_5776_()) {
                                    _level.m_5594_(
                                       null,
                                       BlockPos.m_274561_(x, y, z),
                                       (SoundEvent)ForgeRegistries.SOUND_EVENTS
                                          .getValue(new ResourceLocation("entity.player.attack.sweep")),
                                       SoundSource.NEUTRAL,
                                       1.0F,
                                       1.0F
                                    );
                                 } else {
                                    _level.m_7785_(
                                       x,
                                       y,
                                       z,
                                       (SoundEvent)ForgeRegistries.SOUND_EVENTS
                                          .getValue(new ResourceLocation("entity.player.attack.sweep")),
                                       SoundSource.NEUTRAL,
                                       1.0F,
                                       1.0F,
                                       false
                                    );
                                 }
                              }

                              // Damage needs three things: the target's own OWNER_UUID must not equal
                              // the caster's UUID string, the caster must carry the
                              // JujutsuSorcerer tag, and the caster must not be a Mob for which
                              // m_5912_ holds.
                              if (!entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())
                                 && entity != null
                                 && entity.getPersistentData().m_128471_("JujutsuSorcerer")
                                 && !(entity instanceof Mob _mobEnt && _mobEnt.m_5912_())) {
                                 // Non-player targets that are not ClawentitiesEntity take (3 +
                                 // PlayerLevel) * 5 * 1.001^cnt6 * 0.7 damage_curse damage. cnt6
                                 // is reset to 0 before this task runs, so unless it changes in
                                 // that tick the factor is 1: PlayerLevel 10 gives 13 * 5 * 0.7 =
                                 // 45.5.
                                 if (entity != entityiterator
                                    && !(entityiterator instanceof Player)
                                    && !(entityiterator instanceof ClawentitiesEntity)) {
                                    entityiterator.m_6469_(
                                       new DamageSource(
                                          world.m_9598_()
                                             .m_175515_(Registries.f_268580_)
                                             .m_246971_(
                                                ResourceKey.m_135785_(
                                                   Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")
                                                )
                                             )
                                       ),
                                       (float)(
                                          (
                                                3.0
                                                   + entity.getCapability(
                                                         JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null
                                                      )
                                                      .orElse(new JujutsucraftModVariables.PlayerVariables())
                                                      .PlayerLevel
                                             )
                                             * 5.0
                                             * Math.pow(1.001, entity.getPersistentData().m_128459_("cnt6"))
                                             * 0.7
                                       )
                                    );
                                 } else if (entityiterator instanceof Player
                                    && !(entityiterator instanceof ClawentitiesEntity)
                                    && entity != entityiterator) {
                                    // Player targets use a base of 1.5 instead of 3, so
                                    // PlayerLevel 10 gives 11.5 * 5 * 0.7 = 40.25. Targets that
                                    // are ClawentitiesEntity fall into neither branch and take no
                                    // damage.
                                    entityiterator.m_6469_(
                                       new DamageSource(
                                          world.m_9598_()
                                             .m_175515_(Registries.f_268580_)
                                             .m_246971_(
                                                ResourceKey.m_135785_(
                                                   Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")
                                                )
                                             )
                                       ),
                                       (float)(
                                          (
                                                1.5
                                                   + entity.getCapability(
                                                         JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null
                                                      )
                                                      .orElse(new JujutsucraftModVariables.PlayerVariables())
                                                      .PlayerLevel
                                             )
                                             * 5.0
                                             * Math.pow(1.001, entity.getPersistentData().m_128459_("cnt6"))
                                             * 0.7
                                       )
                                    );
                                 }
                              }
                           }

                        }

                           // The combat cooldown is applied once per pass, after the loop, even
                           // when no entity was found. It uses the same checkGamemode test and the
                           // same plus-one amplifier stacking as COOLDOWN_TIME.
                           if (new Object() {
                              public boolean checkGamemode(Entity _ent) {
                                 if (_ent instanceof ServerPlayer _serverPlayer) {
                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
                                 } else {
                                    return _ent.m_9236_().m_5776_() && _ent instanceof Player _player
                                       ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                          && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_()
                                             == GameType.SURVIVAL
                                       : false;
                                 }
                              }
                           }.checkGamemode(entity)) {
                              // SURVIVAL entities get 50 ticks of COOLDOWN_TIME_COMBAT; for
                              // example, a current amplifier of 0 becomes 1.
                              if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                                 _entity.m_7292_(
                                    new MobEffectInstance(
                                       JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
                                       50,
                                       (
                                             (
                                                   entity instanceof LivingEntity _livEnt
                                                      ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
                                                      : false
                                                )
                                                ? (
                                                      entity instanceof LivingEntity _livEnt
                                                         ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
                                                         : null
                                                   )
                                                   .m_19564_()
                                                : 0
                                          )
                                          + 1,
                                       false,
                                       false
                                    )
                                 );
                              }
                           } else if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                              // Entities that fail the SURVIVAL test get only 10 ticks, with the
                              // same amplifier step.
                              _entity.m_7292_(
                                 new MobEffectInstance(
                                    JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
                                    10,
                                    (
                                          (
                                                entity instanceof LivingEntity _livEnt
                                                   ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
                                                   : false
                                             )
                                             ? (
                                                   entity instanceof LivingEntity _livEnt
                                                      ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())
                                                      : null
                                                )
                                                .m_19564_()
                                             : 0
                                       )
                                       + 1,
                                    false,
                                    false
                                 )
                              );
                           }
                     }
                  });
               }

               // These resets run right after queuing, before the delayed task. PRESS_Z set to
               // false sends the next call to the clearing branch unless something sets it again,
               // and cnt6 at 0 gives a damage scaling factor of 1.
               entity.getPersistentData().m_128379_("PRESS_Z", false);
               entity.getPersistentData().m_128347_("cnt6", 0.0);
               logic = true;
               // hit_enemiesz is cleared and synced here, so the task queued above normally finds
               // it false when it starts.
               boolean _setval = false;
               entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given -> {
                  given.hit_enemiesz = _setval;
                  given.syncPlayerVariables(entity);
               });
               // CURSED_TECHNIQUE is removed at once here, unlike the hiding branch, which removes
               // it after 150 ticks.
               if (entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
               }

               // Each use of this branch adds 10 to poison_pourcentage with no upper bound in this
               // code, so 30 becomes 40. A missing capability reads from a fresh PlayerVariables,
               // and the ifPresent write is then skipped.
               double _setval1 = entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsuhopeModVariables.PlayerVariables())
                     .poison_pourcentage
                  + 10.0;
               entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given -> {
                  given.poison_pourcentage = _setval1;
                  given.syncPlayerVariables(entity);
               });
            }
         }

         // True after either PRESS_Z branch, false for a failed power check or an unset PRESS_Z.
         return logic;
      }
   }
}
