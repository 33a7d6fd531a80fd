/*
 * Keeps a tornado entity pinned in place and hurting what is around it, on the server side only,
 * one step per call. The first call finds the closest qualifying entity within reach, moves 2.5
 * blocks in front of where it looks, and stores that spot and rotation in Freeze* tags. It also
 * writes the owner UUID under both OWNER_UUID and OwnerUUID and sets life to 100. Later calls snap
 * back to the stored spot. Each call damages and pulls every nearby living entity not on the
 * owner's side, counts life down and discards the tornado at 0.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AiTornadoProcedure {
   public AiTornadoProcedure() {
   }

   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null && !entity.m_9236_().m_5776_()) {
         Level level = entity.m_9236_();
         CompoundTag d = entity.getPersistentData();
         // No gravity, invulnerability, zero velocity, no AI and no target are forced on every
         // call, so nothing can move or redirect the tornado between calls.
         entity.m_20242_(true);
         entity.m_20331_(true);
         entity.m_20256_(Vec3.f_82478_);
         if (entity instanceof Mob mob) {
            mob.m_21557_(true);
            mob.m_6710_(null);
         }

         // First tick: place the tornado in front of the nearest owner and remember the spot
         if (!d.m_128441_("FreezeX")) {
            LivingEntity owner = null;
            double best = Double.MAX_VALUE;
            // Candidates lie within 6 blocks of the tornado's box and are kept only if their own
            // OWNER_UUID or OwnerUUID string equals their own UUID string; the smallest squared
            // distance wins.
            Iterator<LivingEntity> ownerCandidates = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(6.0D), (candidate) -> candidate != entity && (candidate.getPersistentData().m_128461_("OWNER_UUID").equals(candidate.m_20149_()) || candidate.getPersistentData().m_128461_("OwnerUUID").equals(candidate.m_20149_()))).iterator();

            while(ownerCandidates.hasNext()) {
               LivingEntity c = ownerCandidates.next();
               double dd = c.m_20280_(entity);
               if (dd < best) {
                  best = dd;
                  owner = c;
               }
            }

            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            if (owner != null) {
               double yawR = Math.toRadians((double)owner.m_146908_());
               double pitchR = Math.toRadians((double)owner.m_146909_());
               double dist = (double)2.5F;
               // The point is 2.5 blocks along the owner's look direction, starting from three
               // quarters of its height: yaw 0 and pitch 0 give z + 2.5 with x unchanged.
               x = owner.m_20185_() - Math.sin(yawR) * Math.cos(pitchR) * dist;
               y = owner.m_20186_() + owner.m_20206_() * 0.75 - Math.sin(pitchR) * dist;
               z = owner.m_20189_() + Math.cos(yawR) * Math.cos(pitchR) * dist;
               String ownerUUIDStr = owner.m_20148_().toString();
               d.m_128359_("OWNER_UUID", ownerUUIDStr);
               d.m_128359_("OwnerUUID", ownerUUIDStr);
            }

            float yaw = entity.m_146908_();
            float pitch = entity.m_146909_();
            entity.m_7678_(x, y, z, yaw, pitch);
            // The previous-position fields are set to the new spot too, so clients do not draw a
            // slide from where the entity spawned.
            entity.f_19854_ = x;
            entity.f_19855_ = y;
            entity.f_19856_ = z;
            entity.f_19790_ = x;
            entity.f_19791_ = y;
            entity.f_19792_ = z;
            entity.f_19859_ = yaw;
            entity.f_19860_ = pitch;
            if (entity instanceof Mob) {
               Mob mob2 = (Mob)entity;
               mob2.m_5618_(yaw);
               mob2.m_5616_(yaw);
               mob2.f_20884_ = yaw;
               mob2.f_20886_ = yaw;
            }

            d.m_128347_("FreezeX", x);
            d.m_128347_("FreezeY", y);
            d.m_128347_("FreezeZ", z);
            d.m_128350_("FreezeYaw", yaw);
            d.m_128350_("FreezePitch", pitch);
            // life drops by one at the end of every call, this one included, so the tornado is
            // removed on its 100th call.
            d.m_128347_("life", (double)100.0F);
            String tc3 = d.m_128461_("color3");
            if ("flame".equals(tc3)) {
               level.m_5594_(null, BlockPos.m_274561_(x, y + (double)0.5F, z), SoundEvents.f_11705_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }

            if (owner != null) {
               UniversalTameProcedure.execute(owner, entity);
            }
         } else {
            // Later calls only restore position and rotation from the stored tags, undoing
            // anything that moved it since the last call.
            entity.m_7678_(d.m_128459_("FreezeX"), d.m_128459_("FreezeY"), d.m_128459_("FreezeZ"), d.m_128457_("FreezeYaw"), d.m_128457_("FreezePitch"));
         }

         LivingEntity ownerEntity = null;
         // OWNER_UUID is preferred, and OwnerUUID is used only when the first reads as empty.
         String ownerUUIDStr = d.m_128461_("OWNER_UUID");
         if (ownerUUIDStr.isEmpty()) {
            ownerUUIDStr = d.m_128461_("OwnerUUID");
         }

         if (!ownerUUIDStr.isEmpty() && world instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)world;

            // A malformed UUID string throws and is swallowed, leaving no owner, so the
            // owner-based exclusions below do not apply.
            try {
               UUID ownerUUID = UUID.fromString(ownerUUIDStr);
               Entity foundEntity = serverLevel.m_8791_(ownerUUID);
               if (foundEntity instanceof LivingEntity) {
                  LivingEntity livingOwner = (LivingEntity)foundEntity;
                  ownerEntity = livingOwner;
               } else {
                  // When the UUID does not resolve to a living entity, a player lookup is tried
                  // instead.
                  ownerEntity = serverLevel.m_46003_(ownerUUID);
               }
            } catch (Exception ignored) {
            }
         }

         AABB searchBox = entity.m_20191_().m_82400_(2.0D);
         // The search reaches 2 blocks beyond the tornado's own box.
         List<LivingEntity> targets = level.m_6443_(LivingEntity.class, searchBox, (candidate) -> candidate != entity);
         Iterator<LivingEntity> targetIterator = targets.iterator();

         // Damage, slow and pull in every nearby entity that is not the owner or on the owner's side
         while(true) {
            LivingEntity target;
            do {
               do {
                  do {
                     do {
                        do {
                           // The nested loops skip any target that is the owner, carries this
                           // tornado's owner string under either key, is a tamed animal owned by
                           // the owner, or is allied with the owner. Running out of targets is the
                           // only way out.
                           if (!targetIterator.hasNext()) {
                              double life = d.m_128459_("life") - (double)1.0F;
                              d.m_128347_("life", life);
                              if (life <= (double)0.0F) {
                                 entity.m_146870_();
                              }

                              return;
                           }

                           target = targetIterator.next();
                        } while(ownerEntity != null && target.equals(ownerEntity));
                     } while(target.getPersistentData().m_128441_("OWNER_UUID") && target.getPersistentData().m_128461_("OWNER_UUID").equals(ownerUUIDStr));
                  } while(target.getPersistentData().m_128441_("OwnerUUID") && target.getPersistentData().m_128461_("OwnerUUID").equals(ownerUUIDStr));
               } while(target instanceof TamableAnimal && ownerEntity != null && ((TamableAnimal)target).m_21830_(ownerEntity));
            } while(ownerEntity != null && target.m_7307_(ownerEntity));

            // Each call deals 25 damage and reapplies slowness at amplifier 1 for 100 ticks, so
            // targets that stay inside keep taking hits.
            target.m_6469_(level.m_269111_().m_269264_(), 25.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, true));
            double dx = target.m_20185_() - entity.m_20185_();
            double dz = target.m_20189_() - entity.m_20189_();
            if (dx == (double)0.0F && dz == (double)0.0F) {
               target.m_20256_(target.m_20184_().m_82520_((double)0.0F, 0.2, (double)0.0F));
            } else {
               // Knockback gets the reversed offset, so targets are pulled toward the tornado
               // rather than pushed away. A target exactly at its centre has no direction and gets
               // a 0.2 upward nudge instead.
               target.m_147240_((double)0.5F, -dx, -dz);
            }
         }
      }
   }
}
