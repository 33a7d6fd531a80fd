/*
 * Sets the entity's technique to 1600 and profession to 1, gives a player three clothing items,
 * and finishes by calling SelectedProcedure at the entity's position. A player in survival mode
 * who holds the HOPECTBOOK loses one of it; players in other modes keep it.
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

public class SelectHopeHaibaraProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double technique = 1600;
		// Each capability write is synced on its own. An entity without the capability gets
		// neither value, but the method still carries on.
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCurseTechnique = technique;
			capability.syncPlayerVariables(entity);
		});
		double profession = 1;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerProfession = profession;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player pl) {
			ItemStack itemstack = new ItemStack(JujutsuhopeModItems.HAIBARA_CHESTPLATE.get()).m_41777_();
			itemstack.m_41764_(1);
			// ItemHandlerHelper puts each single item into the inventory and drops near the player
			// whatever does not fit.
			ItemHandlerHelper.giveItemToPlayer(pl, itemstack);
		}
		if (entity instanceof Player pl) {
			ItemStack itemstack = new ItemStack(JujutsuhopeModItems.HAIBARA_LEGGINGS.get()).m_41777_();
			itemstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(pl, itemstack);
		}
		if (entity instanceof Player pl) {
			ItemStack itemstack = new ItemStack(JujutsuhopeModItems.NANAMINORMALCLOTHES_BOOTS.get()).m_41777_();
			itemstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(pl, itemstack);
		}
		if (entity instanceof Player pl)
			pl.m_6915_();
		if ((new Object() {
			// Survival is read from the server player's game mode, or on the client from the
			// player's entry in the connection's player list. Any other entity counts as not in
			// survival.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get())) : false)) {
				if (entity instanceof Player pl) {
					// Only one item of the book's type is removed, matched by item alone, so a
					// stack of several keeps the rest.
					pl.m_150109_().m_36022_(p -> new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get()).m_41720_() == p.m_41720_(), 1, pl.f_36095_.m_39730_());
				}
			}
		}
		SelectedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

}
