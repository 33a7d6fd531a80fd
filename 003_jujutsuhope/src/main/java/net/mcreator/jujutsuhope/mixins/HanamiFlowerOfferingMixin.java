/*
 * Guards the Hanami flower offering procedure at its start. It checks the chest slot for this
 * mod's Hanami chestplate and both hands for the Hanami hand item. When none is found, it clears
 * the stored skill to 0 and cancels the original call, so the offering runs only with one of them
 * equipped.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.HanamiFlowerOfferingProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The flower offering only runs while the entity wears the Hanami chestplate or holds a Hanami
 * hand in either hand; otherwise the skill is reset to 0 and the procedure is cancelled.
 */
@Mixin(value = HanamiFlowerOfferingProcedure.class, remap = false)
public class HanamiFlowerOfferingMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void jujutsuhope$requireHandOrChestplate(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // A null entity leaves the original procedure to run with no equipment check.
        if (entity == null)
            return;
        boolean wearingHanamiChestplate =
                (entity instanceof LivingEntity _e ? _e.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                        .m_41720_() == JujutsuhopeModItems.HANAMI_ARMOR_CHESTPLATE.get();
        boolean holdingHanamiHand =
                (entity instanceof LivingEntity _e ? _e.m_21205_() : ItemStack.f_41583_)
                        .m_41720_() == JujutsucraftModItems.HANAMI_HAND.get()
                        || (entity instanceof LivingEntity _e ? _e.m_21206_() : ItemStack.f_41583_)
                        .m_41720_() == JujutsucraftModItems.HANAMI_HAND.get();
        // Either the chestplate or one Hanami hand alone is enough; resetting skill to 0 alongside
        // the cancel leaves no skill value pending for the entity.
        if (!wearingHanamiChestplate && !holdingHanamiHand) {
            entity.getPersistentData().m_128347_("skill", 0.0);
            ci.cancel();
        }
    }
}
