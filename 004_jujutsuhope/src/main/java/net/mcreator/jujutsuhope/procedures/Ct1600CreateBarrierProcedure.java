package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Ct1600CreateBarrierProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The value 160020.0 must match CT1600_DOMAIN in Ct1500DomainProcedure.
		CompoundTag data = entity.getPersistentData();

		// Tag as Ct1600
		data.m_128347_("skill_domain", 160020.0);

		// Trigger attack logic in Ct1500DomainProcedure
		if (data.m_128459_("cnt1") == 0.0) {
			// The forced first attack is requested only while cnt1 is 0.
			data.m_128379_("StartDomainAttack", true);
		}

		// Delegate barrier creation to the standard domain expansion logic
		DomainExpansionCreateBarrierProcedure.execute(world, x, y, z, entity);
	}
}
