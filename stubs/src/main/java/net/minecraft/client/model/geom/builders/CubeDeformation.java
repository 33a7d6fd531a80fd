// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation (not served here): the grow of a cube.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
