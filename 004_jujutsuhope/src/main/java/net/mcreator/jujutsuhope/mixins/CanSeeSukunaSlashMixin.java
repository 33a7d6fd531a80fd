/*
 * Hooks the start of CanSeeSukunaSlashProcedure.execute so that a source entity whose
 * PlayerCanSeeDismantle flag in this mod's player variables is set gets true back at once, and the
 * original check is skipped. In every other case the hook returns without touching the callback,
 * and the original procedure decides.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.CanSeeSukunaSlashProcedure;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CanSeeSukunaSlashProcedure.class, remap = false)
public abstract class CanSeeSukunaSlashMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void jujutsuhope$overrideCanSeeSlash(
            LevelAccessor world, Entity immediatesourceentity, Entity sourceentity,
            CallbackInfoReturnable<Boolean> cir) {

        // With no source entity there is no capability to read, so the original procedure handles
        // the call unchanged.
        if (sourceentity == null) return;

        sourceentity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(cap -> {
                    // The capability value comes back untyped, so it is cast to this mod's
                    // PlayerVariables before the flag is read.
                    JujutsuhopeModVariables.PlayerVariables vars = (JujutsuhopeModVariables.PlayerVariables) cap;
                    if (vars.PlayerCanSeeDismantle) {
                        // Setting a return value on a cancellable HEAD injection ends the original
                        // method with that value; when the flag is false nothing is set and the
                        // original still runs.
                        cir.setReturnValue(true);
                    }
                });
    }
}
