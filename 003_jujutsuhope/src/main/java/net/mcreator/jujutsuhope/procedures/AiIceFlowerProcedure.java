/*
 * Runs each server tick for an ice flower entity. It counts its age in "IceFlowerLife" and ends
 * the entity at 400 ticks, and pins it to the X/Z and rotation captured on its first tick. Owner
 * setup is latched by "OwnerInitialized". An existing "OwnerUUID" key sets the latch directly;
 * otherwise the nearest player within 30 blocks is passed to UniversalTameProcedure, and that
 * player's UUID is written as a fallback.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AiIceFlowerProcedure {

    private static final int LIFETIME_TICKS = 400;

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null || world.m_5776_()) {
            return;
        }
        if (!entity.m_6084_()) {
            return;
        }

        CompoundTag nbt = entity.getPersistentData();
        // Age is incremented before the check, so the entity ends on its 400th call.
        int age = nbt.m_128451_("IceFlowerLife") + 1;
        nbt.m_128405_("IceFlowerLife", age);

        if (age >= LIFETIME_TICKS) {
            entity.m_146870_();
            return;
        }

        freeze(entity, nbt);
        // While no player is near, the latch stays unset and the search repeats every tick.
        if (!nbt.m_128441_("OwnerInitialized")) {
            if (hasOwnerTag(nbt)) {
                nbt.m_128379_("OwnerInitialized", true);
            } else {
                LivingEntity owner = findOwner(world, entity);
                if (owner != null) {
                    nbt.m_128379_("OwnerInitialized", true);

                    // Any exception from taming is swallowed so the fallback write below still
                    // runs.
                    try {
                        UniversalTameProcedure.execute(owner, entity);
                    } catch (Exception e) {
                        // ignored; the owner UUID is written directly below if taming did not set it
                    }

                    // Only the key's presence is checked, so an existing key, even holding an
                    // empty string, prevents the fallback write.
                    if (!hasOwnerTag(nbt)) {
                        nbt.m_128359_("OwnerUUID", owner.m_20148_().toString());
                    }
                }
            }
        }
    }

    private static void freeze(Entity entity, CompoundTag nbt) {
        if (!nbt.m_128441_("FreezeInit")) {
            nbt.m_128379_("FreezeInit", true);
            nbt.m_128347_("FreezeX", entity.m_20185_());
            nbt.m_128347_("FreezeZ", entity.m_20189_());
            nbt.m_128350_("FreezeYaw", entity.m_146908_());
            nbt.m_128350_("FreezePitch", entity.m_146909_());
        }

        double fx = nbt.m_128459_("FreezeX");
        double fz = nbt.m_128459_("FreezeZ");
        float yaw = nbt.m_128457_("FreezeYaw");
        float pitch = nbt.m_128457_("FreezePitch");
        if (entity instanceof Mob m) {
            m.m_21557_(true);
            m.m_6710_(null);
            m.m_6703_(null);
            m.m_21573_().m_26573_();
            m.m_21561_(false);
        }
        entity.m_146922_(yaw);
        entity.m_146926_(pitch);
        entity.f_19859_ = yaw;
        entity.f_19860_ = pitch;
        if (entity instanceof LivingEntity living) {
            living.m_5618_(yaw);
            living.m_5616_(yaw);
            living.f_20883_ = yaw;
            living.f_20884_ = yaw;
            living.f_20885_ = yaw;
            living.f_20886_ = yaw;
        }
        Vec3 motion = entity.m_20184_();
        // Horizontal motion is zeroed while vertical motion is kept, so the entity can still fall
        // or rise; X/Z drift is then snapped back to the anchor.
        entity.m_20334_(0.0D, motion.f_82480_, 0.0D);
        if (entity.m_20185_() != fx || entity.m_20189_() != fz) {
            entity.m_6034_(fx, entity.m_20186_(), fz);
        }
        entity.f_19864_ = true;
    }

    private static boolean hasOwnerTag(CompoundTag nbt) {
        return nbt.m_128441_("OwnerUUID");
    }

    private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
        if (world instanceof Level level) {
            // Looks for the nearest player within 30 blocks of the entity, or null; an accessor
            // that is not a Level always yields null.
            Player nearest = level.m_45930_(entity, 30.0D);
            return nearest;
        }
        return null;
    }
}
