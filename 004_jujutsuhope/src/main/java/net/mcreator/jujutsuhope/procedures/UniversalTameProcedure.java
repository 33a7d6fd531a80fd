/*
 * Tags entities as belonging to an owner. Four entry points pick targets: a given entity, the
 * nearest unowned living entity in range, every unowned entity of one registry type, or every
 * unowned entity with a given display name. Each passes its targets to tameEntity, which writes
 * the owner's identity and relation numbers into the target's persistent data and also tames
 * vanilla tamable animals. An entity counts as unowned when its OwnerUUID string is empty.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class UniversalTameProcedure {

	// === PUBLIC EXECUTE METHODS ===

	public static boolean execute(Entity owner, Entity target) {
		// Unlike the other entry points, this one makes no ownership check, so an already-owned
		// target is reassigned.
		if (owner == null || target == null)
			return false;
		tameEntity(target, owner);
		return true;
	}

	public static boolean executeInRadius(LevelAccessor world, Entity owner, double radius) {
		if (owner == null || world == null)
			return false;
		// The search box is the owner's bounding box grown by radius on every side.
		AABB box = owner.m_20191_().m_82400_(radius);
		List<LivingEntity> nearby = world.m_6443_(LivingEntity.class, box,
				e -> e != owner && e.getPersistentData().m_128461_("OwnerUUID").isEmpty());
		if (nearby.isEmpty())
			return false;

		// Only the single closest candidate, by squared distance, is tamed.
		nearby.sort(Comparator.comparingDouble(e -> e.m_20280_(owner)));
		tameEntity(nearby.get(0), owner);
		return true;
	}

	public static int executeByType(LevelAccessor world, Entity owner, String mobId, double radius) {
		if (owner == null || world == null || mobId == null || mobId.isEmpty())
			return 0;
		// A bare id gets the minecraft namespace, so "wolf" becomes "minecraft:wolf". An id that
		// does not parse returns 0.
		ResourceLocation targetType = ResourceLocation.m_135820_(mobId.contains(":") ? mobId : "minecraft:" + mobId);
		if (targetType == null)
			return 0;

		int count = 0;
		// Every matching living, unowned entity is tamed, and the total is returned, which is 0
		// when none match.
		for (Entity e : world.m_6443_(Entity.class, owner.m_20191_().m_82400_(radius),
				x -> x != owner && x.m_6084_() && BuiltInRegistries.f_256780_.m_7981_(x.m_6095_()).equals(targetType) && x.getPersistentData().m_128461_("OwnerUUID").isEmpty())) {
			tameEntity(e, owner);
			count++;
		}
		return count;
	}

	public static int executeByName(LevelAccessor world, Entity owner, String name, double radius) {
		if (owner == null || world == null || name == null || name.isEmpty())
			return 0;

		int count = 0;
		// Names compare case-insensitively, so "Zombie" matches an entity shown as "zombie".
		for (Entity e : world.m_6443_(Entity.class, owner.m_20191_().m_82400_(radius),
				x -> x != owner && x.m_6084_() && x.m_7755_().getString().equalsIgnoreCase(name) && x.getPersistentData().m_128461_("OwnerUUID").isEmpty())) {
			tameEntity(e, owner);
			count++;
		}
		return count;
	}

	// === APPRIVOISEUR CENTRAL ===

	private static void tameEntity(Entity target, Entity owner) {
		CompoundTag targetData = target.getPersistentData();
		CompoundTag ownerData = owner.getPersistentData();

		// Vanilla tame
		if (target instanceof TamableAnimal tamable) {
			tamable.m_7105_(true);
			tamable.m_21816_(owner.m_20148_());
		}

		// Infos principales
		targetData.m_128359_("OwnerUUID", owner.m_20148_().toString());
		targetData.m_128359_("OWNER_UUID", owner.m_20149_());
		targetData.m_128362_("OwnerUUID_UUID", owner.m_20148_());
		targetData.m_128359_("OWNER_NAME", owner.m_7755_().getString());

		// Compétences & attributs
		if (ownerData.m_128459_("NameRanged") == 0)
			ownerData.m_128347_("NameRanged", Math.random());
		targetData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
		targetData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
		targetData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
		targetData.m_128379_("jjkChara", true);

		// Si c’est un joueur
		if (owner instanceof Player) {
			targetData.m_128379_("Player", true);
			targetData.m_128359_("PlayerName", owner.m_7755_().getString());
		}
	}
}
