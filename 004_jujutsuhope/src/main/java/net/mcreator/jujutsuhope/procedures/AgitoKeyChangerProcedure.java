/*
 * Moves a player's selected technique slot one step for curse technique 1400, skipping empty or
 * locked slots, hands the chosen slot to TechniqueDecideProcedure and stores it in the
 * jujutsucraft player capability. The direction comes from entity.m_6144_(): true steps back,
 * false forward. Slots 7 to 9 are unlocked through isAdvancementDoneOrCreative. Returns true only
 * when a slot was chosen; non-players and other techniques return false without writing anything.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class AgitoKeyChangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String action = "-----";
		boolean Gacha = false;
		boolean Attack = false;
		boolean Defense = false;
		double ce = 0;
		double CurseTechnique = 0;
		double TechniqueNumber = 0;
		if (entity instanceof Player) {
			// The active technique is the second one when SecondTechnique is set, otherwise the
			// first.
			CurseTechnique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			TechniqueNumber = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// With noChangeTechnique set the current slot is re-checked instead of advanced, so a
			// still-valid slot is kept.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				TechniqueNumber = TechniqueNumber + (entity.m_6144_() ? -1 : 1);
			}
			if (CurseTechnique == 1400) {
				// Five of the ten slots need no advancement, so a slot is found before the tries
				// run out. Example stepping forward from 6 with none of the three advancements: 7,
				// 8 and 9 are rejected, 10 wraps to 0 and attack1 is chosen.
				for (int index0 = 0; index0 < 10; index0++) {
					// Wrapping keeps the slot in 0..9: stepping back from 0 gives 9, forward from
					// 9 gives 0.
					if (TechniqueNumber < 0) {
						TechniqueNumber = 9;
					} else if (TechniqueNumber > 9) {
						TechniqueNumber = 0;
					}
					action = "-----";
					Attack = false;
					Defense = false;
					ce = 0;
					if (TechniqueNumber == 5) {
						action = (Component.m_237115_("Overhead Attack").getString());
						ce = 50;
						Defense = true;
					} else if (TechniqueNumber == 6) {
						action = (Component.m_237115_("Electric Charge").getString());
						ce = 200;
					} else if (TechniqueNumber == 7 && (isAdvancementDoneOrCreative(entity, "jujutsuhope:electricchargeadvancement"))) {
						action = (Component.m_237115_("Electric Discharge").getString());
						ce = 200;
					} else if (TechniqueNumber == 8 && (isAdvancementDoneOrCreative(entity, "jujutsuhope:serpentpoison"))) {
						action = (Component.m_237115_("Serpent Poison").getString());
						ce = 250;
					} else if (TechniqueNumber == 9 && (isAdvancementDoneOrCreative(entity, "jujutsuhope:rctcutout"))) {
						action = (Component.m_237115_("Rct Cut Out").getString());
						ce = 400;
					}
					// Slots 0 to 2 match no branch above and become the basic attacks, with cost 0
					// and translation keys ending in 1 to 3 (slot 0 gives attack1).
					if (TechniqueNumber >= 0 && TechniqueNumber <= 2) {
						action = Component.m_237115_("jujutsu.technique.attack" + Math.round(TechniqueNumber + 1)).getString();
						ce = 0;
						Defense = true;
					}
					// Slots 3 and 4, and locked slots, leave action at the placeholder, so the
					// loop steps on in the same direction.
					if (!action.equals("-----")) {
						TechniqueDecideProcedure.execute(entity, Attack, Defense, ce, CurseTechnique, TechniqueNumber, action);
						Gacha = true;
						break;
					} else {
						TechniqueNumber = TechniqueNumber + (entity.m_6144_() ? -1 : 1);
					}
				}
				// The settled slot is written back only when world.m_5776_() is false; the return
				// value does not depend on this write.
				if (!world.m_5776_()) {
					final double _setval = TechniqueNumber;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				return Gacha;
			}
		}
		return Gacha;
	}

	/**
	 * Creative-mode server players pass every check, and an advancement id that cannot be found
	 * counts as not done. Players that are not ServerPlayer are judged by m_7500_() alone; other
	 * entities get false.
	 */
	private static boolean isAdvancementDoneOrCreative(Entity entity, String advancementID) {
		if (entity instanceof ServerPlayer _player) {
			if (_player.f_8941_.m_9290_() == GameType.CREATIVE) {
				return true;
			}
			if (_player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation(advancementID));
				if (_adv != null) {
					return _player.m_8960_().m_135996_(_adv).m_8193_();
				}
			}
		} else if (entity instanceof Player _player) {
			return _player.m_7500_();
		}
		return false;
	}
}
