/*
 * Declares two local numbers and returns, so calling it has no effect.
 */
package net.mcreator.jujutsuhope.procedures;

public class WeaponabilityProcedure {
	public static void execute() {
		double skill = 0;
		double cooldown = 0;
	}
}
