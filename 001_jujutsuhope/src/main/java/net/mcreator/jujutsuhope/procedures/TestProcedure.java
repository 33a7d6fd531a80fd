/*
 * Declares seven local values with default values and returns without any effect.
 */
package net.mcreator.jujutsuhope.procedures;

public class TestProcedure {
	public static void execute() {
		String name = "";
		boolean logic = false;
		boolean physical = false;
		boolean passive = false;
		double cost = 0;
		double technique = 0;
		double selected = 0;
	}
}
