/*
 * Steps a player's selected technique slot forward, or backward when m_6144_ is true, until a slot
 * named for the current technique is refused, and reports whether a special action ran. The active
 * technique is PlayerCurseTechnique2 when SecondTechnique is set, else PlayerCurseTechnique, and
 * only values below 80 are handled. Each named slot is passed to ChangeTechniqueProcedure, and a
 * false result ends the search. For technique 41 left on slot 6, TechniqueDecideProcedure is then
 * called and true is returned.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class KaoriKeychangerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String techniquename = "";
		boolean ActionLogic = false;
		boolean IsPhysical = false;
		boolean isAttack = false;
		double Cursecost = 0;
		double Technique = 0;
		double SelectTech = 0;
		if (entity instanceof Player) {
			Technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).SecondTechnique
					? (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
					: (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
			SelectTech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			ActionLogic = false;
			// When noChangeTechnique is set the search starts on the current slot instead of the
			// next one; this first step is not wrapped, so slot 22 moving forward is tested as 23,
			// finds no name, then steps to 24 and wraps to 0.
			if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)
				SelectTech = SelectTech + (entity.m_6144_() ? -1 : 1);
			if (Technique < 80) {
				techniquename = "-----";
				// At most 35 tries; if every named slot is accepted, SelectTech ends wherever the
				// 35th step leaves it.
				for (int index0 = 0; index0 < 35; index0++) {
					isAttack = false;
					IsPhysical = false;
					if (Technique == 41) {
						if (SelectTech == 5) {
							techniquename = Component.m_237115_("Antigravity System: Lapse").getString();
							Cursecost = 75;
						} else if (SelectTech == 6 && new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entity)) {
							techniquename = Component.m_237115_("Antigravity System: Escaping").getString();
							Cursecost = 50;
						} else if (SelectTech == 10) {
							techniquename = Component.m_237115_("Antigravity System: Reversed").getString();
							Cursecost = 150;
						} else if (SelectTech == 20) {
							techniquename = Component.m_237115_("Domain Expansion").getString();
							Cursecost = 1250;
						}
					}
					if (SelectTech >= 0 && SelectTech <= 2) {
						techniquename = Component.m_237115_("jujutsu.technique.attack" + Math.round(SelectTech + 1)).getString();
						Cursecost = 0;
						IsPhysical = true;
					} else if (SelectTech == 21) {
						techniquename = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
						Cursecost = 0;
						IsPhysical = true;
						isAttack = true;
					}
					// A named slot goes to ChangeTechniqueProcedure; a false result stops the loop
					// with SelectTech still on that slot, while true clears the name and keeps
					// stepping.
					if (!techniquename.equals("-----")) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, Technique, SelectTech))
							break;
						techniquename = "-----";
					}
					// step to the next slot, wrapping around between 0 and 22
					SelectTech = SelectTech + (entity.m_6144_() ? -1 : 1);
					if (SelectTech < 0) {
						SelectTech = 22;
					} else if (SelectTech > 22) {
						SelectTech = 0;
					}
				}
				if (Technique == 41 && SelectTech == 6) {
					TechniqueDecideProcedure.execute(entity, isAttack, IsPhysical, Cursecost, Technique, SelectTech, techniquename);
					ActionLogic = true;
				}
			}
		}
		return ActionLogic;
	}
}
