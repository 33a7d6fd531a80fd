/*
 * Its execute method has an empty body, so calls do nothing.
 */
package net.mcreator.jujutsuhope.procedures;

public class WeaponabilityusedProcedure {
	public static void execute() {
	}
}
