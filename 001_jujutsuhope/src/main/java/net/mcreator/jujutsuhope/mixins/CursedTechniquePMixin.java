/*
 * Runs at the head of CursedTechniqueOnPotionActiveTickProcedure.execute and routes on the
 * entity's persistent "skill" number to this mod's technique procedures. Most branches cancel the
 * original only when their procedure returns true, so a false result lets the original tick logic
 * run as usual. The 605 branch also needs True_Shadow from the entity's player-variables
 * capability. Each branch compares against a different constant, so at most one branch matches per
 * call.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.AttackOverheadProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.procedures.AttackchargeProcedure;
import net.mcreator.jujutsuhope.procedures.EletrickdechargeProcedure;
import net.mcreator.jujutsuhope.procedures.EscapeKaoriProcedure;
import net.mcreator.jujutsuhope.procedures.MinibluestechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.OvertimeuseProcedure;
import net.mcreator.jujutsuhope.procedures.RctagitocutProcedure;
import net.mcreator.jujutsuhope.procedures.SKILLSOSWEETProcedure;
import net.mcreator.jujutsuhope.procedures.ShadowDogtechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.SkillserpentpoisonProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueOnPotionActiveTickProcedure.class, priority = 999)
public class CursedTechniquePMixin {
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		// A null entity skips all routing, and the original method runs untouched.
		if (entity != null) {
			double skill = entity.getPersistentData().m_128459_("skill");
			if (skill == 1207) {
				if (SKILLSOSWEETProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			if (skill == 209) {
				if (MinibluestechniqueProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			if (skill == 4106) {
				if (EscapeKaoriProcedure.execute(world, entity)) {
					ci.cancel();
				}
			}
			if (skill == 1309) {
				if (OvertimeuseProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			// This is read on every call, before any skill check. An entity without the capability
			// gets a new PlayerVariables, so True_Shadow takes whatever that new instance holds.
			var isTrueShadow = entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()).True_Shadow;
			if (skill == 605 && isTrueShadow) {
				if (ShadowDogtechniqueProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			// Unlike the other branches, 140005 and 140006 cancel without checking a result.
			// AttackOverheadProcedure and AttackchargeProcedure always run in place of the
			// original execute.
			if (skill == 140005) {
				AttackOverheadProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			if (skill == 140006) {
				AttackchargeProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			if (skill == 140007) {
				if (EletrickdechargeProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			if (skill == 140008) {
				if (SkillserpentpoisonProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			if (skill == 140009) {
				if (RctagitocutProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
		}
	}
}
