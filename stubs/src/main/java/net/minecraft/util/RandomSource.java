// Stand-in for Minecraft's net.minecraft.util.RandomSource (not served here): only the members this mod uses, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		Random r = new Random();
		return new RandomSource() {
			public double m_188500_() { return r.nextDouble(); }
			public float m_188501_() { return r.nextFloat(); }
			public int m_188503_(int bound) { return r.nextInt(bound); }
		};
	}

	static RandomSource create() { return m_216327_(); }

	double m_188500_();

	float m_188501_();

	int m_188503_(int bound);

}
