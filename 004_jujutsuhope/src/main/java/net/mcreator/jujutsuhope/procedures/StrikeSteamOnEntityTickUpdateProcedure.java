/*
 * Each tick emits particles, copies identity data from an owner onto the entity, and queues 200
 * damage five ticks later. The owner is the tame owner for a TamableAnimal or, for any other Mob,
 * its current target; the copied OwnerUUID is what StrikeSteamEntityDiesProcedure uses to spare
 * that entity from its blast damage.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class StrikeSteamOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 5, 0.3, 0.3, 0.3, 0);
		Entity owner = null;
		if (entity instanceof TamableAnimal _tamIsSittingEnt) {
			owner = _tamIsSittingEnt.m_269323_();
		} else if (entity instanceof Mob _entity) {
			owner = _entity.m_5448_();
		}
		
		// 记录来源实体（主人或目标）的UUID与阵营数据
		if (entity != null && owner != null) {
			// Rewritten every tick, so for a plain Mob the stored UUID follows whichever target it
			// has now.
			CompoundTag entityData = entity.getPersistentData();
			CompoundTag ownerData = owner.getPersistentData();
			// 存储业主UUID
			entityData.m_128362_("OwnerUUID", owner.m_20148_());
			entityData.m_128359_("OWNER_UUID", owner.m_20148_().toString());
			// 存储业主名称
			entityData.m_128359_("OWNER_NAME", owner.m_7755_().getString());
			// Keys missing on the owner read as 0, so those values are copied as 0.
			entityData.m_128347_("friend_num", ownerData.m_128459_("friend_num"));
			entityData.m_128347_("faction_num", ownerData.m_128459_("faction_num"));
			entityData.m_128347_("NameRanged_ranged", ownerData.m_128459_("NameRanged"));
		}
		
		// Another delayed hit is queued on every tick, so the entity is damaged about five ticks
		// after it first updates, and more hits may still be pending when it dies.
		JujutsuhopeMod.queueServerWork(5, () -> {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
		});
	}
}
