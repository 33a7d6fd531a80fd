/*
 * Makes the entity a user of curse technique 1500. It writes the selection, primary and second
 * technique values and a profession of 1 into the shared player-variables capability. It then
 * hands over three clothing pieces, completes one advancement and takes one technique book from
 * survival players who carry it. It finishes by handing off to SelectedProcedure.
 * SerpenteffetguiProcedure checks for the value 1500, so this call is what lets that check pass.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.SelectedProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SelectHopeyukaProcedure {
	/**
	 * A null entity exits before anything is written. An entity without the capability skips the
	 * four writes silently, because ifPresent then does nothing, but it still reaches every later
	 * step.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1500;
			// Each field is written in its own block and synced right away, so one call sends four
			// separate syncs.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1500;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerProfession = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1500;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each piece is a fresh single-count stack given through
		// ItemHandlerHelper.giveItemToPlayer, which drops it in the world if the inventory is
		// full.
		if (entity instanceof Player _player) {
			final ItemStack _setstack = new ItemStack(JujutsuhopeModItems.YUKACLOTHES_HELMET.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			final ItemStack _setstack = new ItemStack(JujutsuhopeModItems.YUKACLOTHES_CHESTPLATE.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			final ItemStack _setstack = new ItemStack(JujutsuhopeModItems.YUKACLOTHES_LEGGINGS.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// A non-ServerPlayer gets past this outer test but is stopped by the inner instanceof
		// check. The inner block looks the advancement up again and awards each criterion string
		// from m_8219_.
		if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// checkGamemode reads the mode from the ServerPlayer on the server and from the
		// connection's player-info entry on the client. It returns false when that entry is
		// missing, so only SURVIVAL players lose the book.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get());
				// The predicate matches by item alone, and the limit of 1 removes a single book
				// even if several are held.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		// This runs last, so SelectedProcedure sees the technique values already written.
		SelectedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
