/*
 * Changes a Six Eyes effect tick handler so the handler's own entity search never returns the two
 * custom entity types. After the handler's body finishes, it instead marks those entities with red
 * curse-power particles. Both changes are static hooks that use the same world, position and
 * source entity that the handler receives. Because of require = 0, the game still loads if either
 * target cannot be found.
 */
package net.mcreator.jujutsuhope.mixins;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.procedures.SixEyesOnEffectActiveTickProcedure;
import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SixEyesOnEffectActiveTickProcedure.class, remap = false, priority = 1500)
public class SixEyesCustomEntitiesMixin {

    // Keeps the custom entities out of the entity list the original procedure works on
    @Redirect(method = "execute", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/LevelAccessor;m_6443_(Ljava/lang/Class;Lnet/minecraft/world/phys/AABB;Ljava/util/function/Predicate;)Ljava/util/List;", remap = false), require = 0, expect = 0)
    private static List<Entity> jujutsuhope$hideBlueCE(LevelAccessor world, Class<Entity> clazz, AABB range, java.util.function.Predicate<? super Entity> predicate) {
        // Copying into a new ArrayList lets removeIf work whether or not the list returned by the
        // search accepts removal.
        List<Entity> list = new ArrayList<>(world.m_6443_(clazz, range, predicate));
        
        list.removeIf(entity -> 
            entity instanceof OkkotsuexecutionEntity || 
            entity instanceof Rika3Entity
        );
        
        return list;
    }

    /**
     * TAIL runs this after the handler's own logic, so the red particles are added on top of
     * whatever it produced.
     */
    @Inject(method = "execute", at = @At("TAIL"), require = 0, expect = 0)
    private static void jujutsuhope$addCustomEntitiesRedAura(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // Stops when there is no source entity or when the world's m_5776_ check is true.
        if (entity == null || world.m_5776_()) return;

        // A blindfold on the head suppresses the aura
        if (entity instanceof LivingEntity living) {
             if (living.m_6844_(EquipmentSlot.HEAD).m_204117_(ItemTags.create(new ResourceLocation("forge:blindfold")))) return;
        }

        // Particles are sent through ServerLevel, so any other kind of world gets nothing.
        if (!(world instanceof ServerLevel serverLevel)) return;
        // The search box spans 32 blocks each way from the position, so it is a cube 64 blocks
        // wide.
        double radius = 32;
        List<Entity> entities = world.m_6443_(Entity.class, 
            new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius), 
            e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).toList();

        for (Entity e : entities) {
            // The source entity is skipped, so it never marks itself.
            if (e != entity && e instanceof LivingEntity) {
                if (e instanceof OkkotsuexecutionEntity || e instanceof Rika3Entity) {
                    // Particles appear at half the entity's height above its base, with 2, 0.2,
                    // 0.4, 0.2 and 0.02 as count, spread and speed.
                    serverLevel.m_8767_((SimpleParticleType) JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_RED.get(), 
                        e.m_20185_(), e.m_20186_() + e.m_20206_() * 0.5, e.m_20189_(), 
                        2, 0.2, 0.4, 0.2, 0.02);
                }
            }
        }
    }
}
