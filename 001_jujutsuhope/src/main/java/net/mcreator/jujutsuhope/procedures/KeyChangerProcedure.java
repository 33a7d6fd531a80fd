/*
 * Has a no-argument execute whose block only declares the selection locals the key-changer
 * procedures use, then returns.
 */
package net.mcreator.jujutsuhope.procedures;

public class KeyChangerProcedure {
	public static void execute() {
		{
			String techniquename = "";
			boolean ActionLogic = false;
			boolean IsPhysical = false;
			boolean isAttack = false;
			double Cursecost = 0;
			double Technique = 0;
			double SelectTech = 0;
		}
	}
}
