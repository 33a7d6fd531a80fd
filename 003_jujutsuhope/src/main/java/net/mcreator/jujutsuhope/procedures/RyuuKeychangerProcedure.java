/*
 * Advances a player's selected technique slot by one, going backwards while sneaking, but only for
 * technique numbers below 80. It tries up to 35 slots, looking for one that has a name and that
 * ChangeTechniqueProcedure does not reject. Technique 12 defines extra slots 4 to 7 and 20, while
 * slots 0 to 2 and 21 apply to every technique. When the search stops on slot 4 or 7 of technique
 * 12, the choice is handed to TechniqueDecideProcedure and true is returned; every other outcome
 * returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RyuuKeychangerProcedure {

	@SuppressWarnings("null")
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		double Technique = 0;
		boolean Ultimate = false;
		boolean Charge = false;
		boolean Clickable = false;
		double Cooldown = 0;
		double Key = 0;
		String Name = "";
		boolean KeyPressed = false;
		if (entity instanceof Player) {
			{
				JujutsucraftModVariables.PlayerVariables _vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
				// SecondTechnique decides which of the two stored technique numbers is the active
				// one for this search.
				Technique = _vars.SecondTechnique ? _vars.PlayerCurseTechnique2 : _vars.PlayerCurseTechnique;
			}
			{
				JujutsucraftModVariables.PlayerVariables _vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
				Key = _vars.PlayerSelectCurseTechnique;
			}
			KeyPressed = false;
			{
				JujutsucraftModVariables.PlayerVariables _vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
				// When noChangeTechnique is set, the first candidate is the current slot itself
				// rather than its neighbour.
				if (!_vars.noChangeTechnique) {
					if (entity.m_6144_()) {
						Key = Key + (-1);
					} else {
						Key = Key + 1;
					}
				}
			}
			if (Technique < 80) {
				Name = "-----";
				// step through the slots (backwards while sneaking) until one is accepted
				for (int index0 = 0; index0 < 35; index0++) {
					Ultimate = false;
					Clickable = false;
					if (Technique == 12) {
						if (Key == 4) {
							Name = (Component.m_237115_(" 4 Consecutive Attack")).getString();
							Cooldown = 100;
							Clickable = true;
						} else if (Key == 5) {
							Name = (Component.m_237115_(" Granite Blast1")).getString();
							Cooldown = 200;
						} else if (Key == 6) {
							Name = (Component.m_237115_(" Granite Blast2")).getString();
							Cooldown = 300;
						} else if (Key == 7) {
							// Slot 7 only gets a name when the entity lacks the ZONE effect or is
							// in creative mode; otherwise it stays unnamed and the loop moves past
							// it.
							if (!(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_((MobEffect) JujutsucraftModMobEffects.ZONE.get()))
									|| new Object() {
										public boolean checkGamemode(Entity _ent2) {
											if (_ent2 instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent2.m_9236_().m_5776_() && _ent2 instanceof Player _player) {
												Minecraft mc = Minecraft.m_91087_();
												PlayerInfo _pi = mc.m_91403_().m_104949_(_player.m_36316_().getId());
												return _pi != null && mc.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entity)) {
								Name = (Component.m_237115_("This is so sweet!")).getString();
								Cooldown = 100;
							}
						} else if (Key == 20) {
							Name = (Component.m_237115_("Desolate Fertile Plains")).getString();
							Cooldown = 1250;
						}
					}
					// Slots 0 to 2 map to translation keys attack1 to attack3, e.g. Key 1 gives
					// jujutsu.technique.attack2 via Math.round(1 + 1); these checks run after the
					// technique 12 block and override it.
					if (Key >= 0 && Key <= 2) {
						Name = (Component.m_237115_("jujutsu.technique.attack" + Math.round(1 + Key))).getString();
						Cooldown = 0;
						Clickable = true;
					} else if (Key == 21) {
						Name = (Component.m_237115_("jujutsu.technique.cancel_domain")).getString();
						Cooldown = 0;
						Clickable = true;
						Ultimate = true;
					}
					// A named slot ends the search when ChangeTechniqueProcedure returns false; on
					// true the name is cleared, so every iteration starts unnamed. Unnamed slots
					// never reach that call.
					if (Name.equals("-----") == false) {
						if (!ChangeTechniqueProcedure.execute(world, x, y, z, entity, Technique, Key)) {
							break;
						} else {
							Name = "-----";
						}
					}
					if (entity.m_6144_()) {
						Key = Key + (-1);
					} else {
						Key = Key + 1;
					}
					// wrap around the slot range 0..22
					if (Key < 0) {
						Key = 22;
					} else if (Key > 22) {
						Key = 0;
					}
				}
				if (Technique == 12) {
					// If all 35 tries were rejected, Name is back to "-----" and nothing is
					// applied; accepted slots other than 4 and 7 end the search but are not passed
					// on here.
					if ((Key == 4 || Key == 7) && Name.equals("-----") == false) {
						TechniqueDecideProcedure.execute(entity, Ultimate, Clickable, Cooldown, Technique, Key, Name);
						KeyPressed = true;
					}
				}
			}
		}
		return KeyPressed;
	}
}
