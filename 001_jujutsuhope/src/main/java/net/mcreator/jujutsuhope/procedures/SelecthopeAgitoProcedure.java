/*
 * Switches an entity to technique 1400 and profession 1, hands a player the three Agito armor
 * pieces, and takes one HOPECTBOOK from survival players. It then runs SelectedProcedure at the
 * entity's position. The capability writes come first, so SelectedProcedure runs after the new
 * values are stored.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.SelectedProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SelecthopeAgitoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double technique_id = 0;
		technique_id = 1400;
		{
			double _setval = technique_id;
			// Each of the four writes syncs separately, so the variables are sent once per field;
			// an entity without the capability is left unchanged by all four.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsucraftModVariables.PlayerVariables) capability).PlayerSelectCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = technique_id;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsucraftModVariables.PlayerVariables) capability).PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((JujutsucraftModVariables.PlayerVariables) capability).PlayerProfession = 1;
			capability.syncPlayerVariables(entity);
		});
		{
			double _setval = technique_id;
			// PlayerCurseTechnique2 gets the same id, so whichever technique
			// RyuuKeychangerProcedure reads resolves to 1400.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsucraftModVariables.PlayerVariables) capability).PlayerCurseTechnique2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player) {
			ItemStack _setstack = new ItemStack(JujutsuhopeModItems.AGITO_ARMOR_HELMET.get()).m_41777_();
			_setstack.m_41764_(1);
			// giveItemToPlayer puts the stack into the inventory and drops it at the player if it
			// does not fit.
			ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
		}
		if (entity instanceof Player) {
			ItemStack _setstack = new ItemStack(JujutsuhopeModItems.AGITO_ARMOR_CHESTPLATE.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
		}
		if (entity instanceof Player) {
			ItemStack _setstack = new ItemStack(JujutsuhopeModItems.AGITO_ARMOR_LEGGINGS.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
		}
		// The book is taken only in survival. checkGamemode reads the server's game mode for a
		// ServerPlayer and the client's player info otherwise; creative players and non-players
		// keep the book.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity)) {
			if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get())) : false)) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get());
						// Removes at most one item, matching on m_41720_ alone.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
		}
		// Runs last, at the entity's coordinates, after the capability changes and the item
		// handouts.
		SelectedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
