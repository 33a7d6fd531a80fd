// Stand-in for Minecraft's net.minecraft.util.Mth (not served here): only the members this mod uses.
package net.minecraft.util;

public class Mth {
	public static float m_14177_(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) { return m_216263_(random, min, max); }

	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	/**
	 * Exact Math.sin; Minecraft's Mth reads a precomputed table, so results may differ slightly.
	 */
	public static float m_14031_(float a) { return (float) Math.sin(a); }

	public static float m_14089_(float a) { return (float) Math.cos(a); }

}
