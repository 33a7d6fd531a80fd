// Stand-in for Minecraft's net.minecraft.world.level.Explosion (not served here): it breaks nothing.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
	public Explosion(Entity source, double x, double y, double z, float radius) {
	}

}
