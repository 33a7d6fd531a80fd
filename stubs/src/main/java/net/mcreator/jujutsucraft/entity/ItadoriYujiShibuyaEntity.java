// Stand-in for the base mod's net.mcreator.jujutsucraft.entity.ItadoriYujiShibuyaEntity (not served here): the mod only tests for this type.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ItadoriYujiShibuyaEntity extends Mob {
	public ItadoriYujiShibuyaEntity(EntityType<? extends ItadoriYujiShibuyaEntity> type, Level world) {
		super(type, world);
	}
}
