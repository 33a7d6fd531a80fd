/*
 * Forces the base LogicSwordProcedure check to return true for any living entity that has this
 * mod's JAW_STRIKE effect, and skips the original logic. Every other entity, living or not, gets
 * the original result.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.LogicSwordProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LogicSwordProcedure.class, remap = false)
public class PhantomSwordMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void jh$phantomSword(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        // The pattern match rules out null and entities that are not living, so neither of them
        // can reach the effect lookup.
        if (entity instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get())) {
            cir.setReturnValue(true);
        }
    }
}
