// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure (not served here): target of
// KeyChangeTechniqueMixin (@Inject HEAD). On the server it steps the selected slot one on (back while sneaking) over 0..22.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyChangeTechniqueOnKeyPressedProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		runs++;
		double key = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechnique;
		key = key + (entity.m_6144_() ? -1 : 1);
		final double selected = key < 0 ? 22 : key > 22 ? 0 : key;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = selected;
			capability.syncPlayerVariables(entity);
		});
	}
}
