/*
 * Passes a technique-change key press through this mod's key changer procedures before the base
 * KeyChangeTechniqueOnKeyPressedProcedure. Each changer reports whether it took the press, and the
 * first true result skips all later changers and the original procedure. The order of the chain is
 * the priority: the Gojo blue changer is tried first and the Naoya changer last. If no changer
 * returns true, the base procedure runs as usual.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsuhope.procedures.AgitoKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.GojoblueskeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.HaibaraKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.KaoriKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.MegumiKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.NanamiKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.NaoyaKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.RyuuKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.YukaKeyChangerProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyChangeTechniqueOnKeyPressedProcedure.class, priority = 999)
public class KeyChangeTechniqueMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // A null entity returns at once. So does any entity for which m_9236_().m_5776_() is true,
        // and the original procedure then runs for it unchanged.
        if (entity == null || entity.m_9236_().m_5776_()) return;

        boolean cancel = false;

        // Stops at the first key changer that handles the press
        cancel = cancel || GojoblueskeychangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || RyuuKeychangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || KaoriKeychangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || NanamiKeychangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || MegumiKeyChangerProcedure.execute(world, x, y, z, entity);
        // && binds tighter than ||, so this reads cancel || (hasTechnique && Yuka).
        // YukaKeyChangerProcedure is called only when no earlier changer handled the press and the
        // first technique is 1500.
        cancel = cancel || hasTechnique(entity, 1500) && YukaKeyChangerProcedure.execute(world, entity);
        cancel = cancel || AgitoKeyChangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || HaibaraKeyChangerProcedure.execute(world, x, y, z, entity);
        cancel = cancel || NaoyaKeyChangerProcedure.execute(world, x, y, z, entity);

        if (cancel) ci.cancel();
    }

    /**
     * Compares only PlayerCurseTechnique, not the second technique slot. A missing capability is
     * checked against a default PlayerVariables.
     */
    private static boolean hasTechnique(Entity entity, int technique) {
        return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == technique;
    }
}
