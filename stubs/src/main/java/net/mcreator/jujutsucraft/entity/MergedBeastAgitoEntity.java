// Stand-in for the base mod's net.mcreator.jujutsucraft.entity.MergedBeastAgitoEntity (not served here): Ten Shadows' Merged Beast Agito summon; the mod knows it by its type id only.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MergedBeastAgitoEntity extends Mob {
	public MergedBeastAgitoEntity(EntityType<? extends MergedBeastAgitoEntity> type, Level world) {
		super(type, world);
	}
}
