// Stand-in for Minecraft's net.minecraft.world.entity.AgeableMob (not served here).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	/** getBreedOffspring */
	public AgeableMob m_142606_(ServerLevel level, AgeableMob other) {
		// Abstract in Minecraft; this stub returns null.
		return null;
	}
}
