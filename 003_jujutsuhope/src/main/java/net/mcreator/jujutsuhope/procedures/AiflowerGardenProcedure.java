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

public class AiflowerGardenProcedure {

	private static final int LIFETIME_TICKS = 80;

	public static void execute(LevelAccessor world, Entity entity) {
		// Client-side or dead calls return before the counter advances.
		if (entity == null || world.m_5776_())
			return;
		if (!entity.m_6084_())
			return;
		if (!(world instanceof ServerLevel level))
			return;

		CompoundTag data = entity.getPersistentData();

		// Count the ticks this entity has existed and remove it once its lifetime is up.
		int life = data.m_128451_("minisimpledomainLife") + 1;
		data.m_128405_("minisimpledomainLife", life);

		// The counter rises before this check, so effects run on at most 79 calls before removal
		// on the 80th.
		if (life >= LIFETIME_TICKS) {
			entity.m_146870_();
			return;
		}

		freeze(entity, data);

		// Without an owner tag, bind to the nearest player; stay inactive if that fails.
		if (!hasOwnerTag(data)) {
			LivingEntity nearest = findOwner(level, entity);
			if (nearest != null)
				UniversalTameProcedure.execute(nearest, entity);
			if (!hasOwnerTag(data)) {
				return;
			}
		}

		// Affect living entities inside the slightly enlarged bounding box, skipping the
		// owner and entities bound to the same owner, and those already strongly slowed.
		List<LivingEntity> victims = level.m_6443_(LivingEntity.class,
				entity.m_20191_().m_82377_(0.3, 0.1, 0.3),
				e -> e != entity && e.m_6084_() && !isOwnerOrAlly(e, data));

		for (LivingEntity victim : victims) {
			MobEffectInstance slow = victim.m_21124_(MobEffects.f_19597_); // slowness
			// A strong slowness with more than 20 ticks left is not refreshed. Blindness is
			// skipped along with it.
			if (slow != null && slow.m_19564_() >= 2 && slow.m_19557_() > 20)
				continue;
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2, false, false));
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, false, false));
		}
	}

	private static void freeze(Entity entity, CompoundTag data) {
		// Store the first position and rotation once, then hold the entity there with its AI off.
		if (!data.m_128441_("FreezeInit")) {
			data.m_128379_("FreezeInit", true);
			data.m_128347_("FreezeX", entity.m_20185_());
			data.m_128347_("FreezeZ", entity.m_20189_());
			data.m_128350_("FreezeYaw", entity.m_146908_());
			data.m_128350_("FreezePitch", entity.m_146909_());
		}
		float yaw = data.m_128457_("FreezeYaw");
		float pitch = data.m_128457_("FreezePitch");
		double fx = data.m_128459_("FreezeX");
		double fz = data.m_128459_("FreezeZ");

		if (entity instanceof Mob mob) {
			mob.m_21557_(true); // no AI ticking at all
			mob.m_6710_(null);
			mob.m_6703_(null);
			mob.m_21573_().m_26573_();
			mob.m_21561_(false);
		}

		// Pin horizontal position, rotation and horizontal motion every tick.
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		entity.f_19859_ = yaw;
		entity.f_19860_ = pitch;
		if (entity instanceof LivingEntity living) {
			living.m_5618_(yaw);
			living.f_20884_ = yaw;
			living.m_5616_(yaw);
			living.f_20886_ = yaw;
			living.f_20902_ = 0.0f;
			living.f_20900_ = 0.0f;
			living.f_20901_ = 0.0f;
		}
		Vec3 motion = entity.m_20184_();
		entity.m_20334_(0.0, motion.f_82480_, 0.0);
		// It is only moved back when it has drifted, to avoid a reposition every tick.
		if (entity.m_20185_() != fx || entity.m_20189_() != fz) {
			entity.m_6034_(fx, entity.m_20186_(), fz);
		}
		entity.f_19864_ = true;
	}

	private static boolean hasOwnerTag(CompoundTag data) {
		return !ownerUuidOf(data).isEmpty();
	}

	private static String ownerUuidOf(CompoundTag data) {
		String uuid = data.m_128461_("OwnerUUID"); // falls back to OWNER_UUID when unset
		return uuid.isEmpty() ? data.m_128461_("OWNER_UUID") : uuid;
	}

	private static LivingEntity getOwner(ServerLevel level, CompoundTag data) {
		String uuid = ownerUuidOf(data);
		if (uuid.isEmpty()) {
			return null;
		}
		try {
			Entity found = level.m_8791_(UUID.fromString(uuid));
			if (!(found instanceof LivingEntity living) || !living.m_6084_()) {
				return null;
			}
			return living;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	// True for the owner itself and for entities tagged with the same owner UUID.
	private static boolean isOwnerOrAlly(LivingEntity target, CompoundTag zombieData) {
		String ownerUUID = ownerUuidOf(zombieData);
		if (ownerUUID.isEmpty()) {
			return false;
		}
		if (target.m_20148_().toString().equals(ownerUUID)) {
			return true;
		}
		// An empty tag on the target never matches, because ownerUUID is non-empty here.
		if (ownerUUID.equals(ownerUuidOf(target.getPersistentData()))) {
			return true;
		}
		return false;
	}

	// Nearest player within 16 blocks of the entity's bounding box.
	private static LivingEntity findOwner(LevelAccessor world, Entity entity) {
		Player nearest = null;
		double best = Double.MAX_VALUE;
		for (Player p : world.m_45976_(Player.class, entity.m_20191_().m_82400_(16.0))) {
			double d = p.m_20280_(entity);
			// On equal distance the first player found is kept.
			if (d < best) {
				best = d;
				nearest = p;
			}
		}
		return nearest;
	}
}
