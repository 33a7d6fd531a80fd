/*
 * When the entity's skill_domain value is exactly 160020, runs this mod's Ct1500DomainProcedure at
 * the start of DomainActiveProcedure.execute and cancels the original. For any other domain value,
 * or a null entity, the original procedure runs.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.DomainActiveProcedure;
import net.mcreator.jujutsuhope.procedures.Ct1500DomainProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DomainActiveProcedure.class, remap = false)
public class DomainActiveProcedureMixin {

	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void jujutsuhope$customDomain(
			LevelAccessor world, double x, double y, double z, Entity entity,
			CallbackInfo ci) {

		// Exact double equality: only a stored 160020.0 matches, and the null test comes first so
		// the persistent data is never read from a null entity.
		if (entity != null && entity.getPersistentData().m_128459_("skill_domain") == 160020.0) {
			Ct1500DomainProcedure.execute(world, x, y, z, entity);
			ci.cancel();
		}
	}
}
