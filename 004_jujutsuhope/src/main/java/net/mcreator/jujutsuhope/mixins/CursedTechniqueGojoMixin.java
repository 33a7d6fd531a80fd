/*
 * Runs three of this mod's Gojo moves in place of the base CursedTechniqueGojoProcedure. It picks
 * one either from the entity's skill number or from the base mod's selected technique and slot.
 * When a move matches, the hook stores that move's skill number, runs this mod's procedure and
 * cancels the original. The checks run in a fixed order: divided blue, then red teleport, then
 * teleportation. When none of them matches, the original runs.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueGojoProcedure;
import net.mcreator.jujutsuhope.procedures.GojoteleportationProcedure;
import net.mcreator.jujutsuhope.procedures.MinibluestechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.RedTeleportProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueGojoProcedure.class, remap = false)
public class CursedTechniqueGojoMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void jujutsuhope$dividedBlue(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity == null) return;

        // Skill 205 is passed straight to the original procedure, before any of the selection
        // tests below.
        double skill = entity.getPersistentData().m_128459_("skill");
        if (skill == 205.0) return;

        // An entity without the base capability gets a fresh default PlayerVariables, so the
        // selection tests see its default values and do not fail.
        JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables());

        // When SecondTechnique is true the second technique slot is tested instead of the first,
        // so a Gojo move can also be reached from the secondary technique.
        final double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
        final double selected = vars.PlayerSelectCurseTechnique;

        final boolean isDividedBlueSelected = (technique == 2.0 && selected == 9.0);
        final boolean isTeleportationSelected = (technique == 2.0 && selected == 10.0);
        final boolean isRedTeleportSelected = (technique == 2.0 && selected == 7.0 && entity.m_6144_());

        // Checked first, so it wins over the others; for example skill 209 with slot 10 selected
        // still runs the mini blue and never reaches teleportation.
        if (skill == 209.0 || isDividedBlueSelected) {
            entity.getPersistentData().m_128347_("skill", 209.0);
            MinibluestechniqueProcedure.execute(world, x, y, z, entity);
            ci.cancel();
            return;
        }

        // Both routes need m_6144_ to be true. Skill 207 without it falls through to the teleport
        // test and then to the original procedure.
        if ((skill == 207.0 && entity.m_6144_()) || isRedTeleportSelected) {
            entity.getPersistentData().m_128347_("skill", 207.0);
            RedTeleportProcedure.execute(world, x, y, z, entity);
            ci.cancel();
            return;
        }

        // This is the last branch, so no return follows; if it does not match, the method simply
        // ends and the original runs.
        if (skill == 210.0 || isTeleportationSelected) {
            entity.getPersistentData().m_128347_("skill", 210.0);
            GojoteleportationProcedure.execute(world, entity);
            ci.cancel();
        }
    }
}
