/*
 * Hooks the start of CursedTechniqueOnPotionActiveTickProcedure.execute and dispatches on the
 * integer skill code stored in the entity's persistent data. Each case calls a replacement
 * procedure. Some cases cancel the original outright, while others cancel only when the procedure
 * returns true, so a false result lets the original tick logic run as well. Several cases pick the
 * procedure from the entity's active mob effects or from flags in the jujutsuhope player
 * capability, and two require the active jujutsucraft technique to be 41. Skill codes with no case
 * leave the original untouched.
 */
package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.Attack4ConsecutiveAttacksProcedure;
import net.mcreator.jujutsucraft.procedures.AttackJumpProcedure;
import net.mcreator.jujutsucraft.procedures.AttackOverheadProcedure;
import net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure;
import net.mcreator.jujutsucraft.procedures.AttackTackleProcedure;
import net.mcreator.jujutsucraft.procedures.ChimeraShadowGardenProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure;
import net.mcreator.jujutsucraft.procedures.KashimoRotateKickProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.procedures.AttackchargeProcedure;
import net.mcreator.jujutsuhope.procedures.BeautifulMoonProcedure;
import net.mcreator.jujutsuhope.procedures.BidingCrimsonProcedure;
import net.mcreator.jujutsuhope.procedures.CancelEffectProcedure;
import net.mcreator.jujutsuhope.procedures.CancelInoEffectProcedure;
import net.mcreator.jujutsuhope.procedures.ClawbarrageProcedure;
import net.mcreator.jujutsuhope.procedures.Ct1600CreateBarrierProcedure;
import net.mcreator.jujutsuhope.procedures.EarthquakeProcedure;
import net.mcreator.jujutsuhope.procedures.EletrickdechargeProcedure;
import net.mcreator.jujutsuhope.procedures.EnergyIncisionProcedure;
import net.mcreator.jujutsuhope.procedures.EscapeKaoriProcedure;
import net.mcreator.jujutsuhope.procedures.Gear2skillProcedure;
import net.mcreator.jujutsuhope.procedures.GojoteleportationProcedure;
import net.mcreator.jujutsuhope.procedures.GravityCoatProcedure;
import net.mcreator.jujutsuhope.procedures.HanamiflowerFGardenProcedure;
import net.mcreator.jujutsuhope.procedures.HandstabProcedure;
import net.mcreator.jujutsuhope.procedures.HomingbloodProcedure;
import net.mcreator.jujutsuhope.procedures.JawStrikeeffectProcedure;
import net.mcreator.jujutsuhope.procedures.LightignArrowShootingProcedure;
import net.mcreator.jujutsuhope.procedures.MarkPreyProcedure;
import net.mcreator.jujutsuhope.procedures.MinibluestechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.MoveFoolProcedure;
import net.mcreator.jujutsuhope.procedures.MyaguiStyleAttacksimpleminiDomainProcedure;
import net.mcreator.jujutsuhope.procedures.OvertimeuseProcedure;
import net.mcreator.jujutsuhope.procedures.PointBreakRushProcedure;
import net.mcreator.jujutsuhope.procedures.PortectiveFlowerProcedure;
import net.mcreator.jujutsuhope.procedures.RctagitocutProcedure;
import net.mcreator.jujutsuhope.procedures.RedTeleportProcedure;
import net.mcreator.jujutsuhope.procedures.SoSweetctProcedure;
import net.mcreator.jujutsuhope.procedures.ShadowDogtechniqueProcedure;
import net.mcreator.jujutsuhope.procedures.SkillserpentpoisonProcedure;
import net.mcreator.jujutsuhope.procedures.SneakAttackProcedure;
import net.mcreator.jujutsuhope.procedures.SpincutProcedure;
import net.mcreator.jujutsuhope.procedures.StrongbiteProcedure;
import net.mcreator.jujutsuhope.procedures.TonguehookProcedure;
import net.mcreator.jujutsuhope.procedures.VaporProcedure;
import net.mcreator.jujutsuhope.procedures.RabbitspeedProcedure;
import net.mcreator.jujutsuhope.procedures.RCTeffectrounddeeerProcedure;
import net.mcreator.jujutsuhope.procedures.MahoragaswordpartialuseProcedure;
import net.mcreator.jujutsuhope.procedures.ClonetechniquerabbitProcedure;
import net.mcreator.jujutsuhope.procedures.SerpentpoisonhalfshadowProcedure;
import net.mcreator.jujutsuhope.procedures.MyaguiStyleprotectionProcedure;
import net.mcreator.jujutsuhope.procedures.HopeCancelDomainProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepta o início de {@code execute} em {@link CursedTechniqueOnPotionActiveTickProcedure} e,
 * conforme o valor de {@code skill}, encaminha a habilidade para o procedimento correspondente,
 * cancelando o original quando tratada.
 */
@Mixin(value = CursedTechniqueOnPotionActiveTickProcedure.class, priority = 999)
public class CursedTechniquePMixin {

	/**
	 * Registry key that hasSwordOfExtermination resolves through the Forge item registry on each
	 * call.
	 */
	@Unique
	private static final net.minecraft.resources.ResourceLocation SWORD_LOCATION = new net.minecraft.resources.ResourceLocation("jujutsucraft", "sword_of_extermination");

	/**
	 * remap = false keeps the target name "execute" exactly as written, and priority 999 is set on
	 * the mixin itself.
	 */
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		if (entity == null) return;

		// The stored value is a double and the cast truncates toward zero, so a stored 150005.7
		// dispatches as case 150005.
		int skillId = (int) entity.getPersistentData().m_128459_("skill");
		// Read once per call but used only by the 605/606 and 609 cases. With no capability, a default
		// object is used, and its flag values decide that case.
		JujutsuhopeModVariables.PlayerVariables vars = getVariables(entity);

		switch (skillId) {
			case 140005 -> {
				AttackOverheadProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160006 -> {
				AttackSpeedProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 140007 -> cancelIf(ci, EletrickdechargeProcedure.execute(world, x, y, z, entity));
			case 140008 -> cancelIf(ci, SkillserpentpoisonProcedure.execute(world, x, y, z, entity));
			case 140009 -> cancelIf(ci, RctagitocutProcedure.execute(world, x, y, z, entity));
			case 160007 -> {
				AttackJumpProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			// The entity is passed twice, filling two separate parameters of
			// BeautifulMoonProcedure.execute.
			case 2410 -> cancelIf(ci, BeautifulMoonProcedure.execute(world, x, y, z, entity, entity));
			// When several effects are active, the first match wins in this order: dog, nue,
			// serpent, toad, elephant, rabbit, deer, mahoraga. With none of them, nothing is cancelled.
			case 150005 -> {
				if (hasDogEffect(entity)) {
					JawStrikeeffectProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasNueEffect(entity)) {
					KashimoRotateKickProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasSerpentEffect(entity)) {
					MarkPreyProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasToadEffect(entity)) {
					// This toad branch and the rabbit, deer and mahoraga ones depend on the procedure's
					// result. The dog, nue, serpent and elephant branches cancel unconditionally.
					cancelIf(ci, TonguehookProcedure.execute(world, entity));
				} else if (hasElephantEffect(entity)) {
					PiercingBloodProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				} else if (hasRabbitEffect(entity)) {
					cancelIf(ci, RabbitspeedProcedure.execute(world, entity));
				} else if (hasDeerEffect(entity)) {
					cancelIf(ci, RCTeffectrounddeeerProcedure.execute(world, x, y, z, entity));
				} else if (hasMahoragaEffect(entity)) {
					cancelIf(ci, MahoragaswordpartialuseProcedure.execute(world, entity));
				}
			}
			case 1010 -> {
				BidingCrimsonProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 907 -> {
				EarthquakeProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			// Three skill codes share this handler; 160005 below calls the same procedure but has
			// its own case.
			case 1204, 4004, 1004 -> {
				Attack4ConsecutiveAttacksProcedure.execute(world, entity);
				ci.cancel();
			}
			case 4009 -> {
				PiercingBloodProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160005 -> {
				Attack4ConsecutiveAttacksProcedure.execute(world, entity);
				ci.cancel();
			}
			// Uses the same first-match order as 150005 but checks only six effects. An entity
			// with only deer or mahoraga, or with none, gets nothing cancelled.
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
				} else if (hasRabbitEffect(entity)) {
					cancelIf(ci, ClonetechniquerabbitProcedure.execute(world, x, y, z, entity));
				}
			}
			case 150020 -> {
				ChimeraShadowGardenProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 1904 -> {
				AttackSpeedProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 1407 -> cancelIf(ci, HanamiflowerFGardenProcedure.execute(world, x, y, z, entity));
			// PortectiveFlowerProcedure receives only y and z; x is not passed.
			case 1408 -> cancelIf(ci, PortectiveFlowerProcedure.execute(world, y, z, entity));
			case 140006 -> {
				AttackchargeProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160011 -> cancelIf(ci, CancelEffectProcedure.execute(world, x, y, z, entity));
			case 1207 -> cancelIf(ci, SoSweetctProcedure.execute(world, x, y, z, entity));
			case 4010 -> {
				CancelInoEffectProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			// Only the dog effect is handled for this code; any other state lets the original run.
			case 150009 -> {
				if (hasDogEffect(entity)) {
					SpincutProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				}
			}
			// Dog and nue cancel outright, but with the elephant effect, cancellation depends on
			// EarthquakeProcedure's result. Case 907 calls the same procedure and cancels
			// regardless.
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
			// If True_Shadow is set but ShadowDogtechniqueProcedure returns false, the
			// Partial_Shadow branch is still tried, so both procedures can run in one call. If
			// True_Shadow is false, the && short-circuits and the first procedure is never called.
			case 605, 606 -> {
				if (vars.True_Shadow && ShadowDogtechniqueProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				} else if (vars.Partial_Shadow && JawStrikeeffectProcedure.execute(world, x, y, z, entity)) {
					ci.cancel();
				}
			}
			// Because of the short-circuit, without Partial_Shadow the procedure is not called at
			// all and nothing is cancelled.
			case 609 -> cancelIf(ci, vars.Partial_Shadow && SerpentpoisonhalfshadowProcedure.execute(world, x, y, z, entity));
			// Checks dog, nue, serpent and elephant in that order. Toad, rabbit and the other
			// effects fall through to the original here.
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
			case 3108 -> cancelIf(ci, MyaguiStyleAttacksimpleminiDomainProcedure.execute(world, entity));
			case 3105 -> cancelIf(ci, MyaguiStyleprotectionProcedure.execute(world, entity));
			case 4107 -> {
				// getActiveTechnique gives -1 for non-players, so only a player whose active
				// technique is 41 reaches GravityCoatProcedure; everyone else runs the original.
				if (getActiveTechnique(entity) == 41.0) {
					cancelIf(ci, GravityCoatProcedure.execute(world, x, y, z, entity));
				}
			}
			case 160008 -> {
				PointBreakRushProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			// Same technique-41 gate as 4107. CursedTechniqueKaoriMixin writes this code, and here
			// the escape procedure's result decides whether the original is cancelled.
			case 4106 -> {
				if (getActiveTechnique(entity) == 41.0) {
					cancelIf(ci, EscapeKaoriProcedure.execute(world, x, y, z, entity));
				}
			}
			case 160009 -> cancelIf(ci, VaporProcedure.execute(world, x, y, z, entity));
			case 160010 -> cancelIf(ci, Gear2skillProcedure.execute(world, x, y, z, entity));
			case 108 -> {
				MoveFoolProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 1011 -> {
				HomingbloodProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			// If m_6144_ is false for the entity, skill 207 falls through to the original
			// procedure.
			case 207 -> {
				if (entity.m_6144_()) {
					RedTeleportProcedure.execute(world, x, y, z, entity);
					ci.cancel();
				}
			}
			// Codes 207, 209, 210 and 211 are the ones CursedTechniqueGojoMixin writes. Among
			// them, only 210 cancels based on the procedure's return value.
			case 210 -> cancelIf(ci, MinibluestechniqueProcedure.execute(world, x, y, z, entity));
			case 209 -> {
				AttackTackleProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 211 -> {
				GojoteleportationProcedure.execute(world, entity);
				ci.cancel();
			}
			case 1309 -> cancelIf(ci, OvertimeuseProcedure.execute(world, x, y, z, entity));
			case 160020 -> {
				Ct1600CreateBarrierProcedure.execute(world, x, y, z, entity);
				ci.cancel();
			}
			case 160021 -> {
				HopeCancelDomainProcedure.execute(world, entity);
				ci.cancel();
			}
		}
	}

	/**
	 * Each check is false for an entity that is not a LivingEntity, so the effect-driven cases do
	 * nothing for such entities. The effect objects are fetched through get() on every check.
	 */
	@Unique private static boolean hasDogEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.DOGS.get()); }
	@Unique private static boolean hasNueEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.NUE.get()); }
	@Unique private static boolean hasSerpentEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()); }
	@Unique private static boolean hasToadEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.TOAD.get()); }
	@Unique private static boolean hasElephantEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()); }
	@Unique private static boolean hasRabbitEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()); }
	@Unique private static boolean hasDeerEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()); }
	@Unique private static boolean hasMahoragaEffect(Entity e) { return e instanceof LivingEntity le && le.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get()); }

	@Unique
	private static void cancelIf(CallbackInfo ci, boolean condition) {
		if (condition) ci.cancel();
	}

	@Unique
	private static boolean hasSwordOfExtermination(Player player) {
		net.minecraft.world.item.Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(SWORD_LOCATION);
		return item != null && player.m_150109_().m_216874_(stack -> stack.m_41720_() == item);
	}

	@Unique
	private static JujutsuhopeModVariables.PlayerVariables getVariables(Entity entity) {
		// orElseGet builds a default PlayerVariables only when the capability is absent, whereas
		// the orElse calls elsewhere construct one on every call.
		return entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(JujutsuhopeModVariables.PlayerVariables::new);
	}

	// Retorna -1 para entidades que não são jogadores
	@Unique
	private static double getActiveTechnique(Entity entity) {
		if (!(entity instanceof Player)) return -1.0;
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		// SecondTechnique decides which technique field counts as active, the same rule the Gojo
		// and Kaori mixins apply.
		return vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
	}
}
