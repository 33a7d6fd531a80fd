/*
 * Returns the entity's PlayerFame as text with no fraction digits, rounded half-even by
 * DecimalFormat (12.5 gives "12"); a null entity gives an empty string.
 */
package net.mcreator.jujutsuhope.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class FameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##")).format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame);
	}
}
