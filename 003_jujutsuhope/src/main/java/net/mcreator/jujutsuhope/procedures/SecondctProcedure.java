/*
 * Returns the player's PlayerCurseTechnique2 formatted with pattern "##", so 12.0 becomes "12"
 * with no decimals; a null entity gives an empty string.
 */
package net.mcreator.jujutsuhope.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class SecondctProcedure {

	@SuppressWarnings("null")
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2));
	}
}
