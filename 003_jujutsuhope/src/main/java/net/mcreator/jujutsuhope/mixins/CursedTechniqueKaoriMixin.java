/*
 * Runs before CursedTechniqueKaoriProcedure.execute. When the stored skill is 4106, or technique
 * 41 is active with selection 6, it records 4106 as the skill, calls EscapeKaoriProcedure and
 * cancels the original. Otherwise the original runs unchanged.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueKaoriProcedure;
import net.mcreator.jujutsuhope.procedures.EscapeKaoriProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepta o início de {@code execute} em {@link CursedTechniqueKaoriProcedure} e encaminha
 * a habilidade de fuga para o procedimento do HOPE, cancelando o original.
 */
@Mixin(value = CursedTechniqueKaoriProcedure.class, remap = false)
public class CursedTechniqueKaoriMixin {
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void jujutsuhope$kaoriEscape(LevelAccessor world, Entity entity, CallbackInfo ci) {
		if (entity == null)
			return;
		double skill = entity.getPersistentData().m_128459_("skill");
		// A missing capability falls back to a new PlayerVariables, so the technique check then
		// uses its default fields.
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
		double selected = vars.PlayerSelectCurseTechnique;

		boolean isEscapeSelected = technique == 41.0 && selected == 6.0;

		if (skill == 4106.0 || isEscapeSelected) {
			entity.getPersistentData().m_128347_("skill", 4106.0);
			// The target execute receives no coordinates, so the entity's own m_20185_, m_20186_
			// and m_20189_ values are passed instead.
			EscapeKaoriProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			ci.cancel();
		}
	}
}
