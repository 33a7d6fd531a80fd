/*
 * Moves a player's selected technique slot by one step, backward when m_6144_ is true and forward
 * otherwise. For technique 1500 it keeps stepping until it reaches a slot that the entity's
 * current effects make usable. Slots 0 to 2 always offer a basic attack. Slots 5 to 9 offer a move
 * chosen by the first JujutsuhopeModMobEffects effect the entity holds in a fixed order, and slots
 * 20 and 21 open or cancel a domain depending on DOMAIN_EXPANSION. The chosen slot's name, cost
 * and flags go to TechniqueDecideProcedure.execute, and the final slot number is written back into
 * the capability and synced.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class YukaKeyChangerProcedure {
	/**
	 * Returns false for a null entity, for any non-player, and when the active technique is not
	 * 1500. In that last case the single step is still stored as it stands, without wrapping.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		String select = "";
		boolean continued_1 = false;
		boolean success = false;
		boolean isPassive = false;
		double cost = 0;
		double nextAction = 0;
		double action = 0;
		if (entity instanceof Player) {
			// If the capability is absent, reads fall back to a fresh PlayerVariables, so the
			// search still runs but its result is never saved.
			JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
			// SecondTechnique decides which of the two stored techniques is active. Only the value
			// 1500 enables the slot search below.
			action = (_vars.SecondTechnique ? _vars.PlayerCurseTechnique2 : _vars.PlayerCurseTechnique);
			nextAction = _vars.PlayerSelectCurseTechnique;
			success = false;
			// With noChangeTechnique set, the search starts on the current slot instead of the
			// next one, so the selection stays put while that slot is still usable.
			if (!_vars.noChangeTechnique) {
				nextAction = nextAction + (entity.m_6144_() ? -1 : 1);
			}
			// Slots 0 to 2 always match, so the loop reaches one within 21 steps from any start.
			// For example, starting at 3 and stepping forward visits 3 to 22 and then wraps to 0.
			// The loop therefore always breaks before the 35-step cap, and success ends up true on
			// this path.
			if (action == 1500) {
				// Step through the slots until one with an available technique is found
				for (int index0 = 0; index0 < 35; index0++) {
					// Wraps the slot into 0 to 22: stepping below 0 lands on 22, and anything
					// above 22 lands on 0. This also corrects a stored -1 or 23 left by an earlier
					// call.
					if (nextAction < 0) {
						nextAction = 22;
					} else if (nextAction > 22) {
						nextAction = 0;
					}
					// The placeholder "-----" marks a miss and is tested below. The flags are
					// cleared on each try, but cost is not; every branch that assigns cost also
					// sets select and leaves the loop, so no later slot sees a stale cost.
					select = "-----";
					isPassive = false;
					continued_1 = false;
					// Slot 5 opens if the entity has any of the ten listed effects. The inner
					// chain then takes the first effect present in the order DOGS, NUE, SERPENT
					// and onward, so holding both DOGS and NUE gives Jaw Strike. The gate includes
					// TIGER_FUNERAL but the chain has no branch for it, so with TIGER_FUNERAL as
					// the only listed effect select stays "-----" and the slot is skipped.
					if (nextAction == 5 && ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
							|| (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
							|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
							|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
							|| (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))
							|| (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()))
							|| (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()))
							|| (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get()))
							|| (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
							|| (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())))) {
						// In slots 5 to 9, each branch sets at most one of continued_1 and
						// isPassive; the other keeps the false it was reset to.
						if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsuhopeModMobEffects.DOGS.get())) {
							select = Component.m_237115_("Jaw Strike").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsuhopeModMobEffects.NUE.get())) {
							select = Component.m_237115_("Flying Kick").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(JujutsuhopeModMobEffects.SERPENT.get())) {
							select = Component.m_237115_("Marked Prey").getString();
							cost = 200;
							isPassive = true;
						} else if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(JujutsuhopeModMobEffects.TOAD.get())) {
							select = Component.m_237115_("Tongue hook").getString();
							cost = 100;
						} else if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())) {
							select = Component.m_237115_("Piercing water").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())) {
							select = Component.m_237115_("Rabbut Speed").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get())) {
							select = Component.m_237115_("Technique Erasing").getString();
							cost = 200;
							isPassive = true;
						} else if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get())) {
							select = Component.m_237115_("Crushing Sprint").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())) {
							// This branch assigns no cost, so the Mahoraga move goes out with cost
							// still at its initial 0.
							select = Component.m_237115_("Eigh handled sword divergent sila divine general mahoraga").getString();
						}
					} else if (nextAction == 6 && ((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
							|| (entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
							|| (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
							|| (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
							|| (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))
							|| (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()))
							|| (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()))
							|| (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get()))
							|| (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
							|| (entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())))) {
						// Slot 6 uses the same ten-effect gate, but MAHORAGA has no move here, so
						// an entity whose only listed effect is MAHORAGA skips this slot.
						if (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(JujutsuhopeModMobEffects.DOGS.get())) {
							select = Component.m_237115_("Claw rampage").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(JujutsuhopeModMobEffects.NUE.get())) {
							select = Component.m_237115_("Eletrick Charge").getString();
							cost = 200;
							isPassive = true;
						} else if (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(JujutsuhopeModMobEffects.SERPENT.get())) {
							select = Component.m_237115_("Strong Bite").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(JujutsuhopeModMobEffects.TOAD.get())) {
							select = Component.m_237115_("Jump Attack").getString();
							cost = 50;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())) {
							select = Component.m_237115_("Pressured rain").getString();
							cost = 250;
						} else if (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())) {
							select = Component.m_237115_("Shadow clones").getString();
							cost = 400;
						} else if (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get())) {
							select = Component.m_237115_("HeadButt").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get())) {
							select = Component.m_237115_("Impaling").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get())) {
							select = Component.m_237115_("Death Claws").getString();
							cost = 200;
							continued_1 = true;
						}
					} else if (nextAction == 7 && ((entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
							|| (entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
							|| (entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
							|| (entity instanceof LivingEntity _livEnt61 && _livEnt61.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
							|| (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))
							|| (entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()))
							|| (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()))
							|| (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get()))
							|| (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
							|| (entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())))) {
						// Only seven effects have a slot 7 move. TOAD, ROUNDDEER or MAHORAGA alone
						// leave the slot unmatched. Order still decides, so TOAD together with
						// MAX_ELEPHANT yields Jump Attack at cost 250.
						if (entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(JujutsuhopeModMobEffects.DOGS.get())) {
							select = Component.m_237115_("Hand stab").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(JujutsuhopeModMobEffects.NUE.get())) {
							select = Component.m_237115_("Conductive path").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(JujutsuhopeModMobEffects.SERPENT.get())) {
							select = Component.m_237115_("Sneak Attack").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())) {
							select = Component.m_237115_("Jump Attack").getString();
							cost = 250;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())) {
							select = Component.m_237115_("Run attack").getString();
							cost = 100;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get())) {
							select = Component.m_237115_("super speed attack").getString();
							cost = 200;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get())) {
							select = Component.m_237115_("Iron Jaw").getString();
							cost = 200;
							continued_1 = true;
						}
					} else if (nextAction == 8 && ((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
							|| (entity instanceof LivingEntity _livEnt83 && _livEnt83.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
							|| (entity instanceof LivingEntity _livEnt84 && _livEnt84.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
							|| (entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
							|| (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))
							|| (entity instanceof LivingEntity _livEnt87 && _livEnt87.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()))
							|| (entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()))
							|| (entity instanceof LivingEntity _livEnt89 && _livEnt89.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get()))
							|| (entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
							|| (entity instanceof LivingEntity _livEnt91 && _livEnt91.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())))) {
						// Only DOGS, NUE, MAX_ELEPHANT and RABBIESCAPE have a slot 8 move; with
						// any other listed effect alone, the search moves on.
						if (entity instanceof LivingEntity _livEnt92 && _livEnt92.m_21023_(JujutsuhopeModMobEffects.DOGS.get())) {
							select = Component.m_237115_("Energy Incision").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt94 && _livEnt94.m_21023_(JujutsuhopeModMobEffects.NUE.get())) {
							select = Component.m_237115_("Lighting Arrow").getString();
							cost = 200;
						} else if (entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get())) {
							select = Component.m_237115_("Earthquake").getString();
							cost = 100;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt98 && _livEnt98.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())) {
							select = Component.m_237115_("Jump attack").getString();
							cost = 100;
							continued_1 = true;
						}
					} else if (nextAction == 9 && ((entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21023_(JujutsuhopeModMobEffects.DOGS.get()))
							|| (entity instanceof LivingEntity _livEnt101 && _livEnt101.m_21023_(JujutsuhopeModMobEffects.NUE.get()))
							|| (entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))
							|| (entity instanceof LivingEntity _livEnt103 && _livEnt103.m_21023_(JujutsuhopeModMobEffects.TOAD.get()))
							|| (entity instanceof LivingEntity _livEnt104 && _livEnt104.m_21023_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get()))
							|| (entity instanceof LivingEntity _livEnt105 && _livEnt105.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get()))
							|| (entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(JujutsuhopeModMobEffects.ROUNDDEER.get()))
							|| (entity instanceof LivingEntity _livEnt107 && _livEnt107.m_21023_(JujutsuhopeModMobEffects.PIERCING_OX.get()))
							|| (entity instanceof LivingEntity _livEnt108 && _livEnt108.m_21023_(JujutsuhopeModMobEffects.TIGER_FUNERAL.get()))
							|| (entity instanceof LivingEntity _livEnt109 && _livEnt109.m_21023_(JujutsuhopeModMobEffects.MAHORAGA.get())))) {
						// Slot 9 matches only for DOGS or RABBIESCAPE, with DOGS winning when both
						// are present.
						if (entity instanceof LivingEntity _livEnt110 && _livEnt110.m_21023_(JujutsuhopeModMobEffects.DOGS.get())) {
							select = Component.m_237115_("Spinning cut").getString();
							cost = 100;
							continued_1 = true;
						} else if (entity instanceof LivingEntity _livEnt112 && _livEnt112.m_21023_(JujutsuhopeModMobEffects.RABBIESCAPE.get())) {
							select = Component.m_237115_("Shadow pool").getString();
							cost = 100;
							continued_1 = true;
						}
					} else if (nextAction == 20 && (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())))) {
						// Slot 20 opens the domain only while DOMAIN_EXPANSION is absent, and slot
						// 21 only while it is present. At any moment exactly one of the two is
						// selectable and the other is stepped over.
						select = Component.m_237115_("Tenthfold Myth Of The Shadow").getString();
						cost = 1250;
					} else if (nextAction == 21 && (entity instanceof LivingEntity _livEnt01 && _livEnt01.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
						// Cancelling costs 0 and is the only case that sets both continued_1 and
						// isPassive.
						select = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						cost = 0;
						continued_1 = true;
						isPassive = true;
					}
					// Slots 0 to 2 need no effect and are checked after the chain. The key uses
					// the slot plus one, so slot 0 gives "jujutsu.technique.attack1". Math.round
					// returns a long, which keeps a ".0" out of the key.
					if (nextAction >= 0 && nextAction <= 2) {
						select = Component.m_237115_("jujutsu.technique.attack" + Math.round(nextAction + 1)).getString();
						cost = 0;
						continued_1 = true;
						isPassive = false;
					}
					// Any slot whose text differs from the placeholder is accepted and passed on
					// with the active technique. Breaking here leaves nextAction on that slot for
					// storing.
					if (!select.equals("-----")) {
						TechniqueDecideProcedure.execute(entity, isPassive, continued_1, cost, action, nextAction, select);
						success = true;
						break;
					}
					// On a miss, the next candidate lies one further in the same direction as the
					// first step. Wrapping happens at the top of the next iteration.
					nextAction = nextAction + (entity.m_6144_() ? -1 : 1);
				}
			}
			{
				// Copied to a local because the lambda can only capture effectively final
				// variables, and nextAction is reassigned in the loop.
				double _setval = nextAction;
				// Writes and syncs only when the entity actually has the capability. The fallback
				// object read above is not stored anywhere.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// True only when a slot was found and handed to TechniqueDecideProcedure.
		return success;
	}
}
