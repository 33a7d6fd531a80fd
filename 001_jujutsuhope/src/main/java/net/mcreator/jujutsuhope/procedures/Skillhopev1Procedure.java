/*
 * Declares two local values and returns, so calling it has no effect.
 */
package net.mcreator.jujutsuhope.procedures;

public class Skillhopev1Procedure {
	public static void execute() {
		boolean found = false;
		double skill = 0;
	}
}
