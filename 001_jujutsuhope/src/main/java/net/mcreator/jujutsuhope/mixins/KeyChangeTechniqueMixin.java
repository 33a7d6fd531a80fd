/*
 * Runs at the head of KeyChangeTechniqueOnKeyPressedProcedure.execute and offers the key press to
 * six key-changer procedures in a fixed order. The first one that returns true cancels the
 * original procedure and ends the chain. If several would accept the press, the earlier one wins.
 * If all six return false, the original runs.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsuhope.procedures.AgitoKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.GojoblueskeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.KaoriKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.MegumiKeyChangerProcedure;
import net.mcreator.jujutsuhope.procedures.NanamiKeychangerProcedure;
import net.mcreator.jujutsuhope.procedures.RyuuKeychangerProcedure;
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
		if (entity == null)
			return;
		// When m_5776_ on the entity's level is true, no changer is tried and the original always
		// runs.
		if (entity.m_9236_().m_5776_()) {
			return;
		}
		// Order matters here: moving a check earlier or later changes which changer handles a
		// press that more than one would accept.
		if (GojoblueskeychangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
		if (RyuuKeychangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
		if (KaoriKeychangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
		if (NanamiKeychangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
		if (MegumiKeyChangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
		if (AgitoKeyChangerProcedure.execute(world, x, y, z, entity)) {
			ci.cancel();
			return;
		}
	}
}
