/*
 * Returns true with a 500000 in 1000000 chance, i.e. 50%, drawing an integer from 1 to 1000000
 * inclusive.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class Spawn1Procedure {

	public static boolean execute() {
		double chance = 0;
		chance = 500000;
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 1000000) <= chance;
	}
}
