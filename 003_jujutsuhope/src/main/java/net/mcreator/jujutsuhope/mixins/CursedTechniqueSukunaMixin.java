/*
 * Intercepts the Sukuna technique procedure at its start. When the entity's stored skill is
 * already 108, or its active technique is 1 with slot 8 selected, it stores skill 108, runs Move
 * Fool in place of the original and cancels the rest of the original call.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueSukunaProcedure;
import net.mcreator.jujutsuhope.procedures.MoveFoolProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Routes skill 108, or Sukuna's technique with slot 8 selected, to Move Fool and cancels the
 * original Sukuna procedure in that case.
 */
@Mixin(value = CursedTechniqueSukunaProcedure.class, remap = false, priority = 100)
public class CursedTechniqueSukunaMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void jujutsuhope$sukunaSkills(LevelAccessor world, double x, double y, double z, Entity entity,
            CallbackInfo ci) {
        // Without an entity there is nothing to read, so the original procedure runs unchanged.
        if (entity == null)
            return;
        double skill = entity.getPersistentData().m_128459_("skill");
        JujutsucraftModVariables.PlayerVariables vars =
                (JujutsucraftModVariables.PlayerVariables) entity.getCapability(
                                JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsucraftModVariables.PlayerVariables());
        // SecondTechnique chooses which field counts as active; for example, technique2 = 1 with
        // SecondTechnique true and slot 8 selected still routes to Move Fool.
        double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
        double selected = vars.PlayerSelectCurseTechnique;
        double SUKUNA_TECHNIQUE = 1.0;
        double MOVE_FOOL_SLOT = 8.0;
        boolean isMoveFoolSelected = technique == SUKUNA_TECHNIQUE && selected == MOVE_FOOL_SLOT;
        if (skill == 108.0 || isMoveFoolSelected) {
            // Writing 108 back makes the slot-8 path look the same as a direct skill 108 to Move
            // Fool.
            entity.getPersistentData().m_128347_("skill", 108.0);
            MoveFoolProcedure.execute(world, x, y, z, entity);
            ci.cancel();
        }
    }
}
