/*
 * Formats the player's PlayerCursePowerMAX as whole-number text, or "" for a null entity.
 */
package net.mcreator.jujutsuhope.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class MaxceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern drops the fraction and does not cap digits, so 1234.6 prints as 1235.
		return new DecimalFormat("##")
				.format((entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)
				+ "";
	}
}
