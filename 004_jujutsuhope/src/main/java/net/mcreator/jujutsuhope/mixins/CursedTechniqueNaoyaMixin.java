/*
 * Replaces the base CursedTechniqueNaoyaProcedure with the base AttackSpeedProcedure for one move.
 * The move is picked when the skill number is already 1906, or when the active technique is 19
 * with slot 6 selected. The hook stores 1906 under "skill" before it runs the attack and cancels
 * the original. Skill 1905, and any other case that does not match, is left to the original
 * procedure.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueNaoyaProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueNaoyaProcedure.class, remap = false)
public class CursedTechniqueNaoyaMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void jujutsuhope$speedAttack(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity == null) return;

        double skill = entity.getPersistentData().m_128459_("skill");
        // Skill 1905 always goes to the original, even when slot 6 is selected.
        if (skill == 1905.0) return;

        // If the capability is missing, a default PlayerVariables is used, so the technique and
        // selection tests run on its default values.
        JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables());

        double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
        double selected = vars.PlayerSelectCurseTechnique;

        boolean isSpeedAttackSelected = (technique == 19.0 && selected == 6.0);

        // Example: technique 19 with slot 6 selected and skill 0 gives skill 1906 and
        // AttackSpeedProcedure, and the original does not run.
        if (skill == 1906.0 || isSpeedAttackSelected) {
            entity.getPersistentData().m_128347_("skill", 1906.0);
            AttackSpeedProcedure.execute(world, x, y, z, entity);
            ci.cancel();
        }
    }
}
