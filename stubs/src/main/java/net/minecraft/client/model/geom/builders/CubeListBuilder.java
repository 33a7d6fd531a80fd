// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder (not served here): accepts cube calls and only counts the boxes.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	private int cubes;

	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs */
	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	/** mirror() */
	public CubeListBuilder m_171480_() {
		return this;
	}

	/** mirror(boolean) */
	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}

	/** addBox(x, y, z, width, height, depth, deformation) */
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes++;
		return this;
	}

	public int cubeCount() {
		return cubes;
	}
}
