/*
 * Returns the entity's PlayerCurseTechnique as whole-number text through DecimalFormat "##", so
 * 10.0 gives "10". A null entity gives an empty string.
 */
package net.mcreator.jujutsuhope.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class CtProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##")).format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
	}
}
