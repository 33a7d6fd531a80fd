// Stand-in for the base mod's net.mcreator.jujutsucraft.entity.TigerFuneralEntity (not served here): Ten Shadows' Tiger Funeral summon; the mod knows it by its type id only.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class TigerFuneralEntity extends Mob {
	public TigerFuneralEntity(EntityType<? extends TigerFuneralEntity> type, Level world) {
		super(type, world);
	}
}
