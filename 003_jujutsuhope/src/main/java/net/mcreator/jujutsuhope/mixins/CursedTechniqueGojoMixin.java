/*
 * Runs before CursedTechniqueGojoProcedure.execute. For certain stored skill codes or technique
 * selections, it writes a skill code into the entity's persistent data, runs a replacement
 * procedure and cancels the original. The selection is read from the jujutsucraft player
 * capability, using the second-technique field when SecondTechnique is set. When no branch
 * matches, the original execute runs as usual.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AttackTackleProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueGojoProcedure;
import net.mcreator.jujutsuhope.procedures.GojoteleportationProcedure;
import net.mcreator.jujutsuhope.procedures.MinibluestechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.RedTeleportProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepta o início de {@code execute} em {@link CursedTechniqueGojoProcedure} e encaminha
 * as habilidades selecionadas para os procedimentos do HOPE, cancelando o original.
 */
@Mixin(value = CursedTechniqueGojoProcedure.class, remap = false)
public class CursedTechniqueGojoMixin {
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void jujutsuhope$dividedBlue(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		if (entity == null)
			return;
		double skill = entity.getPersistentData().m_128459_("skill");
		// A stored skill of 205 always leaves the original procedure in charge, even when a
		// selection below would match.
		if (skill == 205.0)
			return;
		// Without the capability, a fresh PlayerVariables is used, so the checks below see its
		// default field values.
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
		double selected = vars.PlayerSelectCurseTechnique;

		boolean isDividedBlueSelected = technique == 2.0 && selected == 10.0;
		boolean isTeleportationSelected = technique == 2.0 && selected == 11.0;
		// Selection 7 is only redirected when m_6144_ returns true for the entity; otherwise it
		// falls through to the original.
		boolean isRedTeleportSelected = technique == 2.0 && selected == 7.0 && entity.m_6144_();
		boolean isAttackTackleSelected = technique == 2.0 && selected == 9.0;

		// Branches are tried in order (tackle, divided blue, red teleport, teleport), and the
		// first match wins. For example, a stored skill of 210 with selection 11 takes the second
		// branch, not the fourth. The skill code is written before each call so that later ticks
		// see the code of the procedure that ran.
		if (skill == 209 || isAttackTackleSelected) {
			entity.getPersistentData().m_128347_("skill", 209.0);
			AttackTackleProcedure.execute(world, x, y, z, entity);
			ci.cancel();
		} else if (skill == 210 || isDividedBlueSelected) {
			entity.getPersistentData().m_128347_("skill", 210.0);
			MinibluestechniqueProcedure.execute(world, x, y, z, entity);
			ci.cancel();
		} else if ((skill == 207 && entity.m_6144_()) || isRedTeleportSelected) {
			entity.getPersistentData().m_128347_("skill", 207.0);
			RedTeleportProcedure.execute(world, x, y, z, entity);
			ci.cancel();
		} else if (skill == 211 || isTeleportationSelected) {
			entity.getPersistentData().m_128347_("skill", 211.0);
			GojoteleportationProcedure.execute(world, entity);
			ci.cancel();
		}
	}
}
