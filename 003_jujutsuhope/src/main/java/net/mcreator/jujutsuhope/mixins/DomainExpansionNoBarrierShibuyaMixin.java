/*
 * Changes domain barrier creation for entities whose jujutsuhope variables have shibuya_domain
 * set. The battle procedure call inside barrier creation is replaced, so it only runs for other
 * casters. A HEAD hook runs before the rest of each call and refreshes the CAM_1 effect on the
 * server while Z is held. Both hooks read the same capability flag and fall back to a freshly
 * built default PlayerVariables when the capability is absent.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.DomainExpansionBattleProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * For casters of the Shibuya domain, skips the battle procedure called while creating the barrier
 * and starts the CAM_1 camera effect when the cast begins.
 */
@Mixin(value = DomainExpansionCreateBarrierProcedure.class, remap = false)
public class DomainExpansionNoBarrierShibuyaMixin {

    @Redirect(method = "execute",
              at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/procedures/DomainExpansionBattleProcedure;execute(Lnet/minecraft/world/level/LevelAccessor;DDDLnet/minecraft/world/entity/Entity;)V"))
    private static void jujutsuhope$noBarrierShibuya(LevelAccessor world, double x, double y, double z, Entity entity) {
        // When the capability is absent, the flag comes from a newly constructed default object
        // rather than stored player data.
        boolean isShibuyaDomain = ((JujutsuhopeModVariables.PlayerVariables) entity
                .getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsuhopeModVariables.PlayerVariables())).shibuya_domain;

        // Only this redirected call is skipped; the rest of barrier creation still runs for
        // Shibuya casters.
        if (!isShibuyaDomain) {
            DomainExpansionBattleProcedure.execute(world, x, y, z, entity);
        }
    }

    /**
     * On the server, while Z is pressed by a Shibuya domain caster, applies CAM_1 unless it is
     * already active with more than 20 ticks left.
     */
    @Inject(method = "execute", at = @At("HEAD"))
    private static void jujutsuhope$camAtCastStart(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity instanceof LivingEntity living && !living.m_9236_().m_5776_()
                && entity.getPersistentData().m_128471_("PRESS_Z")
                && ((JujutsuhopeModVariables.PlayerVariables) entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).shibuya_domain) {
            MobEffectInstance currentCam = living.m_21124_((MobEffect) JujutsuhopeModMobEffects.CAM_1.get());

            // Reapplying only when the effect is missing or has 20 ticks or fewer left avoids
            // resetting a longer one; for example, 25 ticks left is kept and 20 is replaced.
            if (currentCam == null || currentCam.m_19557_() <= 20) {
                // The new instance has a duration of 1 tick and amplifier 1.
                living.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.CAM_1.get(), 1, 1));
            }
        }
    }
}
