// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure (not served here): makes the given slot
// the player's selected technique, with its name and cost.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class TechniqueDecideProcedure {
	public static void execute(Entity entity, boolean passive, boolean physical, double cost, double technique, double selected, String name) {
		if (entity == null)
			return;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = selected;
			capability.PlayerSelectCurseTechniqueName = name;
			capability.PlayerSelectCurseTechniqueCost = cost;
			capability.syncPlayerVariables(entity);
		});
	}
}
