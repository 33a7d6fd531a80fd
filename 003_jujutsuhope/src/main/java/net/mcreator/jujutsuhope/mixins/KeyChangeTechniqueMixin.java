/*
 * Runs this mod's key changer procedures ahead of the technique key procedure on the server,
 * stopping at the first one that returns true and then cancelling the original. Several changers
 * are guarded by hasTechnique, so they are only tried for entities whose primary technique equals
 * a fixed number. The others are tried for every entity until one succeeds. The order of the chain
 * matters, because a changer that returns true prevents every later changer from being called.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsuhope.procedures.AgitoKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.ChosoKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.GojoblueskeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.HaibaraKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.HanamiKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.InoKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.KaoriKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.KusakabeKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.MegumiKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.NanamiKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.NaoyaKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.RyuuKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.SukunaKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.UraumeKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.YukaKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.YukiKeyChangerProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets this mod's key changers handle the technique key first; the original procedure only runs
 * when none of them handled it.
 */
@Mixin(value = KeyChangeTechniqueOnKeyPressedProcedure.class, priority = 999)
public class KeyChangeTechniqueMixin {

    /**
     * Tries each key changer in order on the server and cancels the original procedure as soon as
     * one reports that it handled the key.
     */
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // Null entities and client-side calls pass straight to the original procedure without
        // trying any changer.
        if (entity == null || entity.m_9236_().m_5776_()) {
            return;
		} else {
            // Each || short-circuits, so a changer runs only if all earlier ones returned false;
            // for example, if Ryuu's changer returns true, Kaori's through Kusakabe's are never
            // called. Guarded entries are skipped without being called when the primary technique
            // differs; for example, Yuka's changer only runs for technique 1500 and takes just the
            // world and entity.
            boolean changed =
                    GojoblueskeychangerProcedure.execute(world, x, y, z, entity)
                            || RyuuKeychangerProcedure.execute(world, x, y, z, entity)
                            || (hasTechnique(entity, 41) && KaoriKeychangerProcedure.execute(world, x, y, z, entity))
                            || NanamiKeychangerProcedure.execute(world, x, y, z, entity)
                            || MegumiKeyChangerProcedure.execute(world, x, y, z, entity)
                            || (hasTechnique(entity, 1500) && YukaKeyChangerProcedure.execute(world, entity))
                            || AgitoKeyChangerProcedure.execute(world, x, y, z, entity)
                            || HaibaraKeyChangerProcedure.execute(world, x, y, z, entity)
                            || NaoyaKeyChangerProcedure.execute(world, x, y, z, entity)
                            || UraumeKeyChangerProcedure.execute(world, x, y, z, entity)
                            || InoKeyChangerProcedure.execute(world, x, y, z, entity)
                            || (hasTechnique(entity, 1) && SukunaKeyChangerProcedure.execute(world, x, y, z, entity))
                            || (hasTechnique(entity, 10) && ChosoKeyChangerProcedure.execute(world, x, y, z, entity))
                            || (hasTechnique(entity, 9) && YukiKeyChangerProcedure.execute(world, x, y, z, entity))
                            || (hasTechnique(entity, 14) && HanamiKeyChangerProcedure.execute(world, x, y, z, entity))
                            || KusakabeKeyChangerProcedure.execute(world, x, y, z, entity);
            // When no changer reports handling the key, the original procedure continues as
            // before.
            if (changed)
                ci.cancel();
		}
    }

    /**
     * Reads only the primary technique (PlayerCurseTechnique).
     */
    private static boolean hasTechnique(Entity entity, int techniqueIndex) {
        // The technique field is a double, so the int index is widened before the exact ==
        // comparison. The second technique and the SecondTechnique flag are ignored here, and an
        // absent capability falls back to a default variables object.
        return ((JujutsucraftModVariables.PlayerVariables) entity
                .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == techniqueIndex;
    }
}
