/*
 * Runs each server tick for a short-lived trap entity. It counts its age in "minisimpledomainLife"
 * and ends itself at 80 ticks, pins itself in place and keeps its own health and state topped up.
 * When it has no owner UUID, it hands the nearest player within 16 blocks to
 * UniversalTameProcedure. Once owned, it applies slowness and a second effect to every living
 * entity inside a slightly widened box, except the owner and entities sharing that owner. The
 * owner is read from "OwnerUUID" or "OWNER_UUID"; if taming writes neither, the trap stays passive
 * and retries on the next tick.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AiHanamiFlowerProcedure {

    private static final int LIFETIME_TICKS = 80;

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null || world.m_5776_())
            return;
        if (!entity.m_6084_())
            return;

        if (world instanceof ServerLevel _level) {
            CompoundTag nbt = entity.getPersistentData();
            // Age is an int incremented before the check, so a fresh entity reads 0, counts 1 on
            // its first tick and ends on its 80th call.
            int age = nbt.m_128451_("minisimpledomainLife") + 1;
            nbt.m_128405_("minisimpledomainLife", age);
            if (age >= LIFETIME_TICKS) {
                entity.m_146870_();
                return;
            }

            freeze(entity, nbt);
            makeInvincible(entity);
            // The owner lookup runs only while neither key holds a UUID; if taming leaves both
            // empty, the tick ends before any victim is touched.
            if (!hasOwnerTag(nbt)) {
                LivingEntity foundOwner = findOwner(_level, entity);
                if (foundOwner != null) {
                    UniversalTameProcedure.execute(foundOwner, entity);
                }
                if (!hasOwnerTag(nbt)) {
                    return;
                }
            }
            // The box grows by 0.3 horizontally and 0.1 vertically on each side, so only entities
            // practically overlapping the trap are affected.
            List<LivingEntity> nearby = _level.m_6443_(LivingEntity.class, entity.m_20191_().m_82377_(0.3D, 0.1D, 0.3D), e -> e != entity && e.m_6084_() && !isOwnerOrAlly(e, nbt));
            
            for (LivingEntity victim : nearby) {
                // Skip victims that already carry a strong, long-lasting slowness
                MobEffectInstance slow = victim.m_21124_(MobEffects.f_19597_);
                // Amplifier 2 or higher with more than 20 ticks left counts as already slowed.
                // Weaker or nearly expired slowness is overwritten with amplifier 2 for 120 ticks;
                // for example, amplifier 2 with 15 ticks left gets refreshed.
                if (slow != null && slow.m_19564_() >= 2 && slow.m_19557_() > 20) {
                    continue; 
                }
                victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2, false, false));
                victim.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, false, false));
            }
        }
    }

    /**
     * The anchor X/Z and rotation are captured once, under "FreezeInit", and reapplied every tick;
     * Y is never stored, so the entity can still move vertically.
     */
    private static void freeze(Entity entity, CompoundTag nbt) {
        if (!nbt.m_128441_("FreezeInit")) {
            nbt.m_128379_("FreezeInit", true);
            nbt.m_128347_("FreezeX", entity.m_20185_());
            nbt.m_128347_("FreezeZ", entity.m_20189_());
            nbt.m_128350_("FreezeYaw", entity.m_146908_());
            nbt.m_128350_("FreezePitch", entity.m_146909_());
        }
        
        float yaw = nbt.m_128457_("FreezeYaw");
        float pitch = nbt.m_128457_("FreezePitch");
        double fx = nbt.m_128459_("FreezeX");
        double fz = nbt.m_128459_("FreezeZ");
        if (entity instanceof Mob m) {
            m.m_21557_(true);
            m.m_6710_(null);
            m.m_6703_(null);
            m.m_21335_(null);
            m.m_21573_().m_26573_();
            m.m_21561_(false);
            m.m_6862_(false);

            m.m_21566_().m_6849_(fx, entity.m_20186_(), fz, 0.0);
        }
        entity.m_146922_(yaw);
        entity.m_146926_(pitch);
        entity.f_19859_ = yaw;
        entity.f_19860_ = pitch;
        if (entity instanceof LivingEntity living) {
            living.m_5618_(yaw);
            living.f_20884_ = yaw;
            living.m_5616_(yaw);
            living.f_20886_ = yaw;
            living.f_20902_ = 0.0F;
            living.f_20900_ = 0.0F;
            living.f_20901_ = 0.0F;
            living.m_6858_(false);
            living.m_20260_(false);
            living.m_5810_();
        }
        Vec3 motion = entity.m_20184_();
        // Horizontal motion is zeroed and vertical motion is capped at 0, so upward motion is
        // removed while falling continues.
        entity.m_20334_(0.0D, Math.min(motion.f_82480_, 0.0D), 0.0D);
        // The position is reset only after drift, comparing exactly against the stored doubles; Y
        // is kept as it is.
        if (entity.m_20185_() != fx || entity.m_20189_() != fz) {
            entity.m_6034_(fx, entity.m_20186_(), fz);
        }
        entity.f_19864_ = true;
    }

    private static void makeInvincible(Entity entity) {
        entity.m_20331_(true);
        entity.m_20095_();
        if (entity instanceof LivingEntity living) {
            // The 20-tick floor is renewed on every call, so while the trap lives this value never
            // drops below 20.
            living.f_19802_ = Math.max(living.f_19802_, 20);
            living.f_20916_ = 0;
            living.f_20919_ = 0;
            if (living.m_21223_() < living.m_21233_()) {
                living.m_21153_(living.m_21233_());
            }
            living.m_20301_(living.m_6062_());
        }
    }

    private static boolean hasOwnerTag(CompoundTag nbt) {
        return !ownerUuidOf(nbt).isEmpty();
    }

    /**
     * "OwnerUUID" wins; "OWNER_UUID" is read only when the first is empty or absent, and both
     * missing yields an empty string.
     */
    private static String ownerUuidOf(CompoundTag nbt) {
        String u = nbt.m_128461_("OwnerUUID");
        if (u.isEmpty()) {
            u = nbt.m_128461_("OWNER_UUID");
        }
        return u;
    }

    private static LivingEntity getOwner(ServerLevel level, CompoundTag nbt) {
        String s = ownerUuidOf(nbt);
        if (s.isEmpty()) {
            return null;
        }
        try {
            Entity e = level.m_8791_(UUID.fromString(s));
            if (e instanceof LivingEntity l && l.m_6084_()) {
                return l;
            }
        } catch (IllegalArgumentException ex) {
            return null;
        }
        return null;
    }

    /**
     * An entity counts as friendly when its own UUID equals the owner string, or its persistent
     * data names the same owner under either key; with no owner, nobody is friendly.
     */
    private static boolean isOwnerOrAlly(LivingEntity e, CompoundTag trapNbt) {
        String ownerUUID = ownerUuidOf(trapNbt);
        if (ownerUUID.isEmpty()) {
            return false;
        }

        if (e.m_20148_().toString().equals(ownerUUID)) {
            return true;
        }

        String entityOwnerUUID = ownerUuidOf(e.getPersistentData());
        if (ownerUUID.equals(entityOwnerUUID)) {
            return true;
        }

        return false;
    }

    /**
     * Searches a box inflated by 16 blocks around the trap and keeps the player with the smallest
     * squared distance. Ties keep the first player found, and no players returns null.
     */
    private static LivingEntity findOwner(LevelAccessor world, Entity frozenEntity) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Player p : world.m_45976_(Player.class, frozenEntity.m_20191_().m_82400_(16.0D))) {
            double d = p.m_20280_(frozenEntity);
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }
}
