/*
 * Binds a JujutsuhopecloneEntity to an owner by copying the owner's identity, gear and several
 * stats into the clone's persistent data. One execute overload claims the first unowned clone near
 * the owner. The other claims a given clone whatever owner it already holds. Both end in
 * tameClone.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TameCloneToOwnerProcedure {

	public static void execute() {
	}

	/**
	 * Versucht, einen freien Clone in der Nähe zur Besitzergreifung zu zähmen.
	 * @return true, wenn ein Clone erfolgreich gezähmt wurde, andernfalls false.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null || world == null)
			return false;

		// An AtomicBoolean is used because the result is set inside a lambda, which cannot assign
		// a local variable.
		AtomicBoolean success = new AtomicBoolean(false);

		// Suche genau nach Clones, die noch niemandem gehören
		List<JujutsuhopecloneEntity> clones = world.m_6443_(JujutsuhopecloneEntity.class, entity.m_20191_().m_82400_(15), clone -> {
			return clone.getPersistentData().m_128461_("OwnerUUID").isEmpty();
		});

		clones.stream().findFirst().ifPresent(clone -> {
			tameClone(clone, entity);
			success.set(true);
		});

		return success.get();
	}

	/**
	 * Zähmt einen spezifischen Clone.
	 * @return true, wenn der Clone erfolgreich gezähmt wurde.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, JujutsuhopecloneEntity clone) {
		if (entity == null || world == null || clone == null)
			return false;

		tameClone(clone, entity);
		return true;
	}

	private static void tameClone(JujutsuhopecloneEntity clone, Entity entity) {

		// The owner is stored three ways: as a UUID string, as a display name and as a UUID tag.
		clone.getPersistentData().m_128359_("OwnerUUID", entity.m_20148_().toString());

		clone.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());

		clone.getPersistentData().m_128362_("OwnerUUID_UUID", entity.m_20148_());

		if (entity instanceof LivingEntity _owner) {
			// Each slot gets a copy of the owner's stack, so the clone's gear is separate from the
			// owner's items; empty slots stay empty.
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				clone.m_8061_(slot, _owner.m_6844_(slot).m_41777_());
			}
		}

		clone.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
		clone.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
		clone.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));

		clone.getPersistentData().m_128359_("Technique", entity.getPersistentData().m_128461_("Technique"));
		// The clone gets 30% of the owner's CursedEnergy, so 200 becomes 60.
		clone.getPersistentData().m_128347_("CursedEnergy", entity.getPersistentData().m_128459_("CursedEnergy") * 0.3);
		clone.getPersistentData().m_128379_("circle", true);

		// The owner's look vector at taming time is stored one axis per key.
		clone.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_);
		clone.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_);
		clone.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_);

		// DespawnTimer is set to 1200 and StatsBoosted to false, overwriting any earlier values.
		clone.getPersistentData().m_128347_("DespawnTimer", 1200);
		clone.getPersistentData().m_128379_("StatsBoosted", false);
	}
}
