/*
 * Runs as one tick of a short-lived trap entity. Each call adds one to a counter in the entity's
 * persistent data and ends the entity once the counter reaches 80. It holds the entity on the X/Z
 * spot and rotation saved on its first call. Once an owner UUID is stored, it damages living
 * entities touching the trap that are neither the owner nor tagged with the same owner. Without
 * that tag, the nearest Player within the 16-unit box goes to UniversalTameProcedure, and the tag
 * is checked again afterward. The helpers share state only through keys in the entity's
 * CompoundTag.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AiminiSimpledomainProcedure {

    /**
     * The counter reaches 80 on the 80th call, which removes the entity first, so at most 79 calls
     * reach the damage pass.
     */
    private static final int LIFETIME_TICKS = 80;
    private static final float BASE_DAMAGE = 50.0F;
    private static final float STRENGTH_MULTIPLIER = 2.0F;

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null || world.m_5776_()) return;
        if (!entity.m_6084_()) return;
        if (!(world instanceof ServerLevel level)) return;

        CompoundTag data = entity.getPersistentData();
        // The counter is written back before the lifetime check, so the count still advances on
        // the call that ends the entity.
        int life = data.m_128451_("minisimpledomainLife") + 1;
        data.m_128405_("minisimpledomainLife", life);

        if (life >= LIFETIME_TICKS) {
            entity.m_146870_();
            return;
        }

        spawnDomainParticles(level, entity);
        freeze(entity, data);

        // If no owner can be found, the call stops here, so an ownerless trap keeps its freeze and
        // particles but deals no damage.
        if (!hasOwnerTag(data)) {
            LivingEntity nearest = findOwner(level, entity);
            if (nearest != null) {
                UniversalTameProcedure.execute(nearest, entity);
            }

            if (!hasOwnerTag(data)) {
                return;
            }
        }

        LivingEntity owner = getOwner(level, data);

        // The query box comes from the trap's own box passed through m_82377_(0.3, 0.1, 0.3). The
        // filter drops the trap itself, entities failing m_6084_, and the owner or its allies.
        List<LivingEntity> victims = level.m_6443_(
                LivingEntity.class,
                entity.m_20191_().m_82377_(0.3, 0.1, 0.3),
                e -> e != entity && e.m_6084_() && !isOwnerOrAlly(e, data)
        );

        for (LivingEntity v : victims) {
            MobEffectInstance slow = v.m_21124_(MobEffects.f_19597_);
            if (slow != null && slow.m_19564_() >= 2 && slow.m_19557_() > 20) {
                continue;
            }

            v.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
            v.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1));

            // Example: if the owner has f_19600_, the hit is 50 × 2 = 100; otherwise it stays 50,
            // and a missing owner also gives 50.
            float damage = BASE_DAMAGE;
            if (owner != null && owner.m_21023_(MobEffects.f_19600_)) {
                damage *= STRENGTH_MULTIPLIER;
            }

            // The source is chosen by what the owner resolved to: one source call for a Player,
            // another for any other living owner, and an owner-less source when getOwner returned
            // null.
            DamageSource source;
            if (owner instanceof Player pl) {
                source = entity.m_9236_().m_269111_().m_269075_(pl);
            } else if (owner != null) {
                source = entity.m_9236_().m_269111_().m_269333_(owner);
            } else {
                source = entity.m_9236_().m_269111_().m_269425_();
            }

            v.m_6469_(source, damage);
        }
    }

    private static void spawnDomainParticles(ServerLevel level, Entity entity) {
        // Any exception during lookup or spawning is swallowed, so a missing or differently typed
        // jujutsucraft:particle_blue entry cannot break the rest of the tick.
        try {
            ParticleType<?> particleType = (ParticleType<?>) BuiltInRegistries.f_257034_.m_7745_(
                    new ResourceLocation("jujutsucraft", "particle_blue"));

            if (particleType != null) {
                level.m_8767_((SimpleParticleType) particleType,
                        entity.m_20185_(), entity.m_20186_() + 0.2, entity.m_20189_(),
                        5, 0.5, 0.1, 0.5, 0.02);
            }
        } catch (Exception ignored) {}
    }

    
    /**
     * Saved values live under the Freeze* keys, so freezing survives across calls. Y is never
     * stored, which leaves vertical movement to the engine.
     */
    private static void freeze(Entity entity, CompoundTag data) {
        // Запоминаем стартовую позицию/поворот при первом запуске
        if (!data.m_128441_("FreezeInit")) {
            data.m_128379_("FreezeInit", true);
            data.m_128347_("FreezeX", entity.m_20185_());
            data.m_128347_("FreezeZ", entity.m_20189_());
            data.m_128350_("FreezeYaw", entity.m_146908_());
            data.m_128350_("FreezePitch", entity.m_146909_());
        }

        // Значения заморозки (они должны сохраняться между тиками)
        double fx = data.m_128459_("FreezeX");
        double fz = data.m_128459_("FreezeZ");
        float yaw = data.m_128457_("FreezeYaw");
        float pitch = data.m_128457_("FreezePitch");

        // Стоп мысли/движения
        if (entity instanceof Mob mob) {
            mob.m_21557_(true);              // no AI
            mob.m_6710_(null);               // clear target
            mob.m_6703_(null);               // clear attacker
            mob.m_21573_().m_26573_();       // stop path
            mob.m_21561_(false);             // not aggressive
        }

        // Заморозка поворота
        entity.m_146922_(yaw);
        entity.m_146926_(pitch);
        // The same yaw and pitch are also written into f_19859_ and f_19860_, so these fields
        // match the values set just above.
        entity.f_19859_ = yaw;
        entity.f_19860_ = pitch;

        // То же для головы у живых
        if (entity instanceof LivingEntity living) {
            living.m_5618_(yaw);
            living.m_5616_(yaw);
            living.f_20883_ = yaw;
            living.f_20884_ = yaw;
            living.f_20885_ = yaw;
            living.f_20886_ = yaw;
        }

        // Обнуляем X/Z скорость, Y не трогаем
        Vec3 motion = entity.m_20184_();
        entity.m_20334_(0.0, motion.f_82480_, 0.0);

        // Телепорт назад на стартовую XZ, Y оставляем как есть
        if (entity.m_20185_() != fx || entity.m_20189_() != fz) {
            // The entity is moved only when X or Z differ exactly from the saved values, and it
            // keeps its current Y.
            entity.m_6034_(fx, entity.m_20186_(), fz);
        }

        entity.f_19864_ = true;
    }

    private static boolean hasOwnerTag(CompoundTag data) {
        return !ownerUuidOf(data).isEmpty();
    }

    /**
     * "OwnerUUID" takes priority and "OWNER_UUID" is the fallback; the result is empty when
     * neither key holds a non-empty string.
     */
    private static String ownerUuidOf(CompoundTag data) {
        String uuid = data.m_128461_("OwnerUUID");
        if (uuid.isEmpty()) uuid = data.m_128461_("OWNER_UUID");
        return uuid;
    }

    /**
     * Returns null when there is no tag, when UUID.fromString rejects the string, or when the
     * looked-up entity is absent, not living, or fails m_6084_.
     */
    private static LivingEntity getOwner(ServerLevel level, CompoundTag data) {
        String uuid = ownerUuidOf(data);
        if (uuid.isEmpty()) return null;

        try {
            Entity owner = level.m_8791_(UUID.fromString(uuid));
            if (!(owner instanceof LivingEntity living) || !living.m_6084_()) return null;
            return living;
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * A target is spared if its own UUID equals the owner string, or if its persistent data names
     * the same owner under either key. With no owner string, nobody is spared.
     */
    private static boolean isOwnerOrAlly(LivingEntity target, CompoundTag trapData) {
        String ownerUUID = ownerUuidOf(trapData);
        if (ownerUUID.isEmpty()) return false;

        // Владелец
        if (target.m_20148_().toString().equals(ownerUUID)) return true;

        // Тамед-мобы владельца
        String targetOwner = ownerUuidOf(target.getPersistentData());
        return ownerUUID.equals(targetOwner);
    }

    /**
     * Only Players inside the box from m_82400_(16.0) are considered, ranked by m_20280_. Ties
     * keep the first one found, and null is returned when none is present.
     */
    private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
        // простой fallback: ближайший Player рядом
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : world.m_45976_(Player.class, entity.m_20191_().m_82400_(16.0))) {
            double d = p.m_20280_(entity);
            if (d < bestD) { bestD = d; best = p; }
        }
        return best;
    }
}
