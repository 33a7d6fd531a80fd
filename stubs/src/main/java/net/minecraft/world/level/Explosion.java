// Stand-in for Minecraft's net.minecraft.world.level.Explosion (not served here): an explosion's place and size; it breaks nothing.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Entity source;
	private final Vec3 position;
	private final float radius;

	public Explosion(Entity source, double x, double y, double z, float radius) {
		this.source = source;
		this.position = new Vec3(x, y, z);
		this.radius = radius;
	}

}
