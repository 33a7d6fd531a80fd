/*
 * Cycles a player's selected skill slot to the next usable one for their active technique, and for
 * technique 12 hands slot 7 to TechniqueDecideProcedure. SecondTechnique decides whether
 * PlayerCurseTechnique2 or PlayerCurseTechnique is the active technique. The slot index is
 * stepped, matched against a small table of names and costs, checked by ChangeTechniqueProcedure,
 * and wrapped within 0 to 22. The result is true only when slot 7 of technique 12 is chosen, and
 * false in every other case.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RyuuKeychangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean Step1 = false;
		boolean Physical = false;
		boolean Pa = false;
		String TechName = "";
		double TechTec = 0;
		double SelectedSkill = 0;
		double Cost = 0;
		if (entity instanceof Player) {
			TechTec = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
			SelectedSkill = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			Step1 = false;
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
				// The first step happens before the loop, so the current slot is not offered
				// again; with noChangeTechnique set, the search starts on the current slot
				// instead.
				SelectedSkill += (entity.m_6144_() ? -1 : 1);
			}
			// Techniques 80 and above skip the search entirely and return false.
			if (TechTec < 80) {
				TechName = "-----";
				// Step through the skill slots (backwards while sneaking) until one can be selected
				for (int index0 = 0; index0 < 35; index0++) {
					Pa = false;
					Physical = false;
					if (TechTec == 12) {
						if (SelectedSkill == 5) {
							TechName = Component.m_237115_(" Granite Blast1").getString();
							Cost = 200;
						} else if (SelectedSkill == 6) {
							TechName = Component.m_237115_(" Granite Blast2").getString();
							Cost = 300;
						} else if (SelectedSkill == 7 && (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) JujutsucraftModMobEffects.ZONE.get())) || new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity))) {
							TechName = Component.m_237115_("This is so sweet !").getString();
							Cost = 100;
						} else if (SelectedSkill == 20) {
							TechName = Component.m_237115_("Desolate Fertile Plains").getString();
							Cost = 1250;
						}
					}
					// Slots 0 to 2 and 21 are offered for every technique below 80; this check
					// runs after the technique-12 block, but the slot numbers do not overlap with
					// it.
					if (SelectedSkill >= 0 && SelectedSkill <= 2) {
						TechName = Component.m_237115_("jujutsu.technique.attack" + Math.round(SelectedSkill + 1)).getString();
						Cost = 0;
						Physical = true;
					} else if (SelectedSkill == 21) {
						TechName = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						Cost = 0;
						Physical = true;
						Pa = true;
					}
					if (TechName.equals("-----")) {
						SelectedSkill += (entity.m_6144_() ? -1 : 1);
					} else {
						// A named slot is kept only when ChangeTechniqueProcedure returns false; a
						// true result discards it and stepping continues.
						if (ChangeTechniqueProcedure.execute(world, x, y, z, entity, TechTec, SelectedSkill)) {
							TechName = "-----";
							SelectedSkill += (entity.m_6144_() ? -1 : 1);
						} else {
							break;
						}
					}
					// Wrap around the slot range
					if (SelectedSkill < 0) {
						SelectedSkill = 22;
					}
					if (SelectedSkill > 22) {
						SelectedSkill = 0;
					}
				}
				// Only slot 7 of technique 12 is committed after the loop; the 35-pass limit ends
				// the search even when no slot qualifies.
				if (TechTec == 12) {
					if (SelectedSkill == 7) {
						TechniqueDecideProcedure.execute(entity, Pa, Physical, Cost, TechTec, SelectedSkill, TechName);
						Step1 = true;
					}
				}
				return Step1;
			}
		}
		return Step1;
	}
}
