/*
 * Takes over the start of CursedTechniqueOnPotionActiveTickProcedure.execute and, keyed on the
 * entity's skill number, runs a procedure from this mod or the base mod in its place. For skills
 * 150005 to 150009 the choice also depends on which of five shikigami effects the entity has,
 * tested in a fixed order. Other cases depend on this mod's shadow flags or the m_6144_ check, or
 * always apply. Procedures that return a boolean cancel the original only when they report true,
 * through cancelIf; after a void procedure, ci.cancel() follows directly. A skill number with no
 * case, or a case whose tests all fail, lets the original tick procedure run.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.procedures.Attack4ConsecutiveAttacksProcedure;
import net.mcreator.jujutsucraft.procedures.AttackJumpProcedure;
import net.mcreator.jujutsucraft.procedures.AttackOverheadProcedure;
import net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure;
import net.mcreator.jujutsucraft.procedures.AttackTackleFlyingProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.procedures.AttackchargeProcedure;
import net.mcreator.jujutsuhope.procedures.CancelEffectProcedure;
import net.mcreator.jujutsuhope.procedures.ClawbarrageProcedure;
import net.mcreator.jujutsuhope.procedures.Ct1600CreateBarrierProcedure;
import net.mcreator.jujutsuhope.procedures.EarthquakeProcedure;
import net.mcreator.jujutsuhope.procedures.EletrickdechargeProcedure;
import net.mcreator.jujutsuhope.procedures.EnergyIncisionProcedure;
import net.mcreator.jujutsuhope.procedures.EscapeKaoriProcedure;
import net.mcreator.jujutsuhope.procedures.Gear2skillProcedure;
import net.mcreator.jujutsuhope.procedures.GojoteleportationProcedure;
import net.mcreator.jujutsuhope.procedures.HandstabProcedure;
import net.mcreator.jujutsuhope.procedures.JawStrikeeffectProcedure;
import net.mcreator.jujutsuhope.procedures.LightignArrowShootingProcedure;
import net.mcreator.jujutsuhope.procedures.MarkPreyProcedure;
import net.mcreator.jujutsuhope.procedures.MinibluestechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.OvertimeuseProcedure;
import net.mcreator.jujutsuhope.procedures.PointBreakRushProcedure;
import net.mcreator.jujutsuhope.procedures.RctagitocutProcedure;
import net.mcreator.jujutsuhope.procedures.RedTeleportProcedure;
import net.mcreator.jujutsuhope.procedures.SKILLSOSWEETProcedure;
import net.mcreator.jujutsuhope.procedures.ShadowDogtechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.SkillserpentpoisonProcedure;
import net.mcreator.jujutsuhope.procedures.SneakAttackProcedure;
import net.mcreator.jujutsuhope.procedures.SpincutProcedure;
import net.mcreator.jujutsuhope.procedures.StrongbiteProcedure;
import net.mcreator.jujutsuhope.procedures.TonguehookProcedure;
import net.mcreator.jujutsuhope.procedures.VaporProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueOnPotionActiveTickProcedure.class, priority = 999)
public class CursedTechniquePMixin {
	@Unique
	private static final ResourceLocation SWORD_LOCATION = new ResourceLocation("jujutsucraft", "sword_of_extermination");

	@Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		if (entity == null) return;

		// The stored skill is a double and is cast to int for the switch, so the fraction is
		// dropped (150005.7 is handled as 150005).
		int skill = (int) entity.getPersistentData().m_128459_("skill");
		// Read once, before the switch, but only cases 605 and 606 use it; a missing capability
		// gives a default PlayerVariables instead of failing.
		JujutsuhopeModVariables.PlayerVariables vars = getVariables(entity);

		switch (skill) {
			// The effect tests run in the order Dog, Nue, Serpent, Toad, Elephant, and only the
			// first effect found is used. For example, an entity with both the Dog and Nue effects
			// gets JawStrikeeffectProcedure. With none of the five, the original runs.
			case 150005 -> {
				if (hasDogEffect(entity)) {
					JawStrikeeffectProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasNueEffect(entity)) {
					AttackTackleFlyingProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasSerpentEffect(entity)) {
					MarkPreyProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasToadEffect(entity)) {
					// TonguehookProcedure reports whether it acted; a false result leaves the
					// original procedure running.
					cancelIf(ci, TonguehookProcedure.execute(world, entity));
				} else if (hasElephantEffect(entity)) {
					PiercingBloodProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				}
			}

			// The effect order is the same as in 150005, so Dog still wins when several effects
			// are active at once.
			case 150006 -> {
				if (hasDogEffect(entity)) {
					ClawbarrageProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasNueEffect(entity)) {
					AttackchargeProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasSerpentEffect(entity)) {
					StrongbiteProcedure.execute(world, entity);
					ci.cancel();
				} else if (hasToadEffect(entity)) {
					AttackJumpProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasElephantEffect(entity)) {
					DagonWaterSkillProcedure.execute(world, entity);
					ci.cancel();
				}
			}

			// There is no Toad branch here, so an entity whose only shikigami effect is Toad falls
			// through to the original procedure.
			case 150007 -> {
				if (hasDogEffect(entity)) {
					HandstabProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasNueEffect(entity)) {
					EletrickdechargeProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasSerpentEffect(entity)) {
					SneakAttackProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasElephantEffect(entity)) {
					AttackJumpProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				}
			}

			// Only the Dog, Nue and Elephant effects are handled for this skill; Elephant cancels
			// only when EarthquakeProcedure returns true.
			case 150008 -> {
				if (hasDogEffect(entity)) {
					EnergyIncisionProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasNueEffect(entity)) {
					LightignArrowShootingProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasElephantEffect(entity)) {
					cancelIf(ci, EarthquakeProcedure.execute(world, x, y, z, entity));
				}
			}

			case 150009 -> {
				if (hasDogEffect(entity)) {
					SpincutProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasElephantEffect(entity)) {
				}
			}

			case 4106 -> cancelIf(ci, EscapeKaoriProcedure.execute(world, entity));
			// True_Shadow is tested first. If ShadowDogtechniqueProcedure runs but returns false,
			// the else-if still tries JawStrikeeffectProcedure when Partial_Shadow is set, so both
			// procedures can run in the same call.
			case 605, 606 -> {
				if (vars.True_Shadow && ShadowDogtechniqueProcedure.execute(world, x, y, z, entity))
					ci.cancel();
				else if (vars.Partial_Shadow && JawStrikeeffectProcedure.execute(world, x, y, z, entity))
					ci.cancel();
			}
			case 209 -> cancelIf(ci, MinibluestechniqueProcedure.execute(world, x, y, z, entity));
			// When m_6144_ is false, skill 207 is left to the original procedure.
			case 207 -> {
				if (entity.m_6144_()) {
					RedTeleportProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				}
			}
			// Teleportation, 1906, the 1400xx attack cases and 160005 to 160007 and 160020 cancel
			// however their procedure behaves.
			case 210 -> {
				GojoteleportationProcedure.execute(world, entity);
				ci.cancel();
			}
			case 1906 -> {
				AttackSpeedProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 1207 -> cancelIf(ci, SKILLSOSWEETProcedure.execute(world, x, y, z, entity));
			case 1309 -> cancelIf(ci, OvertimeuseProcedure.execute(world, x, y, z, entity));
			case 140005 -> {
				AttackOverheadProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 140006 -> {
				AttackchargeProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 140007 -> cancelIf(ci, EletrickdechargeProcedure.execute(world, x, y, z, entity));
			case 140008 -> cancelIf(ci, SkillserpentpoisonProcedure.execute(world, x, y, z, entity));
			case 140009 -> cancelIf(ci, RctagitocutProcedure.execute(world, x, y, z, entity));
			case 160005 -> {
				Attack4ConsecutiveAttacksProcedure.execute(world, entity);
				ci.cancel();
			}
			case 160006 -> {
				AttackSpeedProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160007 -> {
				AttackJumpProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160008 -> cancelIf(ci, PointBreakRushProcedure.execute(world, x, y, z, entity));
			case 160009 -> cancelIf(ci, VaporProcedure.execute(world, x, y, z, entity));
			case 160010 -> cancelIf(ci, Gear2skillProcedure.execute(world, x, y, z, entity));
			case 160011 -> cancelIf(ci, CancelEffectProcedure.execute(world, x, y, z, entity));
			case 160020 -> {
				Ct1600CreateBarrierProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
		}
	}

	/**
	 * Each effect helper returns false for any entity that is not a LivingEntity, so an entity
	 * that is not living fails every shikigami test.
	 */
	@Unique
	private static boolean hasDogEffect(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(JujutsuhopeModMobEffects.DOGS.get());
	}

	@Unique
	private static boolean hasNueEffect(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(JujutsuhopeModMobEffects.NUE.get());
	}

	@Unique
	private static boolean hasSerpentEffect(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(JujutsuhopeModMobEffects.SERPENT.get());
	}

	@Unique
	private static boolean hasToadEffect(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(JujutsuhopeModMobEffects.TOAD.get());
	}

	@Unique
	private static boolean hasElephantEffect(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get());
	}

	/**
	 * Lets a boolean procedure decide whether the original is skipped; it is the shorter form of
	 * an if around ci.cancel().
	 */
	@Unique
	private static void cancelIf(CallbackInfo ci, boolean condition) {
		if (condition) ci.cancel();
	}

	/**
	 * orElseGet builds the default PlayerVariables only when the capability is absent, and the
	 * result is never attached to the entity.
	 */
	@Unique
	private static JujutsuhopeModVariables.PlayerVariables getVariables(Entity entity) {
		return entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElseGet(JujutsuhopeModVariables.PlayerVariables::new);
	}

	@Unique
	private static boolean hasSwordOfExtermination(Player player) {
		Item item = ForgeRegistries.ITEMS.getValue(SWORD_LOCATION);
		return item != null && player.m_150109_().m_216874_(stack -> stack.m_41720_() == item);
	}
}
