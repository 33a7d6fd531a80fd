/*
 * Multiplies the entity's PlayerCursePowerMAX by 1.3333 and syncs it. Repeated calls compound, so
 * 300 becomes 399.99 after one call and about 533.3 after two.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IfgotovertimescalingProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        {
            // An entity without the capability reads a default PlayerVariables, and the ifPresent
            // below then skips the write.
            double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX) * 1.3333);
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerCursePowerMAX = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
